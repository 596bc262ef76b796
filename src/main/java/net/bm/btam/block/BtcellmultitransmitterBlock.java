/*
 * Registers one block and its item as a mod element. initElements queues a supplier for the nested
 * CustomBlock and one for a BlockItem. The BlockItem uses BtdecoblksItemGroup.tab in its
 * properties. Forge then fills the static block field, and clientLoad uses that field to set the
 * block's render layer. CustomBlock keeps a single FACING property that placement, rotation and
 * mirroring all read or write. It drops one of itself when the normal loot is empty.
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtcellmultitransmitterBlock extends BtamModElements.ModElement {
	/**
	 * Declared null and filled by Forge from the registry id given here, so any code that reads it
	 * before the block is registered sees null.
	 */
	@ObjectHolder("btam:btcellmultitransmitter")
	public static final Block block = null;
	public BtcellmultitransmitterBlock(BtamModElements instance) {
		super(instance, 369);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads block only when it runs, so it must run after the block above is
		// registered and injected; otherwise block.getRegistryName() throws a
		// NullPointerException. The item reuses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and it also depends on block already being injected.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Same property object as HorizontalBlock's field, so every state of this block stores its
		 * direction under that shared key.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// The default state starts at NORTH. FACING can be set here because func_206840_a
			// registers it on this block's state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btcellmultitransmitter");
		}
	
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Gives false for every state, world and position, whatever FACING holds.
			return false;
		}
	
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			// Gives true for every state, world and position.
			return true;
		}
	
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
	
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Reads the stored direction, passes it through rot and writes the result back. Only
			// FACING changes.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
	
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Passes the current FACING to mirrorIn and applies what it returns to the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
	
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state, so the direction taken from the context (after
			// func_176734_d) is the only value that differs.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
	
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from super is used whenever it has any entry. For example, two stacks from
			// super are returned as they are, while an empty list yields exactly one item of this
			// block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Collections.singletonList is immutable, so callers cannot add to this fallback list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

}
