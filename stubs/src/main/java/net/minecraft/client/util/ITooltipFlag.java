// Stand-in for Minecraft 1.15 (not the game): how much a tooltip shows.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
