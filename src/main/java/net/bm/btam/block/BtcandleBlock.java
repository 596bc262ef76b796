/*
 * Registers a decorative block without a facing property, along with its item and its client
 * render layer, and spawns particles around the block on the client. CustomBlock uses one fixed
 * outline for every state. It is destroyed rather than moved when pushed, and it drops itself when
 * loot yields nothing. The item factory and the client setup read the injected static block, so
 * they depend on registration having filled it.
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
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtcandleBlock extends BtamModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as btam:btcandle. The path must match the name
	 * CustomBlock sets.
	 */
	@ObjectHolder("btam:btcandle")
	public static final Block block = null;

	public BtcandleBlock(BtamModElements instance) {
		super(instance, 299);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so this factory must run only after injection, or it throws a
		// NullPointerException.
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
			setRegistryName("btcandle");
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
			// The same box for every state: 0 to 1 on the first and third axes, and 0 to 0.6 on
			// the second.
			return VoxelShapes.func_197873_a(0D, 0D, 0D, 1D, 0.6D, 1D);
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			// DESTROY makes a piston push break the block instead of moving it.
			return PushReaction.DESTROY;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * This runs only on the client for display ticks, so particle spawning can be reached
		 * here.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			// Keeps the inherited display behaviour before the particles are added.
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Spawns four particles on each call, each with zero velocity.
			for (int l = 0; l < 4; ++l) {
				// Each coordinate is centred on the block and jittered by (nextFloat() - 0.5) *
				// 0.1, which falls within [-0.05, 0.05). For example, x = 10 gives a particle x in
				// [10.45, 10.55).
				double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				// The extra 0.2 raises the centre to y + 0.7, so particles appear in [y + 0.65, y
				// + 0.75), above the 0.6 top of the shape.
				double particleY = (float) y + 0.5 + (random.nextFloat() - 0.5) * 0.1 + 0.2;
				double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.1;
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0, 0, 0);
			}
		}
	}
}
