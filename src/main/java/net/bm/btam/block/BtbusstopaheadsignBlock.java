/*
 * Registers a decorative block and its item with the mod's element list, and sets the block's
 * client render layer. CustomBlock keeps one horizontal FACING property. Placement sets it, and
 * rotation and mirroring update it. The inherited outline shape applies, and a method taking the
 * world reports a fixed 100. The item factory and the client setup read the injected static block,
 * so they depend on registration having filled it.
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtbusstopaheadsignBlock extends BtamModElements.ModElement {
	/**
	 * Forge fills this in with the block registered as btam:btbusstopaheadsign. The path must
	 * match the name CustomBlock sets, or the field stays null.
	 */
	@ObjectHolder("btam:btbusstopaheadsign")
	public static final Block block = null;

	public BtbusstopaheadsignBlock(BtamModElements instance) {
		super(instance, 288);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The factory dereferences block, so calling it before the block is registered and
		// injected throws a NullPointerException. The item copies the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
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
			// Needs FACING to be added by func_206840_a beforehand. The resulting state faces
			// NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btbusstopaheadsign");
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
		public int func_149738_a(IWorldReader world) {
			// Returns 100 whatever world is passed.
			return 100;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Reads FACING, maps it through the rotation, and stores it back. FACING is the only
			// property, so no other property changes.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// A transform obtained from the mirror for the current FACING is applied to the whole
			// state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The placement context decides FACING, overriding the NORTH default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the loot result is empty: exactly one item of this block, in an
			// unmodifiable list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
