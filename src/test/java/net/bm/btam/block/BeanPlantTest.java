/*
 * Tests the bean plant block on a small farm. It grows one block per 16 random ticks up to a
 * column of six, stands only on farmland or on itself, and breaks into one beans item once its
 * farmland is gone. The test also checks that each biome's vegetation feature places the plant in
 * the overworld but not in the nether. farm builds a fresh world, tick sends one random tick to a
 * position, and columnHeight counts plant blocks upward.
 */
package net.bm.btam.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.bm.btam.item.BtarabicbeansItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class BeanPlantTest {
	private static final BlockPos BASE = new BlockPos(0, 64, 0);
	/**
	 * The fixed seed makes the random ticks repeat from run to run. The generator is shared, so
	 * the values each test draws depend on the tests that ran before it.
	 */
	private static final Random RANDOM = new Random(7);
	private static Block plant;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
		// This is read after loading, because the field is an object holder that stays null until
		// then.
		plant = BtabeansplantBlock.block;
	}

	/** Farmland at y 63 from -3 to 3 on x and z, with the plant at BASE when asked. */
	private static ServerWorld farm(DimensionType dimension, boolean planted) {
		ServerWorld world = new ServerWorld(dimension);
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.FARMLAND.func_176223_P());
		if (planted)
			world.func_175656_a(BASE, plant.func_176223_P());
		return world;
	}

	private static void tick(ServerWorld world, BlockPos pos) {
		// This passes the position's current state, so each call sees the age left by the previous
		// one.
		plant.func_225534_a_(world.func_180495_p(pos), world, pos, RANDOM);
	}

	private static int columnHeight(ServerWorld world, BlockPos pos) {
		int height = 0;
		// This gives 0 when pos holds no plant. Otherwise it counts unbroken plant blocks up from
		// pos.
		while (world.func_180495_p(pos.func_177981_b(height)).func_177230_c() == plant)
			height++;
		return height;
	}

	@Test
	void growsOneBlockEverySixteenTicksUpToAColumnOfSix() {
		ServerWorld world = farm(DimensionType.field_223227_a_, true);
		for (int tick = 0; tick < 15; tick++)
			tick(world, BASE);
		// After 15 ticks the age has reached 15 but the plant has not grown yet.
		assertEquals(15, (int) world.func_180495_p(BASE).func_177229_b(SugarCaneBlock.field_176355_a));
		assertEquals(1, columnHeight(world, BASE));
		// The 16th tick adds a second block and resets the base's age to 0, which is one growth
		// per 16 ticks.
		tick(world, BASE);
		assertEquals(2, columnHeight(world, BASE));
		assertEquals(0, (int) world.func_180495_p(BASE).func_177229_b(SugarCaneBlock.field_176355_a));
		// Ticks go to every block from the top down for 200 rounds. That is far more than the 4 ×
		// 16 more ticks at the base that four growths would need at one block per 16, so stopping
		// at six shows a cap and not a lack of ticks.
		for (int round = 0; round < 200; round++)
			for (int y = columnHeight(world, BASE) - 1; y >= 0; y--)
				tick(world, BASE.func_177981_b(y));
		assertEquals(6, columnHeight(world, BASE));
	}

	@Test
	void standsOnFarmlandOrOnItselfOnly() {
		ServerWorld world = farm(DimensionType.field_223227_a_, true);
		BlockState state = plant.func_176223_P();
		assertTrue(state.func_196955_c(world, BASE));
		assertTrue(state.func_196955_c(world, BASE.func_177984_a()));
		// BASE+2 is above air, because only one plant block was placed, so the plant may not stand
		// there.
		assertFalse(state.func_196955_c(world, BASE.func_177981_b(2)));
		// Another mod block replaces the farmland, and that soil does not count.
		world.func_175656_a(BASE.func_177977_b(), BtcircuitsblkBlock.block.func_176223_P());
		assertFalse(state.func_196955_c(world, BASE));
	}

	@Test
	void breaksAndDropsBeansOnceItsFarmlandIsGone() {
		ServerWorld world = farm(DimensionType.field_223227_a_, true);
		// With its farmland gone, a single tick must break the plant, leave air and drop exactly
		// one beans item.
		world.func_175656_a(BASE.func_177977_b(), Blocks.AIR.func_176223_P());
		tick(world, BASE);
		assertTrue(world.func_175623_d(BASE));
		assertEquals(1, world.drops.size());
		assertSame(BtarabicbeansItem.block, world.drops.get(0).getItem());
		assertEquals("btam:btarabicbeans", world.drops.get(0).getItem().getRegistryName().toString());
		assertEquals(1, world.drops.get(0).getCount());
	}

	@Test
	void everyBiomePlacesThePlantOnFreeGroundInTheOverworldOnly() {
		// This stops the loop from passing with no biomes at all.
		assertFalse(ForgeRegistries.BIOMES.getValues().isEmpty());
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			List<ConfiguredFeature<?, ?>> features = biome.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
			assertEquals(1, features.size());
			// Each biome gets fresh, unplanted worlds, so the plants from one biome do not count
			// for the next.
			ServerWorld overworld = farm(DimensionType.field_223227_a_, false), nether = farm(DimensionType.THE_NETHER, false);
			assertTrue(features.get(0).place(overworld, null, RANDOM, BASE));
			assertFalse(features.get(0).place(nether, null, RANDOM, BASE));
			int overworldPlants = 0;
			for (int x = -3; x <= 3; x++)
				for (int z = -3; z <= 3; z++) {
					// The count sums column heights over the 7 by 7 farm at y 64 for the
					// overworld. The nether must have none at any of the 49 spots.
					overworldPlants += columnHeight(overworld, new BlockPos(x, 64, z));
					assertEquals(0, columnHeight(nether, new BlockPos(x, 64, z)));
				}
			assertTrue(overworldPlants > 0);
		}
	}
}
