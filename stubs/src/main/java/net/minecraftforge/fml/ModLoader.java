// Stand-in for the host's part of Forge 1.15 (not Forge): finds each mods.toml on the class path, scans that mod's
// classes, constructs its @Mod class, fires the block and item registry events, filling the @ObjectHolder fields
// after each, then common and client setup. Its main loads the mods, prints what was registered and stops.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.Type;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * Unlike Forge, this loader has a main method, has no loading stages, and reads each mod id from
 * mods.toml with a regex instead of a TOML parser.
 */
public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		System.out.println(ForgeRegistries.BLOCKS.getValues().size() + " blocks: " + ForgeRegistries.BLOCKS.getValues());
		Map<String, List<Item>> byTab = new TreeMap<>();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			byTab.computeIfAbsent(item.getGroup() == null ? "no tab" : "tab " + item.getGroup().getTabLabel(), tab -> new ArrayList<>()).add(item);
		System.out.println(ForgeRegistries.ITEMS.getValues().size() + " items:");
		byTab.forEach((tab, items) -> System.out.println("  " + tab + " (" + items.size() + "): " + items));
	}

	/** Loads every mod on the class path, once. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		Map<String, ModFileScanData> mods = new LinkedHashMap<>();
		for (URL url : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
			if (url.getProtocol().equals("jar"))
				FileSystems.newFileSystem(url.toURI(), Collections.emptyMap());
			Path modsToml = Paths.get(url.toURI());
			ModFileScanData scan = ModFileScanData.scan(modsToml.getParent().getParent());
			Matcher modId = MOD_ID.matcher(new String(Files.readAllBytes(modsToml), StandardCharsets.UTF_8));
			while (modId.find())
				mods.put(modId.group(1), scan);
		}
		new ModList(new ArrayList<>(new LinkedHashSet<>(mods.values())));
		List<FMLJavaModLoadingContext> contexts = new ArrayList<>();
		for (Map.Entry<String, ModFileScanData> mod : mods.entrySet()) {
			contexts.add(new FMLJavaModLoadingContext(mod.getKey()).activate());
			for (AnnotationData annotation : mod.getValue().getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && mod.getKey().equals(annotation.getAnnotationData().get("value")))
					Class.forName(annotation.getClassType().getClassName(), true, classLoader).getConstructor().newInstance();
		}
		// Only blocks and items get a registry event here, while Forge fires one for every
		// registry, so mods are never offered the biome registry.
		register(contexts, ForgeRegistries.BLOCKS, classLoader);
		register(contexts, ForgeRegistries.ITEMS, classLoader);
		post(contexts, new FMLCommonSetupEvent());
		// Client setup is always posted here, while Forge sends it only on the physical client.
		post(contexts, new FMLClientSetupEvent());
	}

	/** Fires the registry event, then sets each @ObjectHolder field of the registry's type to the entry it names. */
	private static <V> void register(List<FMLJavaModLoadingContext> contexts, IForgeRegistry<V> registry, ClassLoader classLoader) throws Exception {
		post(contexts, new RegistryEvent.Register<>(registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData scan : ModList.get().getAllScanData())
			for (AnnotationData holder : scan.getAnnotations()) {
				if (!holder.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					continue;
				Field field = Class.forName(holder.getClassType().getClassName(), true, classLoader).getDeclaredField(holder.getMemberName());
				if (field.getType() == registry.getRegistrySuperType())
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
							registry.getValue(new ResourceLocation((String) holder.getAnnotationData().get("value"))));
			}
	}

	private static void post(List<FMLJavaModLoadingContext> contexts, Event event) {
		for (FMLJavaModLoadingContext context : contexts)
			context.activate().getModEventBus().post(event);
	}
}
