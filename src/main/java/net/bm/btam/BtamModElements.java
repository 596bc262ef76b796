/*
 * Builds the mod's elements by reflection when it is constructed. It scans the annotation data of
 * every loaded mod for classes tagged Tag, creates each through its constructor that takes this
 * object, sorts them by sort id and then calls initElements on each in that order. In
 * initElements, elements add suppliers to the shared blocks and items lists, which BtamMod later
 * drains at the registry events.
 */
package net.bm.btam;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod tagged {@link ModElement.Tag}, creates it, keeps the elements in sort-id order and
 * lets each add the suppliers of its blocks and items.
 */
public class BtamModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public BtamModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName()).getConstructor(BtamModElements.class)
								.newInstance(this));
		} catch (ReflectiveOperationException e) {
			// Any reflective failure stops construction of the whole mod, for example a tagged
			// class without a constructor taking BtamModElements, or a constructor that throws.
			throw new IllegalStateException("cannot create a mod element", e);
		}
		// Sorting before initElements makes the order of the calls fixed rather than the scan
		// order. Collections.sort is stable, so elements with equal sort ids keep the order in
		// which they were found.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BtamModElements elements;
		protected final int sortid;

		public ModElement(BtamModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A lower sort id comes first: 1 - 7 = -6, so the decoration tab is ordered ahead of
			// the crafted-blocks tab.
			return sortid - other.sortid;
		}
	}
}
