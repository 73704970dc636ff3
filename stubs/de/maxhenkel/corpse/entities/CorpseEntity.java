// Stand-in for the corpse mod's corpse.
package de.maxhenkel.corpse.entities;

import de.maxhenkel.corpse.corelib.death.Death;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CorpseEntity {
	protected Death death;
	/** By slot ordinal: empty hands, then the armor. */
	private final List<ItemStack> equipment = new ArrayList<>(List.of(ItemStack.f_41583_, ItemStack.f_41583_));
	public final List<ItemStack> drops = new ArrayList<>();
	public int opened;

	public CorpseEntity(Death death) {
		this.death = death;
		equipment.addAll(death.getArmorInventory());
	}

	public List<ItemStack> getEquipment() {
		return equipment;
	}

	public void m_19983_(ItemStack stack) {
		drops.add(stack);
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		opened++;
		return InteractionResult.SUCCESS;
	}

	/**
	 * Writes nothing in this stub, while the corpse mod's entity saves its death record here.
	 */
	public void addAdditionalSaveData(CompoundTag tag) {
	}

	public void readAdditionalSaveData(CompoundTag tag) {
	}
}
