/*
 * Registers a horizontally facing block and its matching item, and gives the block a thin hit
 * shape that follows its facing. The outer element adds suppliers for the block and the item to
 * the shared elements lists. The item supplier reads the injected block field, so it can only run
 * once the block is registered under the same name. On the client, the block also gets a render
 * layer. The inner block class keeps one FACING property: it sets it on placement, carries it
 * through rotation and mirroring, and chooses the shape from it.
 */
package net.bm.btam.block;

import java.util.Collections;
import java.util.List;

import net.bm.btam.BtamModElements;
import net.bm.btam.itemgroup.BtctabItemGroup;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtcogcounterclockwiseBlock extends BtamModElements.ModElement {
	/**
	 * Forge fills this final field by registry name once the block is registered, and it is null
	 * until then. That is why every use of it sits inside a supplier or a later lifecycle hook.
	 */
	@ObjectHolder("btam:btcogcounterclockwise")
	public static final Block block = null;

	public BtcogcounterclockwiseBlock(BtamModElements instance) {
		super(instance, 245);
	}

	@Override

	public void initElements() {
		// The block is built lazily through a supplier. The item supplier on the next line copies
		// block.getRegistryName(), so it must run after injection and the item always shares the
		// block's name.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtctabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This runs only on the client distribution. It needs the injected block to be non-null by
		// the time client setup fires.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		/**
		 * This is the shared horizontal facing property, so FACING only ever holds one of the four
		 * horizontal directions.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// NORTH becomes the facing of the default state. Setting FACING here only works
			// because func_206840_a adds it to the state builder, and NORTH is also the case that
			// the shape switch falls back to.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btcogcounterclockwise");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Adds one fixed line after whatever lines the parent call put in the list.
			list.add(new StringTextComponent("Spins counter-clockwise"));
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Answers false for every state and position, whatever the facing.
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Answers true for every state and position.
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each facing gets a full-height panel 0.2 thick, placed on the side opposite the
			// facing. NORTH spans z 0.8 to 1, SOUTH z 0 to 0.2, EAST x 0 to 0.2 and WEST x 0.8 to
			// 1, each covering the whole other horizontal axis.
			switch (state.func_177229_b(FACING)) {
			   case EAST:
				  return VoxelShapes.func_197873_a(0.2D, 0.0D, 0.0D, 0.0D, 1D, 1D);
			   case WEST:
				  return VoxelShapes.func_197873_a(0.8D, 0D, 1D, 1D, 1D, 0D);
			   case SOUTH:
				  return VoxelShapes.func_197873_a(1D, 0D, 0.2D, 0D, 1D, 0D);
			   case NORTH:
			   default:
				  return VoxelShapes.func_197873_a(0D, 0D, 0.8D, 1D, 1D, 1D);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes, to the direction that rot gives for the current facing. The
			// shape then follows automatically, because it is read from FACING.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirrored state is derived purely from the current FACING through the mirror, so
			// no other state is consulted.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement starts from the default state and replaces FACING with the direction from
			// the placement context after func_176734_d. The NORTH default therefore survives only
			// when that direction yields it.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
			}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The parent's drops win whenever there are any. If that list comes back empty,
			// breaking the block still yields exactly one item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
