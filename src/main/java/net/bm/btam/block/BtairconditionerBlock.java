/*
 * Adds a metal wall unit that faces one direction and is placed as a decoration block.
 * initElements queues the block and its item, and clientLoad picks its render layer. The FACING
 * state, set when placed and kept correct by rotate and mirror, chooses the box the block
 * presents. A piston that pushes it destroys it, and an empty loot list falls back to the block
 * itself.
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
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtairconditionerBlock extends BtamModElements.ModElement {
	/**
	 * Forge sets this field by reflection once "btam:btairconditioner" is registered. The item
	 * supplier and clientLoad both read it, so they must run after that.
	 */
	@ObjectHolder("btam:btairconditioner")
	public static final Block block = null;
	public BtairconditionerBlock(BtamModElements instance) {
		super(instance, 286);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	
	
	public static class CustomBlock extends Block {
		/**
		 * The only state property. It is registered in func_206840_a and set to NORTH in the
		 * default state.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// Without this default, a freshly created state would have no defined FACING; here it
			// starts as NORTH.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btairconditioner");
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
			// Each facing gets its own box, and default covers SOUTH and any value not listed. The
			// NORTH box runs from x -0.5 to 0.5, so half of it lies outside the block's own cell.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197873_a(-0.5, 0, 0, 0.5, 1, 1);
			case WEST:
				return VoxelShapes.func_197873_a(0, 0, 1.5, 1, 1, 0.5);
			case EAST:
				return VoxelShapes.func_197873_a(1, 0, -0.5, 0, 1, 0.5);
			default:
				return VoxelShapes.func_197873_a(1.5, 0, 1, 0.5, 1, 0);
			}
		}
		
		@Override
		public int func_149738_a(IWorldReader world) {
			return 1;
		}
		
		
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
		
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation maps only the stored facing; no other state exists to carry over.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is expressed as the rotation that the mirror gives for the current facing,
			// and that rotation is applied to the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The facing is worked out from the placement context's direction at the moment of
			// placing. No other property is set.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		
		@Override
		public PushReaction func_149656_h(BlockState state) {
			// Pistons break this block rather than move it.
			return PushReaction.DESTROY;
		}
		
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		// When the loot list is empty, one item of this block is dropped instead.
		List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
		if (dropsOriginal.isEmpty())
        return Collections.singletonList(new ItemStack(this, 1));
		return dropsOriginal;
		}
	}
}
