/*
 * Changes how a DummyPlayer is drawn when its attached corpse reports no head. After
 * setModelProperties, headhunter$hideHead empties the dummy's HEAD slot, saves the f_104207_
 * values of the model parts f_102808_ and f_102809_, and sets both false. When render returns,
 * headhunter$restoreHead writes the saved values back into the same model.
 */
package com.cyvezo.headhunter.mixin;

import com.cyvezo.headhunter.Headhunter;
import com.cyvezo.headhunter.access.DummyPlayerAccessor;
import com.cyvezo.headhunter.access.ICorpseHead;
import com.mojang.blaze3d.vertex.PoseStack;

import de.maxhenkel.corpse.entities.CorpseEntity;
import de.maxhenkel.corpse.entities.DummyPlayer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerRenderer.class)
public class PlayerRendererMixin {

	@Unique
	private boolean headhunter$oldHeadVisible;

	@Unique
	private boolean headhunter$oldHatVisible;

	/**
	 * Placed after setModelProperties, so this code sees and changes the model state that call
	 * leaves behind.
	 */
	@Inject(
			method = "render",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/client/renderer/entity/player/PlayerRenderer;setModelProperties(Lnet/minecraft/client/player/AbstractClientPlayer;)V",
					shift = At.Shift.AFTER
			)
	)
	private void headhunter$hideHead(AbstractClientPlayer entity, float entityYaw, float partialTicks,
									 PoseStack poseStack, MultiBufferSource buffer, int packedLight,
									 CallbackInfo ci) {
		// Any other player entity returns here, leaving the saved fields as they were.
		if (!(entity instanceof DummyPlayer dummy)) {
			return;
		}

		CorpseEntity corpse = ((DummyPlayerAccessor) dummy).getCorpse();

		// Null when no corpse was attached to this DummyPlayer; it logs and leaves the model
		// unchanged.
		if (corpse == null) {
			Headhunter.log("corpse is null");
			return;
		}

		if (((ICorpseHead) corpse).corpse$hasHead()) {
			return;
		}

		// Runs on every render of a headless corpse; headhunter$restoreHead does not undo this
		// slot change.
		dummy.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);

		PlayerModel<?> playerModel = (PlayerModel<?>) ((RenderLayerParent<?, ?>) this).m_7200_();
		// The prior values are saved before being set false, so headhunter$restoreHead can put
		// them back at RETURN.
		this.headhunter$oldHeadVisible = playerModel.f_102808_.f_104207_;
		this.headhunter$oldHatVisible = playerModel.f_102809_.f_104207_;
		playerModel.f_102808_.f_104207_ = false;
		playerModel.f_102809_.f_104207_ = false;
	}

	@Inject(method = "render", at = @At("RETURN"))
	private void headhunter$restoreHead(AbstractClientPlayer entity, float entityYaw, float partialTicks,
										PoseStack poseStack, MultiBufferSource buffer, int packedLight,
										CallbackInfo ci) {
		// Runs on every render call, including those where headhunter$hideHead returned early, and
		// writes back whatever values were last saved.
		PlayerModel<?> playerModel = (PlayerModel<?>) ((RenderLayerParent<?, ?>) this).m_7200_();
		playerModel.f_102808_.f_104207_ = this.headhunter$oldHeadVisible;
		playerModel.f_102809_.f_104207_ = this.headhunter$oldHatVisible;
	}
}
