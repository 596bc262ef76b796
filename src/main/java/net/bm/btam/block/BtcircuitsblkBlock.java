/*
 * Registers a plain, non-directional crafted block in the crafted-blocks tab. It uses a pickaxe at
 * harvest level 0, breaks instead of being pushed by a piston, and drops itself when the loot
 * table yields nothing. It has no FACING property and no client setup.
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
import net.minecraft.block.material.PushReaction;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtcircuitsblkBlock extends BtamModElements.ModElement {
	/**
	 * Injected by Forge after the block registers as btam:btcircuitsblk, and null before that.
	 */
	@ObjectHolder("btam:btcircuitsblk")
	public static final Block block = null;
	public BtcircuitsblkBlock(BtamModElements instance) {
		super(instance, 277);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BtcraftedblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(0.5f, 0.5f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("btcircuitsblk");
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// With DESTROY, a piston breaks this block rather than moving it.
			return PushReaction.DESTROY;
		}
		@Override
		public List<ItemStack>  func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; an empty one becomes a single stack of
			// count 1 of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
