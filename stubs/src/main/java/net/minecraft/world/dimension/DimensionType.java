// Stand-in for Minecraft 1.15 (not the game): the overworld and one other dimension.
package net.minecraft.world.dimension;

public class DimensionType {
	public static final DimensionType field_223227_a_ = new DimensionType(), THE_NETHER = new DimensionType();
}
