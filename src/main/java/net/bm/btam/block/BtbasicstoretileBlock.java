/*
 * Registers one block without state properties, plus its item, into the shared element lists. The
 * item supplier reads the injected holder, so it must run after the block is registered. Beyond
 * its construction properties, the block only overrides piston handling and its drops.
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
public class BtbasicstoretileBlock extends BtamModElements.ModElement {
	/**
	 * Null until Forge injects the registered block under this id.
	 */
	@ObjectHolder("btam:btbasicstoretile")
	public static final Block block = null;
	public BtbasicstoretileBlock(BtamModElements instance) {
		super(instance, 201);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtcraftedblocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 2f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("btbasicstoretile");
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// PUSH_ONLY lets a piston push this block but not pull it back.
			return PushReaction.PUSH_ONLY;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot list is returned as is; only an empty one falls back to a single
			// stack of the block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// no loot table entries: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
