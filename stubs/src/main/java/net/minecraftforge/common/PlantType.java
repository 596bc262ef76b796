// Stand-in for Forge 1.15 (not Forge): the kinds of soil a plant needs.
package net.minecraftforge.common;

public enum PlantType {
	Beach, Crop
}
