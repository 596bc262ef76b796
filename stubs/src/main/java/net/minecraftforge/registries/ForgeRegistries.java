// Stand-in for Forge 1.15 (not Forge): the registries the mod meets, with a few plain vanilla biomes.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);

	static {
		for (String name : new String[] { "plains", "forest", "desert" })
			BIOMES.register(new Biome().setRegistryName(new ResourceLocation("minecraft", name)));
	}
}
