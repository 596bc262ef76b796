/*
 * Creates the tab in initElements, with sort id 8. The beans item and others are placed in it, and
 * its stack is one counter-clockwise cog block.
 */
package net.bm.btam.itemgroup;

import net.bm.btam.BtamModElements;
import net.bm.btam.block.BtcogcounterclockwiseBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BtamModElements.ModElement.Tag
public class BtctabItemGroup extends BtamModElements.ModElement {
	public static ItemGroup tab;

	public BtctabItemGroup(BtamModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbtctab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// This reads BtcogcounterclockwiseBlock.block at call time, after registration, so
				// the field is no longer null.
				return new ItemStack(BtcogcounterclockwiseBlock.block, 1);
			}
		};
	}
}
