/*
 * Registers a block without a facing, along with its item and a client render layer, and on the
 * client spawns a small cluster of particles above its centre each time the animation override is
 * called. As in the other block elements, suppliers are queued, and the item and render setup
 * depend on the injected holder field. Pistons destroy the block rather than move it, and when the
 * loot table yields nothing it drops itself.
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
public class BtblackcandleBlock extends BtamModElements.ModElement {
	/**
	 * Read by the item supplier and clientLoad, so both need the block injected first; before that
	 * it is null.
	 */
	@ObjectHolder("btam:btblackcandle")
	public static final Block block = null;
	public BtblackcandleBlock(BtamModElements instance) {
		super(instance, 312);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1f, 1f)
					.func_200951_a(15).func_200942_a().func_226896_b_());
			setRegistryName("btblackcandle");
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
			// The box arguments span 0 to 1 on x and z but stop at 0.5 on y, so the shape covers
			// the lower half of the cell.
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.50, 1);
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			return 1;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// DESTROY breaks the block when a piston moves into it instead of pushing it.
			return PushReaction.DESTROY;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot output is passed through; an empty list yields one stack of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// no loot table entries: drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			// The parent's behaviour runs first, then the loop adds nine particles.
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// smoke puffs slightly above the block centre
			for (int l = 0; l < 9; ++l) {
				// Each horizontal offset is (nextFloat - 0.5) * 0.1, which keeps it within [-0.05,
				// 0.05) of the centre; for example, nextFloat 0.25 gives x + 0.475.
				double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				// Uses the same jitter plus 0.2, so the height falls in [y + 0.65, y + 0.75);
				// nextFloat 0.5 gives exactly y + 0.7.
				double particleY = (float) y + 0.5 + (random.nextFloat() - 0.5) * 0.1 + 0.2;
				double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0, 0, 0);
			}

		}
	}
}
