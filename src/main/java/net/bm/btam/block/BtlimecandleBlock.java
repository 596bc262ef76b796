/*
 * Defines a mod element that registers one small decorative block, a block item in the decoration
 * tab and a client render layer. As in the other elements, initElements queues a block supplier
 * and then an item supplier that reads the injected static block field, so registration order
 * matters. The block has no state properties and a fixed half-height selection box, and it is
 * destroyed rather than moved when pushed. It always drops at least itself and, in a client-only
 * display callback, emits a tight cluster of particles just above its centre.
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
public class BtlimecandleBlock extends BtamModElements.ModElement {

	/**
	 * Stays null until a block with this id is registered, and the id's path must equal the name
	 * passed to setRegistryName.
	 */
	@ObjectHolder("btam:btlimecandle")
	public static final Block block = null;

	public BtlimecandleBlock(BtamModElements instance) {
		super(instance, 303);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block, so it only works after the block supplier has been
		// registered and the holder injected.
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
			setRegistryName("btlimecandle");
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
			// The box is one block wide on x and z and half a block high, running from y 0 to 0.5,
			// and it is the same for every state.
			return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.5, 1);
		}

		@Override
		public int func_149738_a(IWorldReader worldreader) {
			return 1;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// When pushed, the block is broken instead of moved, which also triggers the drop
			// logic below.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the loot table returns nothing, a single item of this block is substituted, so
			// breaking it never yields an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			// The parent behaviour runs first, and then nine particles are added on every call.
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			for (int l = 0; l < 9; ++l) {
				// Each coordinate is the block centre plus a random offset in [-0.05, 0.05), and y
				// gets a further 0.2; for a block at (10, 64, -3), x falls in 10.45..10.55, y in
				// 64.65..64.75 and z in -2.55..-2.45.
				double particleX = (float) x + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				double particleY = (float) y + 0.5D + (random.nextFloat() - 0.5D) * 0.1D + 0.2D;
				double particleZ = (float) z + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				// All three velocity components are zero, so each particle starts at rest at its
				// sampled point.
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0D, 0D, 0D);
			}
		}
	}
}
