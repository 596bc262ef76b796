// Stand-in for Minecraft 1.15 (not the game): a named property with its values in order.
package net.minecraft.state;

import java.util.List;

public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final List<T> allowedValues;

	protected Property(String name, List<T> allowedValues) {
		this.name = name;
		this.allowedValues = allowedValues;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<T> getAllowedValues() {
		return allowedValues;
	}
}
