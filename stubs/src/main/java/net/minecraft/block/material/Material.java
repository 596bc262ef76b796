// Stand-in for Minecraft 1.15 (not the game): the materials the blocks name, and air and earth for the vanilla blocks.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151573_f = new Material(), field_151575_d = new Material(), field_151583_m = new Material(),
			field_151585_k = new Material(), field_151580_n = new Material(), field_151576_e = new Material(), field_215713_z = new Material(),
			AIR = new Material(), EARTH = new Material();
}
