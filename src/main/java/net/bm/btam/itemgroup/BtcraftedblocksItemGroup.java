/*
 * Creates the crafted-blocks tab in initElements, with sort id 7, and gives it one blue bookshelf
 * block as its stack.
 */
package net.bm.btam.itemgroup;

import net.bm.btam.BtamModElements;
import net.bm.btam.block.BtbluebshelfBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BtamModElements.ModElement.Tag
public class BtcraftedblocksItemGroup extends BtamModElements.ModElement {
	public static ItemGroup tab;

	public BtcraftedblocksItemGroup(BtamModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbtcraftedblocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// This reads BtbluebshelfBlock.block only when called, so it needs the object
				// holders to be filled first. LoadTest checks that this item's group is this same
				// tab.
				return new ItemStack(BtbluebshelfBlock.block, 1);
			}
		};
	}
}
