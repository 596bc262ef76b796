/*
 * Registers one decorative block and its item through the mod's element list, and sets the block's
 * client render layer. All block behaviour sits in CustomBlock and is keyed on a single horizontal
 * FACING property. Placement sets FACING, rotation and mirroring update it, and the outline shape
 * is chosen from it. The item factory and the client setup both read the injected static block, so
 * they need registration to have filled it first.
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
public class BtbrownumbrellaBlock extends BtamModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as btam:btbrownumbrella. The path must match
	 * the name CustomBlock sets, or this field stays null.
	 */
	@ObjectHolder("btam:btbrownumbrella")
	public static final Block block = null;

	public BtbrownumbrellaBlock(BtamModElements instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This factory dereferences block, so if it runs before the block is registered and
		// injected it throws a NullPointerException. The item reuses the block's registry name, so
		// both ids stay equal.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.AXE).func_200942_a().func_226896_b_());
			// FACING can be set here because func_206840_a adds it to the state container. NORTH
			// becomes the starting facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btbrownumbrella");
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
			// WEST, EAST and SOUTH pass NORTH's six numbers with the first pair, the third pair or
			// both swapped. Every shape reaches 2 on the second axis, twice the height of a unit
			// block.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
				// Shares the NORTH branch, so any unlisted facing falls back to NORTH's shape.
				default:
					return VoxelShapes.func_197873_a(0D, 0D, 0D, 1D, 2D, 1D);
				case WEST:
					return VoxelShapes.func_197873_a(0D, 0D, 1D, 1D, 2D, 0D);
				case EAST:
					return VoxelShapes.func_197873_a(1D, 0D, 0D, 0D, 2D, 1D);
				case SOUTH:
					return VoxelShapes.func_197873_a(1D, 0D, 1D, 0D, 2D, 0D);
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
			// The mirror turns the current FACING into a transform, which is then applied back to
			// the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Replaces the NORTH default with a direction derived from the placement context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the loot result is empty. It returns one item of this block in an
			// unmodifiable single-element list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
