/*
 * Loads the mod and checks the object holders found in the main sources. Every public static field
 * annotated ObjectHolder in each source file must hold an entry with that registry name. Each
 * block's item must sit in the tab that the file's own source text passes to func_200916_a. The
 * test then checks fixed registry counts and checks that each tab's stack belongs to that tab.
 */
package net.bm.btam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.bm.btam.itemgroup.BtcraftedblocksItemGroup;
import net.bm.btam.itemgroup.BtctabItemGroup;
import net.bm.btam.itemgroup.BtdecoblksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	private static final Path SOURCES = Paths.get("src/main/java");
	/**
	 * Group 1 captures the tab class name: "func_200916_a(BtctabItemGroup.tab)" gives
	 * "BtctabItemGroup". "func_200916_a(null)" matches with group 1 null, which means no tab.
	 */
	private static final Pattern TAB = Pattern.compile("func_200916_a\\((?:(\\w+)\\.tab|null)\\)");

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void fillsEveryObjectHolderAndPutsEachBlockItemInTheTabItsFileNames() throws Exception {
		List<Path> sources;
		try (Stream<Path> files = Files.walk(SOURCES)) {
			sources = files.filter(path -> path.toString().endsWith(".java")).collect(Collectors.toList());
		}
		int holders = 0;
		for (Path source : sources) {
			// For example, src/main/java/net/bm/btam/item/BtarabicbeansItem.java becomes
			// net.bm.btam.item.BtarabicbeansItem. Class.forName then loads and initialises that
			// class.
			String className = SOURCES.relativize(source).toString().replaceAll("\\.java$", "").replace(source.getFileSystem().getSeparator(), ".");
			for (Field field : Class.forName(className).getFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				holders++;
				// getFields lists only public fields. get(null) works only on static ones, which
				// is why the holders are declared static.
				ForgeRegistryEntry<?> entry = (ForgeRegistryEntry<?>) field.get(null);
				assertNotNull(entry, className);
				assertEquals(holder.value(), entry.getRegistryName().toString());
				if (entry instanceof Block) {
					// Only the first func_200916_a call in the file is matched, so a file with
					// several calls is judged by the earliest one.
					Matcher tab = TAB.matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
					assertTrue(tab.find(), className);
					Object expected = tab.group(1) == null ? null : Class.forName("net.bm.btam.itemgroup." + tab.group(1)).getField("tab").get(null);
					assertSame(expected, ((Block) entry).func_199767_j().getGroup(), className);
				}
			}
		}
		// There are 84 holders and 84 items but 83 blocks, so exactly one holder and one item are
		// not blocks.
		assertEquals(84, holders);
		assertEquals(83, ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(84, ForgeRegistries.ITEMS.getValues().size());
		for (ItemGroup tab : new ItemGroup[] { BtdecoblksItemGroup.tab, BtcraftedblocksItemGroup.tab, BtctabItemGroup.tab })
			assertSame(tab, tab.func_78016_d().getItem().getGroup());
	}
}
