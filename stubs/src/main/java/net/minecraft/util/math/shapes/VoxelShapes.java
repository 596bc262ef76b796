// Stand-in for Minecraft 1.15 (not the game): builds a box from two corners given in either order.
package net.minecraft.util.math.shapes;

public class VoxelShapes {
	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(new double[] { Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2) },
				new double[] { Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2) });
	}
}
