// Stand-in for the game's items; an item is its name.
package net.minecraft.world.item;

public class Items {
	public static final String f_42680_ = "player_head";
}
