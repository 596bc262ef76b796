// Stand-in for Minecraft 1.15 (not the game): the map colours the blocks name.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151645_D = new MaterialColor(), field_151651_C = new MaterialColor();
}
