// Stand-in for the game's render buffers: keeps what is drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class MultiBufferSource {
	public final List<String> drawn = new ArrayList<>();
}
