// Stand-in for the corpse mod's corpse renderer.
package de.maxhenkel.corpse.entities;

import com.mojang.blaze3d.vertex.PoseStack;

import de.maxhenkel.corpse.corelib.CachedMap;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;

public class CorpseRenderer {
	private final CachedMap<CorpseEntity, PlayerRenderer> renderers = new CachedMap<>();
	private final CachedMap<CorpseEntity, DummyPlayer> players = new CachedMap<>();

	public void render(CorpseEntity corpse, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int light) {
		PlayerRenderer renderer = renderers.get(corpse, PlayerRenderer::new);
		DummyPlayer player = players.get(corpse, () -> new DummyPlayer(corpse.getEquipment()));
		renderer.render(player, yaw, partialTicks, pose, buffer, light);
	}
}
