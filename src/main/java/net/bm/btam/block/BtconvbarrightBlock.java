/*
 * Registers a horizontally facing block and its item, and gives the block a thin bar-shaped hit
 * box along one side that turns with its facing. The outer element adds block and item suppliers
 * to the shared element lists, and the item depends on the block field injected by registry name.
 * The client setup hook assigns the block a render layer. The inner class stores FACING in its
 * state, sets it from the placement context, keeps it across rotation and mirroring, and picks one
 * of four shapes from it.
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
import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtconvbarrightBlock extends BtamModElements.ModElement {
	/**
	 * Forge injects this field after block registration, and it stays null before that. Every read
	 * of it must therefore wait for the item supplier or client setup.
	 */
	@ObjectHolder("btam:btconvbarright")
	public static final Block block = null;

	public BtconvbarrightBlock(BtamModElements instance) {
		super(instance, 331);
	}

	@Override

	public void initElements() {
		// Construction is deferred through a supplier. The item supplier below copies
		// block.getRegistryName(), tying the item's name to the injected block.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This is client-only. It passes the injected block to the render layer lookup, so it
		// depends on registration having completed.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
public static class CustomBlock extends Block {
		/**
		 * FACING reuses the horizontal facing property, which limits it to the four horizontal
		 * directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// Unlike the other blocks here, this property chain sets no harvest level or harvest
			// tool.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1f).func_200951_a(0)
					.func_226896_b_());
			// The default state faces NORTH, which is possible only because func_206840_a adds
			// FACING to the builder. NORTH also matches the fallback shape in the switch.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btconvbarright");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// The fixed tooltip line is appended after the parent's own lines.
			list.add(new StringTextComponent("Use it to make escalators"));
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// This override returns false regardless of state or position.
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// This override returns true regardless of state or position.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each facing yields a full-height bar 0.1 thick along one edge. NORTH spans x 0.9 to
			// 1, SOUTH x 0 to 0.1, EAST z 0.9 to 1 and WEST z 0 to 0.1, each across the full other
			// horizontal axis.
			switch (state.func_177229_b(FACING)) {
			   case EAST:
				  return VoxelShapes.func_197873_a(1D, 0.0D, 0.9D, 0.0D, 1D, 1D);
			case WEST:
				return VoxelShapes.func_197873_a(0D, 0D, 0.1D, 1D, 1D, 0D);
			case SOUTH:
				return VoxelShapes.func_197873_a(0.1D, 0D, 1D, 0D, 1D, 0D);
			case NORTH:
			default:
				return VoxelShapes.func_197873_a(0.9D, 0D, 0D, 1D, 1D, 1D);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation touches only FACING, so a rotated structure keeps the bar on the matching
			// side because the shape is recomputed from FACING.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The new state comes from the current FACING passed through the mirror, with no other
			// input.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING is taken from the placement context's direction after func_176734_d, on top
			// of the default state. Placement therefore overrides the NORTH default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
			}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from the parent is returned unchanged. Only an empty list is
			// replaced by a single stack of this block, so the block never drops nothing.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
