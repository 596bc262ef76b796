/*
 * Registers a two-block-tall directional decoration made of a different material, using an axe as
 * its tool, with its block item in the decoration tab and a client render layer of its own. Item
 * creation and clientLoad read the @ObjectHolder field only after Forge has filled it in. The
 * nested block carries FACING for placement, rotation and mirroring. Its shape is the same box for
 * every facing, it returns a constant 20 from func_149738_a and it falls back to dropping itself.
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
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtchingchingtreefullBlock extends BtamModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as btam:btchingchingtreefull; the item lambda
	 * and clientLoad depend on that injection having happened.
	 */
	@ObjectHolder("btam:btchingchingtreefull")
	public static final Block block = null;
	public BtchingchingtreefullBlock(BtamModElements instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Wrapped in a supplier so that block is read only after it has been injected; an eager
		// call to block.getRegistryName() would fail with a null reference.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_200951_a(8)
					.harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_());
			// The base constructor has already registered FACING through func_206840_a, so this
			// line can give the default state a NORTH facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btchingchingtreefull");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
	    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
	        // Every case spans x 0 to 1, y 0 to 2 and z 0 to 1. For example, SOUTH lists (1,0,1)
	        // and (0,2,0), which bound the same box as NORTH's (0,0,0) and (1,2,1). Turning the
	        // block therefore never changes its shape, which always reaches one block above its
	        // own cell.
	        switch (state.func_177229_b(FACING)) {
	            case NORTH:
	                return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, 1D, 2D, 1D);
	            case SOUTH:
	            // default shares the SOUTH box, so a value outside the four listed cases still
	            // returns the full two-block shape.
	            default:
	                return VoxelShapes.func_197873_a(1D, 0.0D, 1D, 0D, 2.0D, 0D);
	            case WEST:
	                return VoxelShapes.func_197873_a(0.0D, 0.0D, 1D, 1D, 2.0D, 0D);
	            case EAST:
	                return VoxelShapes.func_197873_a(1D, 0.0D, 0.0D, 0, 2D, 1D);
	        }
	    }

		@Override
	    public int func_149738_a(IWorldReader world) {
	        // The value is constant, with the world argument ignored, so it is the same in every
	        // world.
	        return 20;
	    }

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Only FACING differs from the base default state; its value comes from the placement
			// context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack>  func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the loot table gives any stacks they are returned unchanged; otherwise exactly
			// one of this block drops, so breaking it always yields something.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
