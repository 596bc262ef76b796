/*
 * Adds a tall plant that grows in stacks like sugar cane, drops beans, and is scattered over the
 * world during generation. initElements queues the block and its item, clientLoad sets the block's
 * render layer, and init builds a cluster feature and attaches it to every registered biome. The
 * feature and the random-tick growth both keep stacks to at most 6 blocks. Breaking a plant with
 * an empty loot list gives one BtarabicbeansItem instead of the plant.
 */
package net.bm.btam.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.bm.btam.BtamModElements;
import net.bm.btam.item.BtarabicbeansItem;
import net.bm.btam.itemgroup.BtctabItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BtamModElements.ModElement.Tag
public class BtabeansplantBlock extends BtamModElements.ModElement {
	@ObjectHolder("btam:btabeansplant")
	public static final Block block = null;
	
	public BtabeansplantBlock(BtamModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BtabeansplantBlock.BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BtctabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	
	@Override
	public void init(FMLCommonSetupEvent event) {
		@SuppressWarnings({"unchecked", "unused"})
		Feature<BlockClusterFeatureConfig> feature = new Feature<BlockClusterFeatureConfig>(BlockClusterFeatureConfig::func_227300_a_) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random r, BlockPos pos, BlockClusterFeatureConfig config) {
				int placed = 0;
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				// Generation takes place only when the world's DimensionType is field_223227_a_;
				// in any other dimension the feature places nothing and returns false.
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;

				// Five tries per call. Each offset is nextInt(4) minus nextInt(4) on x and z, so
				// it lies in -3..3 and leans toward 0, with y left unchanged.
				for (int l = 0; l < 5; ++l) {
					BlockPos blockpos = pos.func_177982_a(r.nextInt(4) - r.nextInt(4), 0, r.nextInt(4) - r.nextInt(4));

					if (world.func_175623_d(blockpos)) {
						// The height is skewed toward short stacks: nextInt(6) + 1 gives 1 to 6,
						// so height ranges from 1 to 6, and the min caps it at 6.
						int height = 1 + r.nextInt(r.nextInt(6) + 1);
						height = Math.min(6, height);

						for (int i = 0; i < height; ++i) {
							// Survival is checked at the base position of the stack for every
							// level, while the block is set at level i above it. Flag 2 is passed
							// to the set call.
							if (BtabeansplantBlock.block.func_176223_P().func_196955_c(world, blockpos)) {
								world.func_180501_a(blockpos.func_177981_b(i), BtabeansplantBlock.block.func_176223_P(), 2);
								++placed;
							}
						}
					}
				}
				// Reports success when at least one block was set in any of the five tries.
				return placed > 0;
			}
		};

		// Attaches the same feature to every biome in the Forge registry at the vegetal decoration
		// stage, with a frequency of 5 and 64 passed to the cluster config builder.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					feature.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
									.func_227315_a_(64).func_227322_d_())
							.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(5))));
		}
	}
	/**
	 * Inherits sugar cane's age property and placement rules, and overrides the drops, tooltip,
	 * plant type and growth.
	 */
	public static class BlockCustomFlower extends SugarCaneBlock {
		public BlockCustomFlower() {
			super(Block.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151645_D).func_200944_c().func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(2f, 2f).func_200951_a(0));
			setRegistryName("btabeansplant");
		}
		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// Two extra tooltip lines are added after whatever the parent adds.
			list.add(new StringTextComponent("Drops the fruit of the plant"));
			list.add(new StringTextComponent("not coffee beans"));
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (dropsOriginal.isEmpty())
			return Collections.singletonList(new ItemStack(BtarabicbeansItem.block, 1));
			return dropsOriginal;
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports Crop to Forge's plant-type checks, which soil blocks use to decide whether
			// they can sustain it.
			return PlantType.Crop;
		}
		
		@Override
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			// A plant that can no longer stay where it is gets broken with its drops. Growth is
			// tried only when the position above passes func_175623_d.
			if (!state.func_196955_c(world, pos))
				world.func_175655_b(pos, true);
			else if (world.func_175623_d(pos.func_177984_a())) {
				int atHeight;
				// Counts the stack downward. atHeight starts at 1 and rises while the block below
				// is this plant. With two plants under this one, the checks at 1 and 2 match and
				// the check at 3 fails, giving a stack height of 3.
				for (atHeight = 1; world.func_180495_p(pos.func_177979_c(atHeight)).func_177230_c() == this; ++atHeight) {
				}
				// Stacks of 6 or more stop growing, so random ticks never raise a stack above 6.
				if (atHeight < 6) {
					int age = state.func_177229_b(field_176355_a);
					// Age climbs from 0 to 15 over 16 ticks. At 15 a new plant block appears above
					// and this block's age resets to 0; otherwise the age goes up by 1, with flag
					// 4 on the state update.
					if (age == 15) {
						world.func_175656_a(pos.func_177984_a(), this.func_176223_P());
						world.func_180501_a(pos, state.func_206870_a(field_176355_a, 0), 4);
					} else
						world.func_180501_a(pos, state.func_206870_a(field_176355_a, age + 1), 4);
				}
			}
		}
	}
}
