// Stand-in for the game's item tags; a tag is its name.
package net.minecraft.tags;

public class ItemTags {
	public static final String f_271388_ = "swords";
	public static final String f_271207_ = "axes";
}
