/*
 * Registers a pole block that faces one horizontal direction, together with a BlockItem for it in
 * the BtdecoblksItemGroup tab. initElements queues a supplier for each; the item supplier reads
 * the injected block field, so it must run only after that field is filled. On the client,
 * clientLoad gives the block a render layer. CustomBlock keeps FACING in its state, picks it at
 * placement from the use context, and maps it through rotations and mirrors. It drops one of
 * itself whenever the loot table returns nothing.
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
public class BtvertconnpoleBlock extends BtamModElements.ModElement {
	/**
	 * Forge writes the block registered under this id into the field; before that it is null,
	 * which is why a final field can start as null.
	 */
	@ObjectHolder("btam:btvertconnpole")
	public static final Block block = null;
	public BtvertconnpoleBlock(BtamModElements instance) {
		super(instance, 89);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when called; called before injection,
		// block.getRegistryName() would throw on null. The item takes the block's own id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * The property object is reused from HorizontalBlock rather than created here, so every
		 * state this class sets uses that same property.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 1f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200942_a()
					.func_226896_b_());
			// Every instance starts at NORTH; placement through func_196258_a replaces that value.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("btvertconnpole");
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
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be added to this builder for the func_206870_a(FACING, ...) calls in
			// this class to have a property to set.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rotation) {
		    // Reads the current FACING, passes it through the Rotation, and writes the result
		    // back; the state holds no other property.
		    return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirror) {
		    // The value handed to func_185907_a is derived from the mirror and the current FACING,
		    // so a mirrored block keeps a valid facing.
		    return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from func_176223_P() and sets FACING to func_176734_d() of the direction the
			// use context reports.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned unchanged; only an empty one is replaced by an
			// unmodifiable single-element list holding one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
