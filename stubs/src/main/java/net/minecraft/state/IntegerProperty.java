// Stand-in for Minecraft 1.15 (not the game): a property holding the whole numbers from min to max.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
	public IntegerProperty(String name, int min, int max) {
		super(name, range(min, max));
	}

	private static List<Integer> range(int min, int max) {
		List<Integer> values = new ArrayList<>();
		for (int value = min; value <= max; value++)
			values.add(value);
		return values;
	}
}
