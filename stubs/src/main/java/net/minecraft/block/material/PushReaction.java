// Stand-in for Minecraft 1.15 (not the game): what a piston does to a block.
package net.minecraft.block.material;

public enum PushReaction {
	NORMAL, DESTROY, PUSH_ONLY
}
