// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Player {
	public boolean sneaking;
	public final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(6, ItemStack.f_41583_));
	public InteractionHand broken;

	public boolean m_6144_() {
		return sneaking;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return slots.get(hand.ordinal());
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		slots.set(slot.ordinal(), stack);
	}

	/**
	 * Only records the hand, where the game's player sends a break event to observers.
	 */
	public void m_21190_(InteractionHand hand) {
		broken = hand;
	}
}
