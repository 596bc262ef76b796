// Stand-in for Minecraft 1.15 (not the game): a mirror turns the directions across its axis half a turn.
package net.minecraft.util;

public enum Mirror {
	NONE(null), LEFT_RIGHT(Direction.Axis.Z), FRONT_BACK(Direction.Axis.X);

	private final Direction.Axis flippedAxis;

	Mirror(Direction.Axis flippedAxis) {
		this.flippedAxis = flippedAxis;
	}

	public Rotation func_185800_a(Direction facing) {
		return facing.getAxis() == flippedAxis ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
