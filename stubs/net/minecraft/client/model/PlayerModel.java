// Stand-in for the game's player model.
package net.minecraft.client.model;

public class PlayerModel<T> {
	public final Part f_102808_ = new Part();
	public final Part f_102809_ = new Part();

	public static class Part {
		public boolean f_104207_ = true;
	}
}
