/*
 * Builds the mod's world-generation configured features as static Holder constants, each made by
 * passing a distinct registered name, a feature type and a configuration to
 * FeatureUtils.m_206488_. Most are patch features: a RandomPatchConfiguration that repeats a
 * single-block placement, built with PlacementUtils.m_206495_ around a SimpleBlockConfiguration.
 * Seven are trees assembled with TreeConfiguration.TreeConfigurationBuilder, and the last three
 * use feature types read from FeatureTypeInit. Every value is computed once, when the class is
 * first initialized, and reads blocks from BlockInit and SpecialBlockInit through get(), so those
 * must be able to supply their blocks before anything touches this class.
 */
package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.blocks.natural.plant.BerryBushBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.GrassTuftBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.SaplingPlantBlock;
import com.garnerel.bewarethedark.blocks.world.GraveBlock;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.PineFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.ForkingTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

/**
 * Holds only static final fields and no methods; their initializers run in declaration order when
 * the class is initialized, so referencing any one constant builds every one of them and passes
 * each to FeatureUtils.m_206488_.
 */
public class FeatureInit {

	/**
	 * In every patch entry the RandomPatchConfiguration arguments are the try count, then the
	 * horizontal and vertical spread, here 46 tries within 16 blocks of the origin. Each try runs
	 * the inner single-block feature from PlacementUtils.m_206495_, so a larger first number means
	 * more placement attempts, while the spread stays 16 throughout the file. The provider comes
	 * from BlockStateProvider.m_191382_, which is given the Block itself, here TUMBLE_SPAWNER.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> TUMBLEWEED = FeatureUtils.m_206488_("tumbleweed", Feature.f_65761_, new RandomPatchConfiguration(46, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.TUMBLE_SPAWNER.get())))));
	/**
	 * FIREFLIES and FIREFLIES_DECIDUOUS place the same FIREFLIES_SPAWNER block and differ only in
	 * their registered names and in tries, 10 against 15.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> FIREFLIES = FeatureUtils.m_206488_("fireflies", Feature.f_65761_, new RandomPatchConfiguration(10, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.FIREFLIES_SPAWNER.get())))));
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> FIREFLIES_DECIDUOUS = FeatureUtils.m_206488_("fireflies_deciduous", Feature.f_65761_, new RandomPatchConfiguration(15, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.FIREFLIES_SPAWNER.get())))));
	/**
	 * The spawner patches from here through TERRORBEAK share one shape and vary only in block and
	 * try count, from 4 for MR_SKITTS up to 10 for CRAWLING_HORROR.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> NIGHTHAND = FeatureUtils.m_206488_("nighthand", Feature.f_65761_, new RandomPatchConfiguration(9, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.NIGHTHAND_SPAWNER.get())))));
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> MR_SKITTS = FeatureUtils.m_206488_("mr_skitts", Feature.f_65761_, new RandomPatchConfiguration(4, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.MR_SKITTS_SPAWNER.get())))));
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> SHADOW_WATCHER = FeatureUtils.m_206488_("shadow_watcher", Feature.f_65761_, new RandomPatchConfiguration(7, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.SHADOW_WATCHER_SPAWNER.get())))));
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CRAWLING_HORROR = FeatureUtils.m_206488_("crawling_horror", Feature.f_65761_, new RandomPatchConfiguration(10, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.CRAWLING_HORROR_SPAWNER.get())))));
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> TERRORBEAK = FeatureUtils.m_206488_("terrorbeak", Feature.f_65761_, new RandomPatchConfiguration(5, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.TERRORBEAK_SPAWNER.get())))));
	/**
	 * TENTACLE uses 240 tries, more than five times TUMBLEWEED's 46, which is the next highest
	 * among the spawner patches.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> TENTACLE = FeatureUtils.m_206488_("tentacle", Feature.f_65761_, new RandomPatchConfiguration(240, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SpecialBlockInit.TENTACLE_SPAWNER.get())))));
	
	 /**
	  * Tree entries pass the builder, in order, the trunk block provider, the trunk placer, the
	  * foliage block provider, the foliage placer and the feature size. StraightTrunkPlacer(4, 1,
	  * 1) adds two random extras of 0 or 1 to a base of 4, so trunks run 4 to 6 blocks.
	  * BlobFoliagePlacer uses a constant radius of 2, an offset of 0 and a height of 3. The
	  * BIRCHNUT_STUMP provider then goes to m_161260_, m_161262_ and m_68244_ are applied, and
	  * m_68251_ yields the TreeConfiguration that the holder's type requires.
	  */
	 public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> ORANGE_BIRCHNUT = FeatureUtils.m_206488_("orange_birchnut", Feature.f_65760_,
	            new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50001_),
	                    new StraightTrunkPlacer(4, 1, 1),
	                    BlockStateProvider.m_191382_(BlockInit.ORANGE_DECIDUOUS_LEAVES.get()),
	                    new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
	                    new TwoLayersFeatureSize(1, 0, 2)).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.BIRCHNUT_STUMP.get())).m_161262_().m_68244_().m_68251_());
    
	 /**
	  * RED_BIRCHNUT repeats ORANGE_BIRCHNUT exactly, except for RED_DECIDUOUS_LEAVES as the
	  * foliage block. A change to the shared trunk, foliage or size values has to be made in all
	  * four birchnut entries to keep them matching.
	  */
	 public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> RED_BIRCHNUT = FeatureUtils.m_206488_("red_birchnut", Feature.f_65760_,
	            new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50001_),
	                    new StraightTrunkPlacer(4, 1, 1),
	                    BlockStateProvider.m_191382_(BlockInit.RED_DECIDUOUS_LEAVES.get()),
	                    new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
	                    new TwoLayersFeatureSize(1, 0, 2)).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.BIRCHNUT_STUMP.get())).m_161262_().m_68244_().m_68251_());
    
	 /**
	  * Same as the other birchnut entries, with YELLOW_DECIDUOUS_LEAVES as foliage and
	  * Blocks.f_50001_ as the trunk.
	  */
	 public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> YELLOW_BIRCHNUT = FeatureUtils.m_206488_("yellow_birchnut", Feature.f_65760_,
	            new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50001_),
	                    new StraightTrunkPlacer(4, 1, 1),
	                    BlockStateProvider.m_191382_(BlockInit.YELLOW_DECIDUOUS_LEAVES.get()),
	                    new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
	                    new TwoLayersFeatureSize(1, 0, 2)).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.BIRCHNUT_STUMP.get())).m_161262_().m_68244_().m_68251_());
    
	 /**
	  * The last birchnut variant, using GREEN_DECIDUOUS_LEAVES. All tree entries register with the
	  * Feature.f_65760_ type, distinct from the Feature.f_65761_ type used by the patch entries.
	  */
	 public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> GREEN_BIRCHNUT = FeatureUtils.m_206488_("green_birchnut", Feature.f_65760_,
	            new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50001_),
	                    new StraightTrunkPlacer(4, 1, 1),
	                    BlockStateProvider.m_191382_(BlockInit.GREEN_DECIDUOUS_LEAVES.get()),
	                    new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
	                    new TwoLayersFeatureSize(1, 0, 2)).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.BIRCHNUT_STUMP.get())).m_161262_().m_68244_().m_68251_());
    
	/**
	 * Unlike the birchnuts, the trunk block is the mod's own EVERGREEN block and the provider
	 * given to m_161260_ is SpecialBlockInit.STUMP. PineFoliagePlacer gets radius 1, offset 1 and
	 * a height drawn uniformly from 3 to 4 inclusive, while the trunk still runs 4 to 6 blocks.
	 */
	public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> EVERGREEN = FeatureUtils.m_206488_("evergreen", Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(BlockInit.EVERGREEN.get()),
    new StraightTrunkPlacer(4, 1, 1), BlockStateProvider.m_191382_(BlockInit.EVERGREEN_LEAVES.get()), new PineFoliagePlacer(ConstantInt.m_146483_(1), ConstantInt.m_146483_(1), UniformInt.m_146622_(3, 4)), new TwoLayersFeatureSize(1, 0, 2)).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.STUMP.get())).m_161262_().m_68244_().m_68251_());
	
	/**
	 * LUMPY_EVERGREEN copies EVERGREEN's placers and size, swapping in the LUMPY_EVERGREEN log and
	 * LUMPY_EVERGREEN_LEAVES, and keeps the same STUMP provider.
	 */
	public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> LUMPY_EVERGREEN = FeatureUtils.m_206488_("lumpy_evergreen", Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(BlockInit.LUMPY_EVERGREEN.get()),new StraightTrunkPlacer(4, 1, 1), BlockStateProvider.m_191382_(BlockInit.LUMPY_EVERGREEN_LEAVES.get()), new PineFoliagePlacer(ConstantInt.m_146483_(1), ConstantInt.m_146483_(1), UniformInt.m_146622_(3, 4)), new TwoLayersFeatureSize(1, 0, 2)).m_161260_(BlockStateProvider.m_191382_(SpecialBlockInit.STUMP.get())).m_161262_().m_68244_().m_68251_());
	
	/**
	 * ForkingTrunkPlacer(3, 2, 2) adds two random extras of 0 to 2 to a base of 3, so the trunk
	 * height ranges from 3 to 7. SPIKY_LOG serves as both the trunk provider and the provider
	 * handed to m_161260_, and the foliage block is Blocks.f_50016_ rather than a mod leaf. The
	 * pine foliage radius is 2 instead of 1, and the TwoLayersFeatureSize upper size is 1 rather
	 * than 2.
	 */
	public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> SPIKY_TREE = FeatureUtils.m_206488_("spiky_tree", Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(BlockInit.SPIKY_LOG.get()),
    new ForkingTrunkPlacer(3, 2, 2), BlockStateProvider.m_191382_(Blocks.f_50016_), new PineFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(1), UniformInt.m_146622_(3, 4)), new TwoLayersFeatureSize(1, 0, 1)).m_161260_(BlockStateProvider.m_191382_(BlockInit.SPIKY_LOG.get())).m_161262_().m_68244_().m_68251_());
	
	/**
	 * Plant patches build their provider with BlockStateProvider.m_191384_ from a full state
	 * rather than from a Block. That state is m_49966_ with SaplingPlantBlock.f_52244_ set to 7
	 * through m_61124_, so every placed sapling carries that value. SAPLING gets 92 tries within
	 * the usual 16-block spread.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> SAPLING = FeatureUtils.m_206488_("sapling", Feature.f_65761_, new RandomPatchConfiguration(92, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.SAPLING_PLANT.get().m_49966_().m_61124_(SaplingPlantBlock.f_52244_, 7))))));
	
	/**
	 * GRASS_TUFT uses 184 tries, twice SAPLING's 92, and sets the same property value of 7 on the
	 * tuft's state.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRASS_TUFT = FeatureUtils.m_206488_("grass_tuft", Feature.f_65761_, new RandomPatchConfiguration(184, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(GrassTuftBlock.f_52244_, 7))))));
	
	/**
	 * SAVANNA_GRASS_TUFT is GRASS_TUFT with the tries doubled again to 368, the highest count in
	 * the file.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> SAVANNA_GRASS_TUFT = FeatureUtils.m_206488_("savanna_grass_tuft", Feature.f_65761_, new RandomPatchConfiguration(368, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(GrassTuftBlock.f_52244_, 7))))));
	
	/**
	 * Berry bushes get 62 tries and a BerryBushBlock.f_52244_ value of 7; DECIDUOUS_BERRY_BUSH
	 * below is identical apart from its name.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> BERRY_BUSH = FeatureUtils.m_206488_("berry_bush", Feature.f_65761_, new RandomPatchConfiguration(62, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.BERRY_BUSH.get().m_49966_().m_61124_(BerryBushBlock.f_52244_, 7))))));
	
	/**
	 * Boulder patches give m_191382_ the BOULDER Block itself rather than a modified state.
	 * SAVANNA_BOULDER and DECIDUOUS_BOULDER both use 70 tries, ROCKYLAND_BOULDER uses 92 and
	 * GRAVEYARD_BOULDER uses 36.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> SAVANNA_BOULDER = FeatureUtils.m_206488_("savanna_boulder", Feature.f_65761_, new RandomPatchConfiguration(70, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.BOULDER.get())))));
	
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> ROCKYLAND_BOULDER = FeatureUtils.m_206488_("rockyland_boulder", Feature.f_65761_, new RandomPatchConfiguration(92, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.BOULDER.get())))));
	
	/**
	 * Same 92 tries as ROCKYLAND_BOULDER, but placing GOLD_VEIN_BOULDER; FOREST_GOLD_VEIN_BOULDER
	 * further down places the same block with 45 tries.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> ROCKYLAND_GOLD_VEIN_BOULDER = FeatureUtils.m_206488_("rockyland_gold_vein_boulder", Feature.f_65761_, new RandomPatchConfiguration(92, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.GOLD_VEIN_BOULDER.get())))));
	
	/**
	 * ROCKYLAND_FLINT places WORLD_FLINT with 46 tries; FLINT further down places the same block
	 * with 62 tries under the registered name world_flint.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> ROCKYLAND_FLINT = FeatureUtils.m_206488_("rockyland_flint", Feature.f_65761_, new RandomPatchConfiguration(46, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.WORLD_FLINT.get())))));
	
	/**
	 * Places WORLD_ROCKS with 46 tries, the same count as ROCKYLAND_FLINT.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> ROCKYLAND_ROCKS = FeatureUtils.m_206488_("rockyland_rocks", Feature.f_65761_, new RandomPatchConfiguration(46, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.WORLD_ROCKS.get())))));
	
	/**
	 * DECIDUOUS_SAPLING copies SAPLING, with the same state and 92 tries, and is registered under
	 * its own name so the two holders stay separate.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> DECIDUOUS_SAPLING = FeatureUtils.m_206488_("deciduous_sapling", Feature.f_65761_, new RandomPatchConfiguration(92, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.SAPLING_PLANT.get().m_49966_().m_61124_(SaplingPlantBlock.f_52244_, 7))))));
	
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> DECIDUOUS_BERRY_BUSH = FeatureUtils.m_206488_("deciduous_berry_bush", Feature.f_65761_, new RandomPatchConfiguration(62, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.BERRY_BUSH.get().m_49966_().m_61124_(BerryBushBlock.f_52244_, 7))))));
	
	/**
	 * The deciduous tuft patch uses 56 tries, well under GRASS_TUFT's 184.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> DECIDUOUS_GRASS_TUFT = FeatureUtils.m_206488_("deciduous_grass_tuft", Feature.f_65761_, new RandomPatchConfiguration(56, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(GrassTuftBlock.f_52244_, 7))))));
	
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> DECIDUOUS_BOULDER = FeatureUtils.m_206488_("deciduous_boulder", Feature.f_65761_, new RandomPatchConfiguration(70, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.BOULDER.get())))));
	
	/**
	 * The marsh plant entries take the property key from CropBlock.f_52244_ rather than from a mod
	 * block class. Here it is set to 7 on SPIKY_BUSH's default state, with 62 tries.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> MARSH_SPIKY_BUSH = FeatureUtils.m_206488_("marsh_spiky_bush", Feature.f_65761_, new RandomPatchConfiguration(62, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.SPIKY_BUSH.get().m_49966_().m_61124_(CropBlock.f_52244_, 7))))));
	
	/**
	 * MARSH_REEDS matches MARSH_SPIKY_BUSH in tries and property value, placing REEDS instead.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> MARSH_REEDS = FeatureUtils.m_206488_("marsh_reeds", Feature.f_65761_, new RandomPatchConfiguration(62, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.REEDS.get().m_49966_().m_61124_(CropBlock.f_52244_, 7))))));
	
	/**
	 * Places the same GRASS_TUFT block as the other tuft entries, with 46 tries, but names its
	 * property key through CropBlock.f_52244_ instead of GrassTuftBlock.f_52244_.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> MARSH_GRASS_TUFT = FeatureUtils.m_206488_("marsh_grass_tuft", Feature.f_65761_, new RandomPatchConfiguration(46, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SpecialBlockInit.GRASS_TUFT.get().m_49966_().m_61124_(CropBlock.f_52244_, 7))))));
	
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> FOREST_GOLD_VEIN_BOULDER = FeatureUtils.m_206488_("forest_gold_vein_boulder", Feature.f_65761_, new RandomPatchConfiguration(45, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.GOLD_VEIN_BOULDER.get())))));
	
	/**
	 * The field name FLINTLESS differs from its registered name, flintless_boulder. It places
	 * FLINTLESS_BOULDER with 45 tries.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> FLINTLESS = FeatureUtils.m_206488_("flintless_boulder", Feature.f_65761_, new RandomPatchConfiguration(45, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.FLINTLESS_BOULDER.get())))));
	
	/**
	 * Field FLINT is registered as world_flint. SEEDS, CARROT and MANDRAKE below likewise carry a
	 * world_ prefix only in their registered names.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> FLINT = FeatureUtils.m_206488_("world_flint", Feature.f_65761_, new RandomPatchConfiguration(62, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.WORLD_FLINT.get())))));
	
	/**
	 * SEEDS and CARROT share 62 tries, each placing its own WORLD_ block from BlockInit.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> SEEDS = FeatureUtils.m_206488_("world_seeds", Feature.f_65761_, new RandomPatchConfiguration(62, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.WORLD_SEEDS.get())))));
	
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CARROT = FeatureUtils.m_206488_("world_carrot", Feature.f_65761_, new RandomPatchConfiguration(62, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.WORLD_CARROT.get())))));
	
	/**
	 * MANDRAKE uses only 5 tries, as does GRAVE; only MR_SKITTS, at 4, is lower.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> MANDRAKE = FeatureUtils.m_206488_("world_mandrake", Feature.f_65761_, new RandomPatchConfiguration(5, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.WORLD_MANDRAKE.get())))));
	
	/**
	 * Places PLUGGED_SINKHOLE with 7 tries.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> PLUGGED_SINKHOLE = FeatureUtils.m_206488_("plugged_sinkhole", Feature.f_65761_, new RandomPatchConfiguration(7, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.PLUGGED_SINKHOLE.get())))));
	
	/**
	 * GRAVE hands m_191384_ the unchanged default state of BlockInit.GRAVE, so no GraveBlock
	 * property is set here, unlike the directional graveyard entries below.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRAVE = FeatureUtils.m_206488_("grave", Feature.f_65761_, new RandomPatchConfiguration(5, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(BlockInit.GRAVE.get().m_49966_())))));
	
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRAVEYARD_BOULDER = FeatureUtils.m_206488_("graveyard_boulder", Feature.f_65761_, new RandomPatchConfiguration(36, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.BOULDER.get())))));
	
	/**
	 * Places WORLD_GOLD_NUGGET with 30 tries.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRAVEYARD_GOLD = FeatureUtils.m_206488_("graveyard_gold", Feature.f_65761_, new RandomPatchConfiguration(30, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.WORLD_GOLD_NUGGET.get())))));
	
	/**
	 * GRAVEYARD_GRAVE is GRAVE with 15 tries instead of 5.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRAVEYARD_GRAVE = FeatureUtils.m_206488_("graveyard_grave", Feature.f_65761_, new RandomPatchConfiguration(15, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(BlockInit.GRAVE.get().m_49966_())))));
	
	/**
	 * Each directional grave entry sets GraveBlock.f_54117_ to one Direction on the default state,
	 * SOUTH here, with 20 tries. The four entries together hold 80 tries, 20 per direction.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRAVEYARD_GRAVE_SOUTH = FeatureUtils.m_206488_("graveyard_grave_south", Feature.f_65761_, new RandomPatchConfiguration(20, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(
			BlockInit.GRAVE.get().m_49966_().m_61124_(GraveBlock.f_54117_, Direction.SOUTH))))));
	
	/**
	 * Same as the south entry, but with Direction.NORTH.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRAVEYARD_GRAVE_NORTH = FeatureUtils.m_206488_("graveyard_grave_north", Feature.f_65761_, new RandomPatchConfiguration(20, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(
			BlockInit.GRAVE.get().m_49966_().m_61124_(GraveBlock.f_54117_, Direction.NORTH))))));
	
	/**
	 * Same again, but with Direction.EAST; the west entry follows with Direction.WEST.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRAVEYARD_GRAVE_EAST = FeatureUtils.m_206488_("graveyard_grave_east", Feature.f_65761_, new RandomPatchConfiguration(20, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(
			BlockInit.GRAVE.get().m_49966_().m_61124_(GraveBlock.f_54117_, Direction.EAST))))));
	
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> GRAVEYARD_GRAVE_WEST = FeatureUtils.m_206488_("graveyard_grave_west", Feature.f_65761_, new RandomPatchConfiguration(20, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(
			BlockInit.GRAVE.get().m_49966_().m_61124_(GraveBlock.f_54117_, Direction.WEST))))));
	
	/**
	 * HOLLOW_STUMP, the last patch entry, places its block with 46 tries.
	 */
	public static final Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> HOLLOW_STUMP = FeatureUtils.m_206488_("hollow_stump", Feature.f_65761_, new RandomPatchConfiguration(46, 16, 16, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.HOLLOW_STUMP.get())))));

	/**
	 * The mushroom features test whether the pickable mushroom could stand at the spot and put
	 * their spawner in the ground below it.
	 */
	public static final Holder<ConfiguredFeature<SimpleBlockConfiguration, ?>> RED_MUSHROOM_SPAWNER = FeatureUtils.m_206488_("red_mushroom_spawner", FeatureTypeInit.RED_MUSHROOM.get(), new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.RED_MUSHROOM.get())));
	/**
	 * Registered with FeatureTypeInit.GREEN_MUSHROOM, a mod feature type rather than a Feature
	 * field, and with GREEN_MUSHROOM as the block in its SimpleBlockConfiguration.
	 * FeatureTypeInit's entries are read through get() when this class is initialized, just as the
	 * blocks are.
	 */
	public static final Holder<ConfiguredFeature<SimpleBlockConfiguration, ?>> GREEN_MUSHROOM_SPAWNER = FeatureUtils.m_206488_("green_mushroom_spawner", FeatureTypeInit.GREEN_MUSHROOM.get(), new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.GREEN_MUSHROOM.get())));
	/**
	 * The blue counterpart, pairing FeatureTypeInit.BLUE_MUSHROOM with BlockInit.BLUE_MUSHROOM the
	 * same way.
	 */
	public static final Holder<ConfiguredFeature<SimpleBlockConfiguration, ?>> BLUE_MUSHROOM_SPAWNER = FeatureUtils.m_206488_("blue_mushroom_spawner", FeatureTypeInit.BLUE_MUSHROOM.get(), new SimpleBlockConfiguration(BlockStateProvider.m_191382_(BlockInit.BLUE_MUSHROOM.get())));
	
}
