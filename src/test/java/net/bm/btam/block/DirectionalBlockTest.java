/*
 * Checks every block whose default state has the horizontal facing property. There must be 56 such
 * blocks. Each defaults to north, is placed facing opposite the player, and turns with rotation
 * and mirroring. The cog's outline box must follow its facing. facing builds a state with a given
 * direction, and assertBox compares a shape's bounds.
 */
package net.bm.btam.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Direction.Axis;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class DirectionalBlockTest {
	private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	private static List<Block> directional;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
		// This runs after loading, because the registry is empty before then.
		directional = ForgeRegistries.BLOCKS.getValues().stream().filter(block -> block.func_176223_P().has(FACING)).collect(Collectors.toList());
	}

	private static BlockState facing(Block block, Direction direction) {
		return block.func_176223_P().func_206870_a(FACING, direction);
	}

	@Test
	void everyDirectionalBlockDefaultsToNorthAndIsPlacedFacingThePlayer() {
		assertEquals(56, directional.size());
		for (Block block : directional) {
			assertEquals(Direction.NORTH, block.func_176223_P().func_177229_b(FACING), block.toString());
			for (Direction player : FACING.getAllowedValues())
				assertEquals(player.func_176734_d(), block.func_196258_a(new BlockItemUseContext(player)).func_177229_b(FACING), block.toString());
		}
	}

	@Test
	void everyDirectionalBlockTurnsWithRotationAndMirror() {
		for (Block block : directional) {
			// Rotating clockwise by 90 degrees turns north to east.
			assertEquals(Direction.EAST, facing(block, Direction.NORTH).func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(FACING), block.toString());
			// FRONT_BACK swaps east and west but leaves north alone. LEFT_RIGHT swaps north and
			// south.
			assertEquals(Direction.WEST, block.func_185471_a(facing(block, Direction.EAST), Mirror.FRONT_BACK).func_177229_b(FACING), block.toString());
			assertEquals(Direction.NORTH, block.func_185471_a(facing(block, Direction.NORTH), Mirror.FRONT_BACK).func_177229_b(FACING), block.toString());
			assertEquals(Direction.SOUTH, block.func_185471_a(facing(block, Direction.NORTH), Mirror.LEFT_RIGHT).func_177229_b(FACING), block.toString());
		}
	}

	@Test
	void theOutlineFollowsTheFacingWhicheverOrderItsCornersAreGivenIn() {
		Block cog = BtcogcounterclockwiseBlock.block;
		BlockState placed = cog.func_196258_a(new BlockItemUseContext(Direction.EAST));
		assertEquals(Direction.WEST, placed.func_177229_b(FACING));
		// The box is a 0.2-thick slab against the side the block faces. West gives x 0.8 to 1,
		// east gives x 0 to 0.2, south gives z 0 to 0.2, and north gives z 0.8 to 1.
		assertBox(cog.func_220053_a(placed, null, null, null), 0.8, 0, 0, 1, 1, 1);
		assertBox(cog.func_220053_a(facing(cog, Direction.EAST), null, null, null), 0, 0, 0, 0.2, 1, 1);
		assertBox(cog.func_220053_a(facing(cog, Direction.SOUTH), null, null, null), 0, 0, 0, 1, 1, 0.2);
		assertBox(cog.func_220053_a(facing(cog, Direction.NORTH), null, null, null), 0, 0, 0.8, 1, 1, 1);
	}

	@Test
	void aBlockWithoutFacingRefusesIt() {
		// The candle state has no facing property, so setting one throws IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> facing(BtcandleBlock.block, Direction.EAST));
	}

	private static void assertBox(VoxelShape shape, double... expected) {
		// The bounds are in the order minimum x, y, z then maximum x, y, z. They are compared
		// within 1e-9.
		double[] box = { shape.getStart(Axis.X), shape.getStart(Axis.Y), shape.getStart(Axis.Z), shape.getEnd(Axis.X), shape.getEnd(Axis.Y),
				shape.getEnd(Axis.Z) };
		assertArrayEquals(expected, box, 1e-9);
	}
}
