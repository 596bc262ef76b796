/*
 * Defines a rotatable decorative block and its item for the mod's element system. initElements
 * queues a supplier for the block and one for a BlockItem that reads the static block field, which
 * Forge populates from the holder id after registration, so the block must be registered before
 * the item supplier runs. CustomBlock stores a FACING property that defaults to NORTH, is chosen
 * from the use context on placement, and is remapped under rotation and mirroring. Drops fall back
 * to the block itself when the loot table produces nothing.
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
public class BtrecyclebinBlock extends BtamModElements.ModElement {
    /**
     * Null until Forge injects the block registered under this id; clientLoad and the item
     * supplier both depend on it being set.
     */
    @ObjectHolder("btam:btrecyclebin")
    public static final Block block = null;

    public BtrecyclebinBlock(BtamModElements instance) {
        // The value goes straight to the superclass constructor and is not used again in this
        // element.
        super(instance, 226);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BtrecyclebinBlock.CustomBlock());
        // Runs only after block registration, because block.getRegistryName() would fail on a
        // still-null holder; the item takes the block's id.
        this.elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Client-only; it needs the injected block in order to set its render layer.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block {
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_222475_v)
                    .func_200948_a(1.0f, 1.0f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_226896_b_());
            // Relies on the builder override below having added FACING while the superclass
            // constructor ran; the base state starts at NORTH.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("btrecyclebin");
        }

        @Override
        public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return false;
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // FACING is the only property, so each state of this block differs only by its
            // direction.
            builder.func_206894_a(FACING);
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            // Mirroring is routed through the current FACING and then applied to the state, so a
            // mirrored block keeps a valid horizontal direction.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Always built on the default state, with only FACING replaced by a Direction derived
            // from the placement context.
            return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // An empty loot result, for example from a missing table, yields a single immutable
            // list holding one stack of count 1; any non-empty result is returned as is.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
