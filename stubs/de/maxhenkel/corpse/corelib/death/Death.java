// Stand-in for the corpse mod's death record.
package de.maxhenkel.corpse.corelib.death;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.item.ItemStack;

public class Death {
	private final UUID playerUUID;
	private final String playerName;
	private final List<ItemStack> armorInventory = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));

	public Death(UUID playerUUID, String playerName) {
		this.playerUUID = playerUUID;
		this.playerName = playerName;
	}

	public UUID getPlayerUUID() {
		return playerUUID;
	}

	public String getPlayerName() {
		return playerName;
	}

	public List<ItemStack> getArmorInventory() {
		return armorInventory;
	}
}
