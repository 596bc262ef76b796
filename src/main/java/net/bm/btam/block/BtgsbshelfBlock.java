/*
 * Registers a wooden shelf block and its item under the crafted-blocks tab. Unlike the green
 * shelf, it sets no harvest tool and does not override the enchanting bonus. The item supplier
 * reads the static block field, which is filled after CustomBlock is registered as btgsbshelf.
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
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtgsbshelfBlock extends BtamModElements.ModElement {
	/**
	 * Stays null until the block named btam:btgsbshelf is registered.
	 */
	@ObjectHolder("btam:btgsbshelf")
	public static final Block block = null;
	public BtgsbshelfBlock(BtamModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The item supplier below reads block, so this supplier must be registered first.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtcraftedblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// This block passes 4 to func_200951_a; the green shelf passes 0.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.5f, 1.5f)
					.func_200951_a(4));
			setRegistryName("btgsbshelf");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the inherited drops are empty, one item of this block is returned, so the list is
			// never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
