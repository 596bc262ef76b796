// Stand-in for Minecraft 1.15 (not the game): a shape, here one box, read back by its start and end on each axis.
package net.minecraft.util.math.shapes;

import net.minecraft.util.Direction;

public class VoxelShape {
	private final double[] start, end;

	VoxelShape(double[] start, double[] end) {
		this.start = start;
		this.end = end;
	}

	public double getStart(Direction.Axis axis) {
		return start[axis.ordinal()];
	}

	public double getEnd(Direction.Axis axis) {
		return end[axis.ordinal()];
	}
}
