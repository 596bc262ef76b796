/*
 * Registers a block with a single low shape, a client render layer and nine particles per call of
 * its client-only func_180655_c, plus its item in the BtdecoblksItemGroup tab. The block field
 * injected from "btam:btyellowcandle" is read both by the item supplier and by clientLoad, so both
 * need registration to have filled it first.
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
public class BtyellowcandleBlock extends BtamModElements.ModElement {
	@ObjectHolder("btam:btyellowcandle")
	public static final Block block = null;
	public BtyellowcandleBlock(BtamModElements instance) {
		super(instance, 302);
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
		// Same layer call as BtyellowstopsignBlock; BtyesparkingsignBlock and BtyumbrellaBlock use
		// func_228645_f_ instead.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1.0f, 1.0f).func_200951_a(15)
					.func_200942_a().func_226896_b_());
			setRegistryName("btyellowcandle");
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
			// One fixed shape for every state and context, with corners (0, 0, 0) and (1, 0.5, 1),
			// so it covers only half the block's height.
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
		}
		@Override
		public int func_149738_a(IWorldReader world) {
			return 1;
		}
		@Override
		public PushReaction func_149656_h(BlockState state) {
			// Pistons destroy this block instead of moving it.
			return PushReaction.DESTROY;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Falls back to a single item of this block only when the inherited list is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			// The inherited behaviour runs first; the particles below are added on top of it.
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// flame particles around the block centre, slightly raised
			for (int i = 0; i < 9; ++i) {
				// Each offset is (r - 0.5) * 0.1 with r in [0, 1), so it stays within 0.05 of the
				// centre; for pos (10, 64, -3), x falls in [10.45, 10.55) and z in [-2.55, -2.45).
				double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				// The extra 0.2 lifts the centre to 0.7 above the block base, so for y = 64 the
				// range is [64.65, 64.75).
				double particleY = (float) y + 0.5 + (random.nextFloat() - 0.5) * 0.1 + 0.2;
				double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
			}
		}
	}
}
