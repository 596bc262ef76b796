/*
 * Registers a decorative block with a horizontal FACING property, plus its item, for the mod's
 * element list. initElements queues a block supplier and a BlockItem supplier for the
 * BtdecoblksItemGroup tab. clientLoad sets the block's render layer on the client. CustomBlock
 * sets FACING at placement, carries it through rotate and mirror, and chooses its shape from it.
 * If the loot table returns nothing, a single copy of the block drops instead.
 */
package net.bm.btam.block;

import java.util.Collections;
import java.util.List;

import net.bm.btam.BtamModElements;
import net.bm.btam.itemgroup.BtdecoblksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtlightblueumbrellaBlock extends BtamModElements.ModElement {
	/**
	 * Forge injects the registered btam:btlightblueumbrella block here; until then the field is
	 * null.
	 */
	@ObjectHolder("btam:btlightblueumbrella")
	public static final Block block = null;
	
	public BtlightblueumbrellaBlock(BtamModElements instance) {
		super(instance, 115);
	}
	
	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem copies the block's registry name from the injected field, so this supplier
		// must be invoked only after block registration and injection, or it hits null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}
	
	public static class CustomBlock extends Block {
		/**
		 * Shares HorizontalBlock's facing property object, so FACING here and in that class is the
		 * same property.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200942_a().func_226896_b_());
			// The default state faces NORTH, which only works because func_206840_a already added
			// FACING to the state container; a state cannot hold a property it was not built with.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btlightblueumbrella");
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
			// All four branches span 0 to 1 on x and z and 0 to 2 on y, so the shape rises one
			// block above its own space; the branches differ only in corner order. SOUTH and any
			// other value take the default branch.
			switch(state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, 1.0D, 2.0D, 1.0D);
				case WEST :
					return VoxelShapes.func_197873_a(0.0D, 0.0D, 1.0D, 1.0D, 2.0D, 0.0D);
				case EAST :
					return VoxelShapes.func_197873_a(1.0D, 0.0D, 0.0D, 0.0D, 2.0D, 1.0D);
				default :
					return VoxelShapes.func_197873_a(1.0D, 0.0D, 1.0D, 0.0D, 2.0D, 0.0D);
			}
		}
		
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
		
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotates the stored facing and writes it back, so a rotated structure keeps the block
			// turned to match.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The state itself applies a value computed from the mirror and the current FACING;
			// this class keeps no separate facing.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING is overwritten on the default state with a direction derived from the use
			// context, so placement decides the facing.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's stacks are returned as they are when there are any; an empty result
			// becomes an unmodifiable one-element list holding one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
