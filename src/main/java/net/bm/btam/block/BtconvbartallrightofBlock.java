/*
 * Registers a horizontally facing block, whose hit shape is two blocks tall, and its item. The bar
 * sits on the same edge as the short right-hand bar. The element hands block and item suppliers to
 * the shared lists, and the item needs the registry-injected block field. Client setup gives the
 * block a render layer. The inner class records FACING, sets it on placement, keeps it through
 * rotation and mirroring, and chooses the shape from it. Unlike its siblings, it adds no tooltip
 * line.
 */
package net.bm.btam.block;

import java.util.Collections;
import java.util.List;

import net.bm.btam.BtamModElements;
import net.bm.btam.itemgroup.BtdecoblksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtconvbartallrightofBlock extends BtamModElements.ModElement {
	/**
	 * The registry fills this field by name only after block registration, so code that reads it
	 * must run later.
	 */
	@ObjectHolder("btam:btconvbartallrightof")
	public static final Block block = null;

	public BtconvbartallrightofBlock(BtamModElements instance) {
		super(instance, 335);
	}

	@Override

	public void initElements() {
		// The item supplier calls block.getRegistryName(), so it only works after the block from
		// the first supplier has been registered and injected.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client. The injected block must be non-null when it is called.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Reusing the horizontal facing property limits FACING to four directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 2f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// The default state faces NORTH. That depends on func_206840_a having registered
			// FACING, and it lines up with the fallback shape branch.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btconvbartallrightof");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// This override returns false for every state and position.
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// This override returns true for every state and position.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each shape is 2 high and reaches into the block above. NORTH spans x 0.9 to 1, SOUTH
			// x 0 to 0.1, EAST z 0.9 to 1 and WEST z 0 to 0.1, matching the short right bar but
			// doubled in height.
			switch (state.func_177229_b(FACING)) {
			   case EAST:
				  return VoxelShapes.func_197873_a(1D, 0.0D, 0.9D, 0.0D, 2D, 1D);
			case WEST:
				return VoxelShapes.func_197873_a(0D, 0D, 0.1D, 1D, 2D, 0D);
			case SOUTH:
				return VoxelShapes.func_197873_a(0.1D, 0D, 1D, 0D, 2D, 0D);
			case NORTH:
			default:
				return VoxelShapes.func_197873_a(0.9D, 0D, 0D, 1D, 2D, 1D);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING is rotated, so the bar moves with the block because the shape is read
			// back from FACING.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirrored state depends only on the current FACING after the mirror is applied.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement replaces the default NORTH with the placement context's direction after
			// func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
			}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The parent's drops are kept when present. An empty list is replaced by one stack of
			// this block, so breaking it always yields at least one item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
