/*
 * Checks behaviour shared by the registered blocks. Breaking any block except the bean plant drops
 * one of itself. The cog's tooltip adds one line. Each candle gives light 15 and flames near its
 * top. The umbrellas are in their render layers, and no block in either of the two see-through
 * layers is marked solid.
 */
package net.bm.btam.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class BlockBehaviourTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void breakingABlockWithoutLootDropsOneOfItself() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// The bean plant drops beans and not itself, as BeanPlantTest checks, so it is
			// skipped.
			if (block == BtabeansplantBlock.block)
				continue;
			World world = new World(DimensionType.field_223227_a_);
			BlockPos pos = new BlockPos(1, 2, 3);
			world.func_175656_a(pos, block.func_176223_P());
			// Breaking with drops must succeed, leave air and drop exactly one stack of one item
			// with the block's own registry name.
			assertTrue(world.func_175655_b(pos, true));
			assertTrue(world.func_175623_d(pos));
			assertEquals(1, world.drops.size(), block.toString());
			ItemStack drop = world.drops.get(0);
			assertEquals(1, drop.getCount());
			assertEquals(block.getRegistryName(), drop.getItem().getRegistryName());
		}
	}

	@Test
	void aTooltipAddsItsLineAfterTheParents() {
		List<ITextComponent> tooltip = new ArrayList<>();
		Block cog = BtcogcounterclockwiseBlock.block;
		// The world and flag are null, so the tooltip method may only use the stack and the list.
		cog.func_190948_a(new ItemStack(cog, 1), null, tooltip, null);
		// The parent adds nothing, so the one line must be the cog's own.
		assertEquals(1, tooltip.size());
		assertEquals("Spins counter-clockwise", tooltip.get(0).getString());
	}

	@Test
	void eachCandleLightsAndAddsItsFlamesNearTheTopOfTheBlock() {
		int candles = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// Candles are found by a registry path ending in "candle".
			if (!block.getRegistryName().getPath().endsWith("candle"))
				continue;
			candles++;
			assertEquals(15, block.properties.lightValue, block.toString());
			World world = new World(DimensionType.field_223227_a_);
			// The seed is the running candle count, so each candle gets its own fixed seed.
			block.func_180655_c(block.func_176223_P(), world, new BlockPos(10, 64, -3), new Random(candles));
			// BtcandleBlock must give 4 flames and every other candle 9.
			assertEquals(block == BtcandleBlock.block ? 4 : 9, world.particles.size(), block.toString());
			for (World.Particle flame : world.particles) {
				assertSame(ParticleTypes.field_197631_x, flame.type);
				// For a block at (10, 64, -3), each flame must lie within 0.05 of (10.5, 64.7,
				// -2.5). That is the centre in x and z and 0.7 up.
				assertTrue(flame.x >= 10.45 && flame.x <= 10.55, block + " x " + flame.x);
				assertTrue(flame.y >= 64.65 && flame.y <= 64.75, block + " y " + flame.y);
				assertTrue(flame.z >= -2.55 && flame.z <= -2.45, block + " z " + flame.z);
			}
		}
		// Exactly 15 registered paths may end in "candle".
		assertEquals(15, candles);
	}

	@Test
	void clientSetupSetsEachBlocksRenderLayer() {
		// The black umbrella must be in the func_228643_e_ layer only. The white one must be in
		// the func_228645_f_ layer.
		assertTrue(RenderTypeLookup.canRenderInLayer(BtblackumbrellaBlock.block.func_176223_P(), RenderType.func_228643_e_()));
		assertFalse(RenderTypeLookup.canRenderInLayer(BtblackumbrellaBlock.block.func_176223_P(), RenderType.func_228645_f_()));
		assertTrue(RenderTypeLookup.canRenderInLayer(BtwhiteumbrellaBlock.block.func_176223_P(), RenderType.func_228645_f_()));
	}

	@Test
	void aBlockInACutoutOrTranslucentLayerIsNotSolid() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			if (block == BtabeansplantBlock.block)
				continue;
			boolean seeThrough = RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228643_e_())
					|| RenderTypeLookup.canRenderInLayer(block.func_176223_P(), RenderType.func_228645_f_());
			// A block in either layer must have had solid cleared through func_226896_b_.
			assertFalse(seeThrough && block.properties.solid, block.toString());
		}
	}
}
