/*
 * Adds a plain item named btarabicbeans to the tab in BtctabItemGroup, with sort id 19.
 */
package net.bm.btam.item;

import net.bm.btam.BtamModElements;
import net.bm.btam.itemgroup.BtctabItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The beans that the bean plant drops: a plain item.
 */
@BtamModElements.ModElement.Tag
public class BtarabicbeansItem extends BtamModElements.ModElement {
	/**
	 * Forge fills this field with the registered item, so it stays null until registration has
	 * run.
	 */
	@ObjectHolder("btam:btarabicbeans")
	public static final Item block = null;

	public BtarabicbeansItem(BtamModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// The supplier reads BtctabItemGroup.tab only when it is called at item registration,
		// which comes after every initElements.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BtctabItemGroup.tab)).setRegistryName("btarabicbeans"));
	}
}
