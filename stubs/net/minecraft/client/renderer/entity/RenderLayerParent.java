// Stand-in for the game's model owner.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, M> {
	M m_7200_();
}
