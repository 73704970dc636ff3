// Stand-in for the corpse mod's dummy player.
package de.maxhenkel.corpse.entities;

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.item.ItemStack;

public class DummyPlayer extends AbstractClientPlayer {
	/** Dressed from a copy of the corpse's equipment. */
	public DummyPlayer(List<ItemStack> equipment) {
		slots.clear();
		slots.addAll(equipment);
	}
}
