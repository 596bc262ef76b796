/*
 * Registers a horizontally facing decorative block, with a matching block item in the decoration
 * tab, and gives it a client render layer. initElements only queues suppliers. The @ObjectHolder
 * field is filled after the block is registered, so the item supplier and clientLoad have to read
 * it later. The nested block stores FACING, picks a shape per facing that spills half a block
 * outside its cell, breaks when pushed by a piston and falls back to dropping itself.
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
import net.minecraft.block.material.PushReaction;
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
public class BtchangerecieptsignBlock extends BtamModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered as btam:btchangerecieptsign, so any read
	 * before that injection sees null.
	 */
	@ObjectHolder("btam:btchangerecieptsign")
	public static final Block block = null;
	public BtchangerecieptsignBlock(BtamModElements instance) {
		super(instance, 290);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda defers reading block until the item is built, which Forge does after block
		// registration and injection; reading it eagerly here would give the item a null block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200942_a().func_226896_b_());
			// FACING already exists in the state container at this point, because the base
			// constructor calls func_206840_a; this fixes the starting state at NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btchangerecieptsign");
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
	        // Each case lists two corners in block units, and the box covers the range between
	        // them on every axis, so the order of the coordinates does not matter. NORTH covers x
	        // 0 to 1.5, half a block past the east edge. SOUTH covers x -0.5 to 1, past the west
	        // edge. WEST covers z -0.5 to 1, past the north edge. EAST covers z 0 to 1.5, past the
	        // south edge.
	        switch (state.func_177229_b(FACING)) {
	            case NORTH:
	                return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, 1.5D, 1D, 1D);
	            case SOUTH:
	            // default shares the SOUTH box, so any value outside the four cases still gets a
	            // shape instead of falling out of the switch.
	            default:
	                return VoxelShapes.func_197873_a(1D, 0.0D, 1D, -0.5D, 1.0D, 0.0D);
	            case WEST:
	                return VoxelShapes.func_197873_a(0.0D, 0.0D, 1D, 1D, 1.0D, -0.5D);
	            case EAST:
	                return VoxelShapes.func_197873_a(1D, 0.0D, 0.0D, 0, 1D, 1.5D);
	        }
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
			// Starts from the base default state, so FACING is the only property set from the
			// placement context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// A piston breaks this block instead of moving it.
			return PushReaction.DESTROY;
		}
		@Override
		public List<ItemStack>  func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot table result is non-empty it is returned unchanged. For example, if it
			// yields nothing, the list is empty and the method returns one stack holding a single
			// unit of this block, so the block never drops nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
