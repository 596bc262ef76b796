/*
 * Checks the mod's resources against what was registered. Each block needs a blockstate whose
 * variants point at models that declare textures, each item needs a model, and blocks, plain items
 * and the three tabs need English names. json loads and parses a classpath resource, asset turns a
 * btam: reference into a resource path, and model loads a model while checking that each texture
 * it names exists as a png.
 */
package net.bm.btam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.bm.btam.itemgroup.BtcraftedblocksItemGroup;
import net.bm.btam.itemgroup.BtctabItemGroup;
import net.bm.btam.itemgroup.BtdecoblksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class GameDataTest {
	@BeforeAll
	static void load() throws Exception {
		// Loading has to come first, because the registries and the static tab fields are read
		// from it.
		ModLoader.load();
	}

	private static JsonObject json(String path) throws IOException {
		try (InputStream in = GameDataTest.class.getResourceAsStream(path)) {
			// A missing resource fails here with its path as the message, rather than as an error
			// inside Gson.
			assertNotNull(in, path);
			return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
		}
	}

	/** The file a btam:kind/name reference in a blockstate or model points at. */
	private static String asset(String folder, String reference, String extension) {
		assertTrue(reference.startsWith("btam:"), reference);
		// For example, ("models", "btam:block/x", ".json") gives
		// "/assets/btam/models/block/x.json". Any reference outside the btam namespace has already
		// failed the check above.
		return "/assets/btam/" + folder + "/" + reference.substring("btam:".length()) + extension;
	}

	/** Reads a model of the mod, checking that each texture it names is there. */
	private static JsonObject model(String reference) throws IOException {
		JsonObject model = json(asset("models", reference, ".json"));
		// A model without a textures object passes here. Callers that need textures check for them
		// themselves.
		if (model.has("textures"))
			for (Map.Entry<String, JsonElement> texture : model.getAsJsonObject("textures").entrySet())
				assertNotNull(GameDataTest.class.getResource(asset("textures", texture.getValue().getAsString(), ".png")), texture.getValue().toString());
		return model;
	}

	@Test
	void everyRegisteredBlockAndItemHasItsBlockstateModelsTexturesAndName() throws IOException {
		// This only requires pack.mcmeta to exist and to parse as a JSON object.
		json("/pack.mcmeta");
		JsonObject lang = json("/assets/btam/lang/en_us.json");
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			String id = block.getRegistryName().getPath();
			// Every registered block is treated as btam's, because the id's path is given the
			// btam: prefix whatever its real namespace.
			JsonObject variants = json(asset("blockstates", "btam:" + id, ".json")).getAsJsonObject("variants");
			// A block with the horizontal facing property must have exactly these four variant
			// keys. A missing key or an extra key both fail.
			if (block.func_176223_P().has(HorizontalBlock.field_185512_D))
				assertEquals(new HashSet<>(Arrays.asList("facing=north", "facing=east", "facing=south", "facing=west")), variants.keySet(), id);
			for (Map.Entry<String, JsonElement> variant : variants.entrySet())
				assertTrue(model(variant.getValue().getAsJsonObject().get("model").getAsString()).has("textures"), id);
			assertTrue(lang.has("block.btam." + id), id);
		}
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			JsonObject model = model("btam:item/" + item.getRegistryName().getPath());
			// A block item's model must have the parent btam:block/<id>, and its name is covered
			// by the block check above. Any other item needs its own textures and an item.btam
			// entry in the language file.
			if (item instanceof BlockItem)
				assertEquals("btam:block/" + item.getRegistryName().getPath(), model.get("parent").getAsString());
			else
				assertTrue(lang.has("item.btam." + item.getRegistryName().getPath()) && model.has("textures"), item.toString());
		}
		// The tabs are read after loading, because initElements is what sets them.
		for (ItemGroup tab : new ItemGroup[] { BtdecoblksItemGroup.tab, BtcraftedblocksItemGroup.tab, BtctabItemGroup.tab })
			assertTrue(lang.has("itemGroup." + tab.getTabLabel()), tab.getTabLabel());
	}
}
