/*
 * Defines a single rotatable decorative block and its item, wired into the mod's element system.
 * The constructor hands the element to the superclass, and initElements queues suppliers for the
 * block and a matching BlockItem. Forge fills the static block field from the holder id once the
 * block is registered, and both the item supplier and clientLoad read that field. CustomBlock
 * keeps one FACING property, defaults it to NORTH, sets it from the use context on placement, and
 * keeps it consistent under rotation and mirroring.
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
public class BtragBlock extends BtamModElements.ModElement {
    /**
     * Stays null until Forge injects the block registered under this id, so anything that reads it
     * earlier sees null.
     */
    @ObjectHolder("btam:btrag")
    public static final Block block = null;

    public BtragBlock(BtamModElements instance) {
        // The number is passed unchanged to the superclass constructor.
        super(instance, 46);
    }

    @Override
    public void initElements() {
        // Suppliers are stored instead of instances, so the block is only constructed when the
        // element system invokes them.
        this.elements.blocks.add(() -> new BtragBlock.CustomBlock());
        // This supplier dereferences block, so it must run after block registration has populated
        // the holder; otherwise getRegistryName would be called on null. The item reuses the
        // block's registry name so both share one id.
        this.elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Runs only on the client and relies on the holder already being populated, since it
        // assigns the render layer to block.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block {
        /**
         * Reuses the HorizontalBlock property object, so states built here use the same FACING
         * key.
         */
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
                    .func_200948_a(1.0f, 1.0f).func_200951_a(8).harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_226896_b_());
            // FACING is already in the state container because the builder override below is
            // applied while the superclass constructor runs. Without that, setting FACING on the
            // base state would fail; here it is pinned to NORTH.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("btrag");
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
            // Reads the current FACING, maps it through rot and writes the result back, leaving
            // the rest of the state unchanged.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Starts from the default state, so placement never carries over an earlier FACING;
            // the value comes from a Direction taken from the use context.
            return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Whatever the loot table yields is kept. Only an empty result falls back to one stack
            // of this block, so a block with no loot entries still drops itself exactly once.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
