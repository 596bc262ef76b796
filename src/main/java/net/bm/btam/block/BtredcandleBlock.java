/*
 * Defines a non-rotatable light-emitting decorative block and its item for the mod's element
 * system. initElements queues suppliers for the block and a BlockItem that reads the static block
 * field, which Forge fills from the holder id after registration. CustomBlock has no state
 * properties, so a single fixed lower-half shape applies to every state. On the client, each
 * animation call spawns a small cluster of particles just above the block centre, and pushing the
 * block destroys it.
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
public class BtredcandleBlock extends BtamModElements.ModElement {
    /**
     * Null until Forge injects the registered block; both the item supplier and clientLoad read
     * it.
     */
    @ObjectHolder("btam:btredcandle")
    public static final Block block = null;

    public BtredcandleBlock(BtamModElements instance) {
        // Passed directly to the superclass constructor.
        super(instance, 300);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BtredcandleBlock.CustomBlock());
        // Depends on block already being registered, since block.getRegistryName() is called here;
        // the item gets the block's id.
        this.elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtdecoblksItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Client-only; sets the render layer for the injected block.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // No state properties are declared, so the constructor leaves the default state as the
            // superclass builds it.
            super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l)
                    .func_200948_a(1.0f, 1.0f).func_200951_a(15).func_200942_a().func_226896_b_());
            setRegistryName("btredcandle");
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
            // The same box is returned for every state: full width and depth, with height from 0
            // to 8/16, which is the lower half of the block.
            return VoxelShapes.func_197873_a(0 / 16f, 0 / 16f, 0 / 16f, 16 / 16f, 8 / 16f, 16 / 16f);
        }

        @Override
        public int func_149738_a(IWorldReader world) {
            return 1;
        }

        @Override
        public PushReaction func_149656_h(BlockState state) {
            // A push does not move the block; it is destroyed instead.
            return PushReaction.DESTROY;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // When the loot table produces nothing, one stack of this block is returned in an
            // immutable single-element list.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
            // The superclass effect runs first, and the particles are then added on top of it.
            super.func_180655_c(state, world, pos, random);
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            // Nine particles are spawned per call. nextFloat lies in [0, 1), so each offset falls
            // in [-0.05, 0.05). For a block at x 10 and y 64, particleX lies in [10.45, 10.55) and
            // particleY, with its extra 0.2, lies in [64.65, 64.75).
            for (int l = 0; l < 9; ++l) {
                double particleX = (float) x + 0.5 + (random.nextFloat() - 0.5D) * 0.1D;
                double particleY = (float) y + 0.5 + (random.nextFloat() - 0.5D) * 0.1D + 0.2D;
                double particleZ = (float) z + 0.5 + (random.nextFloat() - 0.5D) * 0.1D;
                // All three speed arguments are zero, so the particles start from rest.
                world.func_195594_a(ParticleTypes.field_197631_x, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
