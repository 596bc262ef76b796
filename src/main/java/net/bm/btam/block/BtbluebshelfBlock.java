/*
 * Registers a plain full block with no facing property, plus its block item in the
 * BtcraftedblocksItemGroup tab, as one mod element. It is harvested with an axe, adds enchanting
 * power, can burn, and drops itself when the loot table is empty. It has no client render-layer
 * setup.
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
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtbluebshelfBlock extends BtamModElements.ModElement {
	/**
	 * Injected under btam:btbluebshelf after registration; the item supplier reads it, so it must
	 * run after that.
	 */
	@ObjectHolder("btam:btbluebshelf")
	public static final Block block = null;

	public BtbluebshelfBlock(BtamModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtcraftedblocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(1.5f, 1.5f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE));
			setRegistryName("btbluebshelf");
		}

		/**
		 * Every block of this kind reports the same bonus of 1, whatever its state or position.
		 */
		@Override
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			return 1;
		}

		/**
		 * Flammability is 5 on every face and at every position.
		 */
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns one of this block when the loot table yields nothing, so breaking it always
			// yields at least one item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
