// Stand-in for Minecraft 1.15 (not the game): a block state property and its values.
package net.minecraft.state;

import java.util.List;

public interface IProperty<T extends Comparable<T>> {
	String getName();

	List<T> getAllowedValues();
}
