/*
 * Registers a thin, full-height bar block that stands against one edge of its cell and turns with
 * the direction it is placed in, along with the item that places it. The element queues suppliers
 * for the block and its item. The registry then fills the static block field, and client setup
 * puts the block in the cutout render layer. Placement stores a horizontal FACING, and rotation,
 * mirroring and the shape switch all read that one property.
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
public class BtconvbarupleftBlock extends BtamModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered as btconvbarupleft. The item
	 * supplier and clientLoad both dereference it, so they must run after block registration.
	 */
	@ObjectHolder("btam:btconvbarupleft")
	public static final Block block = null;
	public BtconvbarupleftBlock(BtamModElements instance) {
		super(instance, 334);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction, so the BlockItem lambda below reads block only after the
		// block registry event has populated it.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Non-solid, with hardness and resistance of 1 and no light. The base default state
			// faces north until placement overrides it.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1f).func_200951_a(0)
					.func_226896_b_());
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btconvbarupleft");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader iblockreader, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, iblockreader, list, flag);
			list.add(new StringTextComponent("Use it for escalators"));
			list.add(new StringTextComponent("going up"));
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
			// Each facing yields a full-height slab one tenth thick along one cell edge. The
			// corners may be given in either order, so WEST (0,0,1,1,1,0.9) spans z 0.9 to 1, the
			// south edge. NORTH gives the west edge, EAST the north edge, and SOUTH, through
			// default, the east edge.
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(0, 0, 0, 0.1, 1, 1);
				case WEST :
					return VoxelShapes.func_197873_a(0, 0, 1, 1, 1, 0.9);
				case EAST :
					return VoxelShapes.func_197873_a(1, 0, 0, 0, 1, 0.1);
				default :
					return VoxelShapes.func_197873_a(1, 0, 1, 0.9, 1, 0);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be registered here; otherwise the with(FACING, ...) calls in the
			// constructor and in placement would fail because the state has no such property.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirror turns the current facing into a rotation and applies it to the whole state,
			// so a mirrored bar moves to the matching edge.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Facing is the opposite of the player's horizontal facing. A player looking north
			// places a south-facing bar, which the default case puts on the east edge.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table is used first. Only when it yields nothing does the block drop a
			// single copy of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;
			}
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}	
}
