/*
 * Defines a rotatable decorative block with a tooltip and a half-block shape, together with its
 * item, for the mod's element system. initElements queues suppliers for the block and for a
 * BlockItem, and the item supplier reads the static block field that Forge fills from the holder
 * id after registration. CustomBlock keeps a FACING property that defaults to NORTH, is set from
 * the use context on placement, and is remapped under rotation and mirroring. The shape method
 * picks one of four boxes from FACING, and the tooltip appends a fixed line to the superclass
 * lines.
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
import net.minecraft.client.util.ITooltipFlag;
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtredblackusplugBlock extends BtamModElements.ModElement {
    /**
     * Forge writes the registered block here; before that it is null, which the item supplier and
     * clientLoad cannot tolerate.
     */
    @ObjectHolder("btam:btredblackusplug")
    public static final Block block = null;

    public BtredblackusplugBlock(BtamModElements instance) {
        // Forwarded to the superclass constructor as is.
        super(instance, 319);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BtredblackusplugBlock.CustomBlock());
        // Must run after block registration, because it calls getRegistryName on the holder field;
        // the item shares the block's id.
        this.elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Client-only; needs the populated holder to assign the render layer.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block {
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
                    .func_200948_a(1.0f, 1.0f).func_200951_a(0).func_200942_a().func_226896_b_());
            // The state container holds FACING through the builder override that runs during
            // superclass construction, so FACING can be set on the base state, here to NORTH.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("btredblackusplug");
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list,
                ITooltipFlag flag) {
            // Lines from the superclass are added first, so the fixed text always appears after
            // them.
            super.func_190948_a(itemstack, world, list, flag);
            list.add(new StringTextComponent("Safe Version of the normal US plugs"));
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
            // Each branch is a half-block box whose extent depends on FACING, in sixteenths: NORTH
            // covers the full width and height with z from 8/16 to 16/16, which is 0.5 to 1.0.
            // WEST spans x from 8/16 to 16/16 with z corners 16/16 and 0, EAST spans x 8/16 and 0,
            // and the default branch handles every other value, such as SOUTH, with x corners
            // 16/16 and 0 and z corners 8/16 and 0.
            switch (state.func_177229_b(FACING)) {
            case NORTH:
                return VoxelShapes.func_197873_a(0 / 16f, 0 / 16f, 8 / 16f, 16 / 16f, 16 / 16f, 16 / 16f);
            case WEST:
                return VoxelShapes.func_197873_a(8 / 16f, 0 / 16f, 16 / 16f, 16 / 16f, 16 / 16f, 0 / 16f);
            case EAST:
                return VoxelShapes.func_197873_a(8 / 16f, 0 / 16f, 0 / 16f, 0 / 16f, 16 / 16f, 16 / 16f);
            default:
                return VoxelShapes.func_197873_a(16 / 16f, 0 / 16f, 8 / 16f, 0 / 16f, 16 / 16f, 0 / 16f);
            }
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(FACING);
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // The current FACING is mapped through rot and written back; the shape follows
            // automatically because it is read from FACING.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Built on the default state, so only FACING changes on placement, taken from a
            // Direction supplied by the use context.
            return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Loot-table results pass through unchanged, and only an empty list is replaced by one
            // stack of this block.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
