/*
 * Defines a rotatable decorative block and its item for the mod's element system. The constructor
 * hands the element to the superclass, initElements queues a block supplier and a BlockItem
 * supplier, and Forge fills the static block field from the holder id after registration. The item
 * supplier and clientLoad both depend on that field. CustomBlock stores a FACING property that
 * starts at NORTH, is chosen from the use context on placement, and is remapped under rotation and
 * mirroring, and an empty loot result falls back to dropping the block itself.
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
public class BtroadleftsideBlock extends BtamModElements.ModElement {
    /**
     * Remains null until Forge injects the block registered under this id.
     */
    @ObjectHolder("btam:btroadleftside")
    public static final Block block = null;

    public BtroadleftsideBlock(BtamModElements instance) {
        // The value is handed to the superclass constructor untouched.
        super(instance, 57);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BtroadleftsideBlock.CustomBlock());
        // The supplier reads block, so it must be invoked after block registration; with a null
        // holder, getRegistryName would throw. The item takes the block's id.
        this.elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Client-side only; relies on block already being injected when the render layer is set.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block {
        /**
         * Shares the HorizontalBlock property instance, so this block's FACING uses the same key
         * as that class.
         */
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
                    .func_200948_a(1.0f, 1.0f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200942_a().func_226896_b_());
            // FACING is available here because the builder override adds it while the superclass
            // constructor runs; the base state is fixed to NORTH.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("btroadleftside");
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
            builder.func_206894_a(FACING);
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Rotation reads FACING, maps it through rot and returns the updated state; other
            // properties are not touched.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            // The mirror is applied relative to the current FACING, and the state is then updated
            // through its own call.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Placement always begins from the default state and then replaces FACING with a
            // Direction obtained from the use context.
            return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // If the loot table yields any stacks they are returned unchanged; otherwise the
            // result is exactly one stack of this block with count 1.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
