// Stand-in for Minecraft 1.15 (not the game): the sound types the mod's blocks name.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_222468_o = new SoundType(), field_222475_v = new SoundType(), field_185852_e = new SoundType(),
			field_185848_a = new SoundType(), field_185859_l = new SoundType(), field_185854_g = new SoundType(), field_185851_d = new SoundType(),
			field_185850_c = new SoundType();
}
