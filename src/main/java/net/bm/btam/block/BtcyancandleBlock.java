/*
 * Registers a half-height, light-emitting decoration block that players walk through and that
 * breaks when pushed, plus its placing item. The block is drawn in the cutout layer. On the
 * client, each display tick emits a tight cluster of particles above its centre. Block and item
 * are queued as suppliers, and the static block field is filled by the registry before the item
 * and render setup read it.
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
public class BtcyancandleBlock extends BtamModElements.ModElement {
	/**
	 * Injected by the registry under btcyancandle. It is null before that, so the item supplier
	 * and clientLoad must run later.
	 */
	@ObjectHolder("btam:btcyancandle")
	public static final Block block = null;
	public BtcyancandleBlock(BtamModElements instance) {
		super(instance, 314);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Light level 15, hardness and resistance of 1, no collision and non-solid. Because it
			// does not block movement, the shape below serves only as the outline.
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1f, 1f).func_200951_a(15)
					.func_200942_a().func_226896_b_());
			setRegistryName("btcyancandle");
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
			// Outline covers the full width and the lower half of the cell, from y 0 to 0.5.
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			// A tick rate of 1 schedules this block's ticks one game tick apart.
			return 1;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// A piston pushing this block destroys it rather than moving it.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Falls back to one copy of itself when the loot table drops nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;
			}
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Nine particles per display tick, each jittered by up to ±0.05 around the cell
			// centre. Vertically they are lifted by 0.2, so the cluster sits near y + 0.7. At pos
			// (10,64,-3) with nextFloat returning 0.5, a particle spawns at (10.5, 64.7, -2.5)
			// with zero velocity.
			for (int l = 0; l < 9; ++l) {
				double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				double particleY = (float) y + 0.5 + (random.nextFloat() - 0.5) * 0.1 + 0.2;
				double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
			}
		}
	}	
}
