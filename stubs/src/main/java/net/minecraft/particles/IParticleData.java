// Stand-in for Minecraft 1.15 (not the game): a particle type to add.
package net.minecraft.particles;

public interface IParticleData {
}
