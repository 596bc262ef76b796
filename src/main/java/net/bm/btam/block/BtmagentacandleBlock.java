/*
 * Defines a mod element that registers one small decorative block with no state properties, its
 * block item in the decoration tab and a client render layer. The block supplier is queued before
 * an item supplier that dereferences the injected static block field, so that order must hold. The
 * block's selection box covers the lower half of its cell, and the block breaks instead of moving
 * when pushed. Breaking it always drops at least itself, and on the client each display callback
 * adds nine stationary particles clustered just above the centre.
 */
package net.bm.btam.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.bm.btam.BtamModElements;
import net.bm.btam.itemgroup.BtdecoblksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtmagentacandleBlock extends BtamModElements.ModElement {

	/**
	 * Remains null until Forge injects the registered block with this id, whose path must equal
	 * the name set in CustomBlock.
	 */
	@ObjectHolder("btam:btmagentacandle")
	public static final Block block = null;

	public BtmagentacandleBlock(BtamModElements instance) {
		super(instance, 308);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block when it runs, so it must come after the block has been
		// registered and injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1f, 1f).func_200951_a(15).func_200942_a().func_226896_b_());
			setRegistryName("btmagentacandle");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The box is a full cell on x and z and half height on y (0 to 0.5), with no variation
			// between states.
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
		}

		@Override
		public int func_149738_a(IWorldReader worldreader) {
			return 1;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// When pushed, the block is destroyed rather than displaced.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot table result is replaced by one item of this block; any other result
			// passes through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			// The parent display behaviour runs before the nine particles are added.
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			for (int l = 0; l < 9; ++l) {
				// The offsets are (nextFloat - 0.5) * 0.1, so each lies in [-0.05, 0.05) around
				// the centre, and y is lifted a further 0.2; for example, at (0, 70, 0) particles
				// appear within x 0.45..0.55, y 70.65..70.75 and z 0.45..0.55.
				double particleX = (float) x + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				double particleY = (float) y + 0.5D + (random.nextFloat() - 0.5D) * 0.1D + 0.2D;
				double particleZ = (float) z + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				// With zero velocity, each particle stays where it spawns unless the particle type
				// moves it itself.
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0D, 0D, 0D);
			}
		}
	}
}
