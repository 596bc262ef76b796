/*
 * Registers one thin directional block and its BtdecoblksItemGroup item as a mod element.
 * initElements queues suppliers for the block and its BlockItem, Forge fills the static block
 * field, and clientLoad sets that block's render layer. CustomBlock stores a FACING direction set
 * at placement and updated by rotation and mirroring. FACING also picks the block's shape from
 * four boxes about 0.2 deep. Breaking the block falls back to dropping one of itself when the
 * regular loot is empty.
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
public class BtchalkboardsmallBlock extends BtamModElements.ModElement {
	/**
	 * Starts null and is filled by Forge with the block registered under this id.
	 */
	@ObjectHolder("btam:btchalkboardsmall")
	public static final Block block = null;
	public BtchalkboardsmallBlock(BtamModElements instance) {
		super(instance, 246);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block only when the supplier runs, so the block above must already be registered
		// and injected; otherwise getRegistryName() is called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and it needs block injected beforehand.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	
		public CustomBlock() {
			// Same material, sound and ToolType.AXE as the other boards in this document.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_());
			// Starts facing NORTH. FACING can be set because func_206840_a registers it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btchalkboardsmall");
		}
	
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// False for every state, world and position.
			return false;
		}
	
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			// True for every state, world and position.
			return true;
		}
	
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// The shape is chosen by FACING alone. The second and fifth values are always 0 and 1.
			// The thin pair uses 0.7999999999999999 and 0.2000000000000001, which differ from 0.8
			// and 0.2 only in the last digits, so the depth is about 0.2. NORTH spans about 0.8 to
			// 1 in the third and sixth values, and WEST spans the same in the first and fourth.
			// EAST uses about 0.2 and 0 in the first and fourth. The default covers SOUTH and any
			// other value, with about 0.2 and 0 in the third and sixth.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(0, 0, 0.7999999999999999, 1, 1, 1);
				case WEST :
					return VoxelShapes.func_197873_a(0.7999999999999999, 0, 1, 1, 1, 0);
				case EAST :
					return VoxelShapes.func_197873_a(0.2000000000000001, 0, 0, 0, 1, 1);
				default :
					return VoxelShapes.func_197873_a(1, 0, 0.2000000000000001, 0, 1, 0);
			}
		}
	
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
	
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Replaces FACING with rot's result for its current value, which changes the shape
			// case used above.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
	
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Applies whatever mirrorIn returns for the current FACING.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
	
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Default state plus FACING taken from the context's direction after func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
	
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot from super is returned as it is; only an empty list falls back to one
			// stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Collections.singletonList returns an immutable list of exactly one stack.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
