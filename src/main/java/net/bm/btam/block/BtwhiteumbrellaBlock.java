/*
 * Registers an umbrella block that faces one horizontal direction, with its BlockItem in the
 * BtdecoblksItemGroup tab. initElements queues a supplier for each, and the item supplier depends
 * on the injected block field being filled first. clientLoad uses a different RenderType factory
 * from the other blocks here. CustomBlock stores FACING, sets it at placement from the use
 * context, maps it under rotation and mirroring, and picks its box shape by FACING. When the loot
 * table returns nothing, it drops one of itself.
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
public class BtwhiteumbrellaBlock extends BtamModElements.ModElement {
	/**
	 * Forge fills this field with the registered block; it is null before that.
	 */
	@ObjectHolder("btam:btwhiteumbrella")
	public static final Block block = null;
	public BtwhiteumbrellaBlock(BtamModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is dereferenced when the supplier runs, not when it is queued, so it must run
		// after injection.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// func_228645_f_ here, where the candle, poles and hotspot use func_228643_e_.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Unlike the metal blocks in this package, the harvest tool is the axe.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE).func_200942_a()
					.func_226896_b_());
			// Defaults to NORTH until func_196258_a picks a facing at placement.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btwhiteumbrella");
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
			// Every branch uses x and z corners of 0 and 1 and y from 0 to 2, a box two blocks
			// tall; only the order of the x and z corners differs by facing.
			switch (state.func_177229_b(FACING)) {
			case WEST: {
				return VoxelShapes.func_197873_a(0, 0, 1, 1, 2, 0);
			}
			case EAST: {
				return VoxelShapes.func_197873_a(1, 0, 0, 0, 2, 1);
			}
			case NORTH: {
				return VoxelShapes.func_197873_a(0, 0, 0, 1, 2, 1);
			}
			default:
				// SOUTH falls here, as would any facing not matched above.
				return VoxelShapes.func_197873_a(1, 0, 1, 0, 2, 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without FACING in the builder, the state lookups by FACING in this class would have
			// no property to read.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rotation) {
		    // The new facing is the old one passed through the Rotation.
		    return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirror) {
		    return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING becomes func_176734_d() of the direction the context reports, applied to
			// func_176223_P().
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result wins; an empty one gives one of this block in an
			// unmodifiable list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
