// Stand-in for Forge 1.15 (not Forge): the tool a block is harvested with.
package net.minecraftforge.common;

public final class ToolType {
	public static final ToolType AXE = new ToolType("axe"), PICKAXE = new ToolType("pickaxe");

	public final String name;

	private ToolType(String name) {
		this.name = name;
	}
}
