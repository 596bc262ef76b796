/*
 * Registers a decorative block without state properties, plus its item, in the mod's element list.
 * initElements queues suppliers for the block and for a BlockItem in the BtdecoblksItemGroup tab.
 * clientLoad sets a render layer on the client. CustomBlock keeps a fixed half-height shape and is
 * destroyed when pushed by a piston. On the client, each func_180655_c call emits nine particles
 * just above its centre. It drops one of itself when the loot table yields nothing.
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
public class BtlightgraycandleBlock extends BtamModElements.ModElement {
	/**
	 * Null until Forge injects the registered btam:btlightgraycandle block.
	 */
	@ObjectHolder("btam:btlightgraycandle")
	public static final Block block = null;
	
	public BtlightgraycandleBlock(BtamModElements instance) {
		super(instance, 311);
	}
	
	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads block's registry name, so it must run only after the block has been
		// registered and injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1f, 1f).func_200951_a(15).func_200942_a().func_226896_b_());
			setRegistryName("btlightgraycandle");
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
		public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			// One shape for every state: full width on x and z, from 0 up to 0.5 on y.
			return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
		}
		
		@Override
		public int func_149738_a(IWorldReader world) {
			return 1;
		}
		
		@Override
		public PushReaction func_149656_h(BlockState state) {
			// Pistons break this block rather than move it.
			return PushReaction.DESTROY;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is kept as it is; an empty one becomes an unmodifiable list
			// with a single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		
		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
			// The base behaviour runs before the nine extra particles.
			super.func_180655_c(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			int particleAmount = 9;
			for (int l = 0; l < particleAmount; l++) {
				// Each coordinate is the centre (+0.5) plus (nextFloat()-0.5)*0.1, a jitter of at
				// most ±0.05, with y raised a further 0.2. At pos (0, 70, 5), a draw of 0.5 gives
				// x 0.5, y 70.7 and z 5.5.
				double particleX = (float) x + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				double particleY = (float) y + 0.5D + (random.nextFloat() - 0.5D) * 0.1D + 0.2D;
				double particleZ = (float) z + 0.5D + (random.nextFloat() - 0.5D) * 0.1D;
				// All particles start with zero speed on x, y and z.
				world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0, 0, 0);
			}
		}
	}
}
