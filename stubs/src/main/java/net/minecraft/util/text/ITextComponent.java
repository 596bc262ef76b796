// Stand-in for Minecraft 1.15 (not the game): a line of text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
