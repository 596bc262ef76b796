/*
 * Registers a block with no facing property, plus its BlockItem in the BtdecoblksItemGroup tab.
 * Its shape is half a block tall, it breaks when pushed, and on the client it spawns a small
 * cluster of particles near its centre each time func_180655_c is called. The static block field
 * is injected by Forge after registration and read by the item supplier and clientLoad, so both
 * must run after that.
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
public class BtpinkcandleBlock extends BtamModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered as btam:btpinkcandle.
	 */
	@ObjectHolder("btam:btpinkcandle")
	public static final Block block = null;
	public BtpinkcandleBlock(BtamModElements instance) {
		super(instance, 309);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the facing blocks in this package, no harvest tool or harvest level is set.
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l)
					.func_200948_a(1f, 1f).func_200951_a(15).func_200942_a().func_226896_b_());
			setRegistryName("btpinkcandle");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// One fixed box for every state: full width and depth but height 0.5, so the shape
			// covers only the lower half of the block space.
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
		}

		public int func_149738_a(IWorldReader world) { 
	 		return 1; 
		} 

		public PushReaction func_149656_h(BlockState state) {
    			// DESTROY means a piston push breaks this block instead of moving it.
    			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot results are kept when non-empty; otherwise one item of this block is dropped.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
			super.func_180655_c(state, world, pos, random);
			// Block coordinates are read once and reused for every particle.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Nine particles per call, each drawing three fresh random floats, so they scatter
			// inside the small box described below; all three velocity arguments are 0.
			for (int l = 0; l < 9; ++l) {
				// The offset is (r-0.5)*0.1 with r in [0,1), so each axis varies by up to ±0.05
				// around the block centre. For example x=10 gives particleX in [10.45, 10.55).
				double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				// An extra 0.2 lifts the flame. For example y=64 gives particleY in about [64.65, 64.75).
				double particleY = (float) y + 0.5 + (random.nextFloat() - 0.5) * 0.1 + 0.2;
				double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0, 0, 0);
			}
		}
	}
}
