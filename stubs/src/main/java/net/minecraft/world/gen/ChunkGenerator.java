// Stand-in for Minecraft 1.15 (not the game): the chunk generator a feature is placed with.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
