// Stand-in for Minecraft 1.15 (not the game): how many times a chunk tries a feature.
package net.minecraft.world.gen.placement;

public class FrequencyConfig {
	public final int count;

	public FrequencyConfig(int count) {
		this.count = count;
	}
}
