// Stand-in for Minecraft 1.15 (not the game): the two vanilla blocks the mod's jobs meet, air and farmland.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block AIR = new Block(Block.Properties.func_200945_a(Material.AIR));
	public static final Block FARMLAND = new Block(Block.Properties.func_200945_a(Material.EARTH));
}
