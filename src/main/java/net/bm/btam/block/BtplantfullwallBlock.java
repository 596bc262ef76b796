/*
 * Registers a block with a FACING property taken from HorizontalBlock, plus its BlockItem, placed
 * in the BtcraftedblocksItemGroup tab rather than the deco tab the other blocks use. The static
 * block field, filled by Forge after registration, is read by the item supplier and by clientLoad.
 * CustomBlock takes its facing from the placement context, tracks rotation and mirroring, shows a
 * tooltip line, breaks when pushed and drops itself if the loot table yields nothing.
 */
package net.bm.btam.block;

import java.util.Collections;
import java.util.List;

import net.bm.btam.BtamModElements;
import net.bm.btam.itemgroup.BtcraftedblocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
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
public class BtplantfullwallBlock extends BtamModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as btam:btplantfullwall; anything that reads
	 * it earlier gets null.
	 */
	@ObjectHolder("btam:btplantfullwall")
	public static final Block block = null;
	public BtplantfullwallBlock(BtamModElements instance) {
		super(instance, 256);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda defers the getRegistryName() call until the item is built, which must happen
		// after the block field has been injected.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtcraftedblocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(1f, 1f).func_200951_a(15).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_200942_a().func_226896_b_());
			// Default facing is NORTH; FACING is usable here only because func_206840_a adds it to
			// the state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btplantfullwall");
		}
		
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list,
				ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Appended after the lines from super; the text is a literal string, not a translation
			// key.
			list.add(new StringTextComponent("Can be placed on the sides of blocks"));
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring goes through a rotation: the mirror works out which rotation carries the
			// current facing to its mirrored direction, and the rotate method applies it.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Uses the context's func_195992_f() direction after func_176734_d() as the facing,
			// with every other property left at its default.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		public PushReaction func_149656_h(BlockState state) {
    			// DESTROY makes a piston push break the block rather than move it.
    			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot is returned as is; an empty list becomes one stack holding one of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
