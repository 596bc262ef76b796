/*
 * Registers a block and its item under the crafted-blocks tab. CustomBlock returns fixed values
 * from its overrides for flammability, push reaction and map colour, plus a fallback drop. As in
 * the other elements, the item supplier needs the static block field, which is injected after
 * registration as btgreenscreen.
 */
package net.bm.btam.block;

import java.util.Collections;
import java.util.List;

import net.bm.btam.BtamModElements;
import net.bm.btam.itemgroup.BtcraftedblocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.material.PushReaction;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtgreenscreenBlock extends BtamModElements.ModElement {
	/**
	 * Null until the block named btam:btgreenscreen has been registered.
	 */
	@ObjectHolder("btam:btgreenscreen")
	public static final Block block = null;
	public BtgreenscreenBlock(BtamModElements instance) {
		super(instance, 236);
	}

	@Override
	public void initElements() {
		// This supplier must be registered before the item supplier runs, since that supplier
		// reads block.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtcraftedblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The two values passed to func_200948_a differ here (1 and 0.5), whereas the shelves
			// pass equal values.
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 0.5f).func_200951_a(0));
			setRegistryName("btgreenscreen");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_225543_m_(BlockState state) {
			return true;
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			// The same value, 120, is returned for every world.
			return 120;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 1 for every face, lower than the shelves' 5.
			return 1;
		}

		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			// Returns one fixed colour, whatever the state or position.
			return MaterialColor.field_151651_C;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// Returns PushReaction.DESTROY for every state.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the inherited drops are empty, one item of this block is returned instead, so the
			// list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
