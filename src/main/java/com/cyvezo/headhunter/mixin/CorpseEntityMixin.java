/*
 * Adds a saved hasHead flag to corpses and runs before their interact. When the player and
 * held-item checks pass and the head is still there, it clears the flag and hands m_19983_ a stack
 * whose SkullOwner data comes from the Death record. It then hands over the helmet, blanks it in
 * both inventories, and damages the held stack by an amount scaled from the helmet's armor. The
 * flag is written and read alongside the corpse's own save data, and PlayerRendererMixin reads it
 * through ICorpseHead.
 */
package com.cyvezo.headhunter.mixin;

import com.cyvezo.headhunter.Headhunter;
import com.cyvezo.headhunter.access.ICorpseHead;
import com.google.common.collect.Multimap;

import de.maxhenkel.corpse.corelib.death.Death;
import de.maxhenkel.corpse.entities.CorpseEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CorpseEntity.class)
public class CorpseEntityMixin implements ICorpseHead {

	@Shadow
	protected Death death;

	/**
	 * Defaults to true, so a corpse keeps its head until removeHead clears it or loaded data says
	 * otherwise.
	 */
	@Unique
	private boolean hasHead = true;

	@Override
	public boolean corpse$hasHead() {
		return this.hasHead;
	}

	@Override
	public void corpse$setHasHead(boolean hasHead) {
		this.hasHead = hasHead;
	}

	@Unique
	private int calculateDecapDamage(int helmetArmor) {
		// Rounds the scaled armor up before adding the flat base: armor 3 gives ceil(1.5) = 2,
		// plus 5 is 7; armor 0 gives 5.
		return (int) Math.ceil(helmetArmor * Headhunter.DECAP_DAMAGE_PER_ARMOR_POINT) + Headhunter.DECAP_DURABILITY_DAMAGE;
	}

	@Inject(method = "interact", at = @At("HEAD"), cancellable = true)
	private void removeHead(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
		// Each guard returns without touching cir, so the corpse's own interact still runs; the
		// hasHead check also blocks a second removal.
		if (!player.m_6144_()) return;
		if (!player.m_21120_(hand).m_204117_(ItemTags.f_271388_) && !player.m_21120_(hand).m_204117_(ItemTags.f_271207_)) return;
		if (!this.corpse$hasHead()) return;

		this.corpse$setHasHead(false);
		CorpseEntity corpse = (CorpseEntity) (Object) this;

		ItemStack head = new ItemStack(Items.f_42680_);
		CompoundTag compoundTag = head.m_41784_();
		// SkullOwner holds the dead player's UUID under Id and name under Name, both taken from
		// the Death record.
		CompoundTag playerTag = new CompoundTag();
		playerTag.m_128362_("Id", death.getPlayerUUID());
		playerTag.m_128359_("Name", death.getPlayerName());
		compoundTag.m_128365_("SkullOwner", playerTag);
		corpse.m_19983_(head);

		// Read helmet armor value before dropping it.
		ItemStack helmet = death.getArmorInventory().get(3);
		// Stays 0 when slot 3 is empty, so the damage falls back to the flat base.
		int cachedHelmetArmor = 0;
		if (!helmet.m_41619_()) {
			Multimap<Attribute, AttributeModifier> attributes = helmet.m_41638_(EquipmentSlot.HEAD);
			double armor = 0.0;
			// Sums every modifier keyed by Attributes.f_22284_ for the HEAD slot, then rounds up,
			// so 2.5 becomes 3; a helmet with no such modifier gives 0.
			for (AttributeModifier modifier : attributes.get(Attributes.f_22284_)) {
				armor += modifier.m_22218_();
			}
			cachedHelmetArmor = (int) Math.ceil(armor);

			// After the helmet goes to m_19983_, it is replaced with ItemStack.f_41583_ in both
			// the Death armor list and the corpse's equipment list, indexed there by the HEAD
			// slot's ordinal, so neither list still holds it.
			corpse.m_19983_(helmet);
			death.getArmorInventory().set(3, ItemStack.f_41583_);
			corpse.getEquipment().set(EquipmentSlot.HEAD.ordinal(), ItemStack.f_41583_);
		}

		// The cached armor feeds calculateDecapDamage; the callback passes the same hand to
		// m_21190_.
		player.m_21120_(hand).m_41622_(
				calculateDecapDamage(cachedHelmetArmor),
				player,
				entity -> entity.m_21190_(hand)
		);

		// Setting SUCCESS and cancelling skips the corpse's original interact for this click.
		cir.setReturnValue(InteractionResult.SUCCESS);
		cir.cancel();
	}

	@Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
	private void headhunter$saveHead(CompoundTag tag, CallbackInfo ci) {
		// Appended at TAIL under the HasHead key, beside the corpse's own saved fields.
		tag.m_128379_("HasHead", this.hasHead);
	}

	@Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
	private void headhunter$loadHead(CompoundTag tag, CallbackInfo ci) {
		// hasHead becomes true when m_128441_("HasHead") is false; otherwise it takes
		// m_128471_("HasHead").
		this.hasHead = !tag.m_128441_("HasHead") || tag.m_128471_("HasHead");
	}
}
