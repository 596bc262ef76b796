/*
 * Registers one directional block and its item into the shared element lists and, on the client,
 * assigns the block a render layer. initElements queues suppliers rather than objects, so nothing
 * is built until something calls them. The item and the client setup reach the block only through
 * the injected holder field. The block has a single FACING property that starts at NORTH, is set
 * from the placement context, and follows rotation and mirroring; when the loot table yields
 * nothing, breaking it drops the block itself.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtaustsignageBlock extends BtamModElements.ModElement {
	/**
	 * Forge injects the registered block here; until then the field reads null, so every use of it
	 * below must come after block registration.
	 */
	@ObjectHolder("btam:btaustsignage")
	public static final Block block = null;
	public BtaustsignageBlock(BtamModElements instance) {
		super(instance, 366);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name, so block and item share one id; calling this
		// supplier before injection makes block.getRegistryName() throw NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200942_a().func_226896_b_());
			setRegistryName("btaustsignage");
			// FACING can be set on the default state because the builder override below adds it to
			// the state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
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
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Applies the Rotation to the current FACING and writes the result back; FACING is the
			// only property, so nothing else in the state changes.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Overwrites FACING on the default state with a direction taken from the use context,
			// so a placed block gets its facing from there rather than from the NORTH default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty parent list wins unchanged, so any loot table entry overrides the
			// fallback below, which gives exactly one stack of count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// no loot table entries: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
