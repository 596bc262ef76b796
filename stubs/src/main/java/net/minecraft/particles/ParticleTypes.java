// Stand-in for Minecraft 1.15 (not the game): the flame particle the candles add.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197631_x = new IParticleData() {
	};
}
