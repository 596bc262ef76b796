// Stand-in for Minecraft 1.15 (not the game): the stage a feature is placed in.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		VEGETAL_DECORATION
	}
}
