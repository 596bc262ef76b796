/*
 * Registers one decorative block and its item, and defines how the block behaves in the world.
 * initElements queues suppliers for both. The item supplier reads the block back from the
 * @ObjectHolder field, and so does client setup when it assigns a render layer. CustomBlock holds
 * the rest: fixed answers for several hooks, a half-height shape, a fallback drop of itself and a
 * client particle effect.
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
public class BtbluecandleBlock extends BtamModElements.ModElement {
	/**
	 * Forge fills this field with the block registered as btam:btbluecandle, and it stays null
	 * until then.
	 */
	@ObjectHolder("btam:btbluecandle")
	public static final Block block = null;
	public BtbluecandleBlock(BtamModElements instance) {
		super(instance, 306);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, so it must run after block registration, or
		// getRegistryName throws a NullPointerException.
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
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1f, 1f).func_200951_a(15).func_200942_a().func_226896_b_());
			// This name must match the path in the @ObjectHolder id, or the holder field stays
			// null.
			setRegistryName("btbluecandle");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Every state gets the same box, with corners 0,0,0 and 1,0.5,1, so it rises half a
			// block.
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
		}

		public int func_149738_a(IWorldReader worldIn) {
			return 1;
		}

		public PushReaction func_149656_h(BlockState state) {
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass drops are kept whenever there are any. Only an empty result falls
			// back to one stack of this block, returned as an immutable singleton list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
			super.func_180655_c(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			for (int l = 0; l < 9; ++l) {
				// Each axis is the block centre plus (nextFloat() - 0.5) * 0.1, a jitter in
				// [-0.05, 0.05), and Y is raised a further 0.2. For pos (10, 64, -3) this gives x
				// in [10.45, 10.55), y in [64.65, 64.75) and z in [-2.55, -2.45).
				double particleX = (float) x + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				double particleY = (float) y + 0.5D + (random.nextFloat() - 0.5D) * 0.1D + 0.2D;
				double particleZ = (float) z + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
			}
		}
	}
}
