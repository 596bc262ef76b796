// Stand-in for Minecraft 1.15 (not the game): what a loot table is asked with; the stand-in has no loot tables.
package net.minecraft.world.storage.loot;

public class LootContext {
	public static class Builder {
	}
}
