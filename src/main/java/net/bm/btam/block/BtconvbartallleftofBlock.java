/*
 * Registers a horizontally facing block, two blocks tall in its hit shape, together with its item.
 * Its shape is a thin bar on the opposite edge from the right-hand variant. The element's
 * suppliers feed the shared block and item lists, and the item relies on the registry-injected
 * block field. A client setup hook sets the block's render layer. The inner class keeps FACING in
 * its state, fills it in on placement, preserves it under rotation and mirroring, and uses it to
 * pick a shape that reaches into the space above.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtconvbartallleftofBlock extends BtamModElements.ModElement {
	/**
	 * The registry injects this field by name once the block exists, and it is null beforehand.
	 * Only deferred code, such as the item supplier and client setup, may read it.
	 */
	@ObjectHolder("btam:btconvbartallleftof")
	public static final Block block = null;

	public BtconvbartallleftofBlock(BtamModElements instance) {
		super(instance, 336);
	}

	@Override

	public void initElements() {
		// The block supplier runs at registration time. The item supplier that follows reads the
		// injected block and takes its registry name, so the item must be created afterward.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// This is client-only. It gives the injected block a render layer and relies on
		// registration being done.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
public static class CustomBlock extends Block {
		/**
		 * FACING is the shared horizontal property, so only the four horizontal directions can
		 * occur.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			// These settings pair a pickaxe harvest tool at level 0 with the values 1f and 2f,
			// unlike the 1f, 1f of the cog block.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 2f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// NORTH is the default facing. The property must already be registered through
			// func_206840_a for this call to succeed, and NORTH matches the fallback shape case.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btconvbartallleftof");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// One fixed line is added after the parent's tooltip lines.
			list.add(new StringTextComponent("Taller Variant with covers"));
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// This override returns false for every state and position.
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every shape is 2 high, so the hit box covers this block and the full block above it.
			// NORTH spans x 0 to 0.1, SOUTH x 0.9 to 1, EAST z 0 to 0.1 and WEST z 0.9 to 1. That
			// places it on the opposite edge from the right-hand tall bar.
			switch (state.func_177229_b(FACING)) {
			   case EAST:
				  return VoxelShapes.func_197873_a(1D, 0.0D, 0D, 0.0D, 2D, 0.1D);
			case WEST:
				return VoxelShapes.func_197873_a(0D, 0D, 1D, 1D, 2D, 0.9D);
			case SOUTH:
				return VoxelShapes.func_197873_a(1D, 0D, 1D, 0.9D, 2D, 0D);
			case NORTH:
			default:
				return VoxelShapes.func_197873_a(0D, 0D, 0D, 0.1D, 2D, 1D);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation rewrites FACING alone, and the shape follows because it is derived from
			// FACING.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is applied to the current FACING, and the state is rebuilt from that
			// result alone.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The default state's FACING is overwritten with the placement context's direction
			// after func_176734_d, so NORTH persists only when that result is NORTH.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
			}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The parent's drops are used whenever the list is non-empty. An empty list becomes
			// exactly one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
