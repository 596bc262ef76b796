/*
 * Creates the decoration tab in initElements with sort id 1, the lowest shown, so it is set before
 * the other elements. Its stack is one yellow stop sign block.
 */
package net.bm.btam.itemgroup;

import net.bm.btam.BtamModElements;
import net.bm.btam.block.BtyellowstopsignBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BtamModElements.ModElement.Tag
public class BtdecoblksItemGroup extends BtamModElements.ModElement {
	public static ItemGroup tab;

	public BtdecoblksItemGroup(BtamModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// GameDataTest expects an itemGroup entry for this tab's label in the English language
		// file.
		tab = new ItemGroup("tabbtdecoblks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BtyellowstopsignBlock.block, 1);
			}
		};
	}
}
