// Stand-in for the game's player renderer.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class PlayerRenderer implements RenderLayerParent<AbstractClientPlayer, PlayerModel<?>> {
	private final PlayerModel<?> model = new PlayerModel<>();

	@Override
	public PlayerModel<?> m_7200_() {
		return model;
	}

	public void render(AbstractClientPlayer player, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int light) {
		setModelProperties(player);
		if (model.f_102808_.f_104207_) buffer.drawn.add("head");
		if (model.f_102809_.f_104207_) buffer.drawn.add("hat");
		ItemStack helmet = player.slots.get(EquipmentSlot.HEAD.ordinal());
		if (!helmet.m_41619_()) buffer.drawn.add(helmet.item);
	}

	/**
	 * Always shows both parts and ignores the player, where the game's renderer sets them from the
	 * player's state.
	 */
	private void setModelProperties(AbstractClientPlayer player) {
		model.f_102808_.f_104207_ = true;
		model.f_102809_.f_104207_ = true;
	}
}
