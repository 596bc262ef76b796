/*
 * Registers a candle block and its BlockItem in the BtdecoblksItemGroup tab, then gives it a
 * render layer on the client. CustomBlock has a single state with a half-height box shape and is
 * destroyed rather than moved when pushed. On the client, each random display tick spawns a small
 * cluster of particles above the block's centre. When its loot table returns nothing, it drops one
 * of itself.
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
public class BtwhitecandleBlock extends BtamModElements.ModElement {
	/**
	 * Forge injects the registered block here; it is null until then.
	 */
	@ObjectHolder("btam:btwhitecandle")
	public static final Block block = null;
	public BtwhitecandleBlock(BtamModElements instance) {
		super(instance, 313);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reading block inside the lambda defers it to call time, so this supplier must run after
		// injection.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1f, 1f)
					.func_200951_a(15).func_200942_a().func_226896_b_());
			setRegistryName("btwhitecandle");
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
			// Corners (0,0,0) and (1,0.5,1): the full width and depth of the block but half its
			// height.
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			return 1;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// DESTROY makes a piston push break the candle instead of moving it.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps any loot-table result as is; only an empty one becomes a single stack of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			// Runs the base behaviour first, then adds the particles below.
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Nine particles per call, each at its own random offset.
			for (int l = 0; l < 9; ++l) {
				// nextFloat() lies in [0,1), so the offset is within ±0.05 of the centre; e.g. 0.8
				// gives x + 0.5 + 0.03 = x + 0.53.
				double particleX = (float) x + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				// The extra 0.2 lifts the cluster, putting y between y + 0.65 and y + 0.75; e.g.
				// 0.8 gives y + 0.5 + 0.03 + 0.2 = y + 0.73.
				double particleY = (float) y + 0.5D + (random.nextFloat() - 0.5D) * 0.1D + 0.2D;
				double particleZ = (float) z + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				// All three velocity components are zero, so the particle is given no initial
				// speed.
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
			}
		}
	}
}
