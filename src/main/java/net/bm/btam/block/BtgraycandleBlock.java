/*
 * Registers a decorative block with a matching item, and gives that block client-side particles.
 * initElements queues suppliers for CustomBlock and its BlockItem. The item supplier reads the
 * static block field, which the registry fills once CustomBlock is registered under the same name.
 * clientLoad gives that same block a render layer, on the client only.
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
public class BtgraycandleBlock extends BtamModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered as btam:btgraycandle, so it can
	 * only be read after block registration.
	 */
	@ObjectHolder("btam:btgraycandle")
	public static final Block block = null;
	public BtgraycandleBlock(BtamModElements instance) {
		super(instance, 310);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block when it runs, so it must run after the block above is
		// registered and the holder filled; otherwise getRegistryName is called on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1f, 1f).func_200951_a(15)
					.func_200942_a().func_226896_b_());
			// Must match the path in the @ObjectHolder name, or the static field is never filled.
			setRegistryName("btgraycandle");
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
			// The shape is the same for every state: full width and depth but only half a block
			// tall, from (0,0,0) to (1,0.5,1).
			return VoxelShapes.func_197873_a(0d, 0d, 0d, 1d, 0.5d, 1d);
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			return 1;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the inherited list is empty, the method returns one item of this block instead,
			// so the result is never empty; a non-empty inherited list is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// flame particles jittered slightly around the wick above the block centre
			for (int l = 0; l < 9; ++l) {
				// Each horizontal offset is (nextFloat()-0.5)*0.1, which falls in [-0.05,0.05);
				// for x=10 a particle lands between 10.45 and 10.55. Nine particles are spawned
				// per call.
				double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				// The extra 0.2 raises the cluster: for y=64 it sits between 64.65 and 64.75.
				double particleY = (float) y + 0.5 + (random.nextFloat() - 0.5) * 0.1 + 0.2;
				double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				// All three velocity arguments are zero.
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0, 0, 0);
			}
		}
	}
}
