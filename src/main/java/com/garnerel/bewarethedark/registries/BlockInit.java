/*
 * Builds the mod's world, turf, tree, lantern and food blocks as handles in the BLOCKS register.
 * Entries made through registerWithItem also get a matching BlockItem in BLOCK_ITEMS, placed in a
 * creative tab from BTDMain; entries made with BLOCKS.register directly get no item from this
 * class. Most blocks copy the properties of a vanilla Blocks constant through m_60926_, while
 * HOLLOW_STUMP, DRYING_RACK and CROCK_POT take shared ones from PropertiesInit. Nothing is
 * constructed when the class loads; every supplier runs only when its register fires.
 */
package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.blocks.building.CobblestonesBlock;
import com.garnerel.bewarethedark.blocks.foodutil.CrockPotBlock;
import com.garnerel.bewarethedark.blocks.foodutil.DryingRackBlock;
import com.garnerel.bewarethedark.blocks.light.PumpkinLanternBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.HollowStumpBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.logs.BurntLogBlock;
import com.garnerel.bewarethedark.blocks.turf.BlueFungalTurfBlock;
import com.garnerel.bewarethedark.blocks.turf.DeciduousTurfBlock;
import com.garnerel.bewarethedark.blocks.turf.ForestTurfBlock;
import com.garnerel.bewarethedark.blocks.turf.GreenFungalTurfBlock;
import com.garnerel.bewarethedark.blocks.turf.GuanoTurfBlock;
import com.garnerel.bewarethedark.blocks.turf.MarshPondBlock;
import com.garnerel.bewarethedark.blocks.turf.MarshTurfBlock;
import com.garnerel.bewarethedark.blocks.turf.RedFungalTurfBlock;
import com.garnerel.bewarethedark.blocks.world.BoulderBlock;
import com.garnerel.bewarethedark.blocks.world.FlintlessBoulderBlock;
import com.garnerel.bewarethedark.blocks.world.GraveBlock;
import com.garnerel.bewarethedark.blocks.world.PluggedSinkholeBlock;
import com.garnerel.bewarethedark.blocks.world.SeedsBlock;
import com.garnerel.bewarethedark.blocks.world.SinkholeBlock;
import com.garnerel.bewarethedark.blocks.world.WorldFlintBlock;
import com.garnerel.bewarethedark.blocks.world.WorldGoldNuggetBlock;
import com.garnerel.bewarethedark.blocks.world.WorldRocksBlock;
import com.garnerel.bewarethedark.world.feature.tree.EvergreenTreeGrower;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static fields initialize in declaration order, so BLOCKS and BLOCK_ITEMS must stay above the
 * first registerWithItem call. If they were moved below it, they would still be null when it runs,
 * and class loading would fail.
 */
public class BlockInit {

    /**
     * The world blocks, turfs, trees and food blocks. Spawners, fire pits, farms and plants are in
     * SpecialBlockInit under the same namespace.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "bewarethedark");
    /**
     * The items of the blocks below that a player holds or is given; each has its block's id.
     */
    public static final DeferredRegister<Item> BLOCK_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bewarethedark");

    //Turfs
    public static final RegistryObject<Block> FOREST_TURF = registerWithItem("forest_turf", () -> new ForestTurfBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)), BTDMain.NATURAL_TAB);
    /**
     * Same copied properties as FOREST_TURF, with a different block class.
     */
    public static final RegistryObject<Block> DECIDUOUS_TURF = registerWithItem("deciduous_turf", () -> new DeciduousTurfBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)), BTDMain.NATURAL_TAB);
    /**
     * Every turf here goes into NATURAL_TAB with an item, as this one does.
     */
    public static final RegistryObject<Block> MARSH_TURF = registerWithItem("marsh_turf", () -> new MarshTurfBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)), BTDMain.NATURAL_TAB);
    /**
     * No class of its own: plain stone-like ground of the rockyland.
     */
    public static final RegistryObject<Block> ROCKY_TURF = registerWithItem("rocky_turf", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)), BTDMain.NATURAL_TAB);
    /**
     * The guano and fungal turfs copy Blocks.f_50493_ rather than Blocks.f_50440_.
     */
    public static final RegistryObject<Block> GUANO_TURF = registerWithItem("guano_turf", () -> new GuanoTurfBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)), BTDMain.NATURAL_TAB);
    /**
     * BLUE, GREEN and RED fungal turfs differ only in their block class.
     */
    public static final RegistryObject<Block> BLUE_FUNGAL_TURF = registerWithItem("blue_fungal_turf", () -> new BlueFungalTurfBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)), BTDMain.NATURAL_TAB);
    public static final RegistryObject<Block> GREEN_FUNGAL_TURF = registerWithItem("green_fungal_turf", () -> new GreenFungalTurfBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)), BTDMain.NATURAL_TAB);
    public static final RegistryObject<Block> RED_FUNGAL_TURF = registerWithItem("red_fungal_turf", () -> new RedFungalTurfBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)), BTDMain.NATURAL_TAB);
    /**
     * Registered like a turf, with its own MarshPondBlock class and an item in NATURAL_TAB.
     */
    public static final RegistryObject<Block> MARSH_POND = registerWithItem("marsh_pond", () -> new MarshPondBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)), BTDMain.NATURAL_TAB);

    //Building
    public static final RegistryObject<Block> COBBLESTONES = registerWithItem("cobblestones", () -> new CobblestonesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)), BTDMain.REFINED_TAB);
    /**
     * Has no block class of its own, so it has only Block's behaviour with the properties of
     * Blocks.f_50001_; its item lands in REFINED_TAB.
     */
    public static final RegistryObject<Block> WOODEN_FLOORING = registerWithItem("wooden_flooring", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50001_)), BTDMain.REFINED_TAB);
    /**
     * Same construction as WOODEN_FLOORING under another id.
     */
    public static final RegistryObject<Block> CARPETED_FLOORING = registerWithItem("carpeted_flooring", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50001_)), BTDMain.REFINED_TAB);

    //Trees
    /**
     * The tree features read these with get() when FeatureInit loads, so they must be registered
     * by then.
     */
    public static final RegistryObject<Block> EVERGREEN = BLOCKS.register("evergreen", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50001_)));
    /**
     * The tree blocks from here use BLOCKS.register directly, so they get no item from this class
     * until BURNT_LOG.
     */
    public static final RegistryObject<Block> EVERGREEN_LEAVES = BLOCKS.register("evergreen_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50052_)));
    /**
     * Each sapling instance holds its own EvergreenTreeGrower, created when this supplier runs.
     */
    public static final RegistryObject<Block> EVERGREEN_SAPLING = BLOCKS.register("evergreen_sapling", () -> new SaplingBlock(new EvergreenTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    /**
     * A second pillar log type with the same properties as EVERGREEN.
     */
    public static final RegistryObject<Block> LUMPY_EVERGREEN = BLOCKS.register("lumpy_evergreen", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50001_)));
    /**
     * Shares the leaf properties of Blocks.f_50052_ with every other leaves block here.
     */
    public static final RegistryObject<Block> LUMPY_EVERGREEN_LEAVES = BLOCKS.register("lumpy_evergreen_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50052_)));
    /**
     * Also a RotatedPillarBlock with the log properties.
     */
    public static final RegistryObject<Block> SPIKY_LOG = BLOCKS.register("spiky_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50001_)));
    /**
     * The four deciduous leaf colours are separate LeavesBlock ids with identical properties.
     */
    public static final RegistryObject<Block> ORANGE_DECIDUOUS_LEAVES = BLOCKS.register("orange_deciduous_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50052_)));
    public static final RegistryObject<Block> RED_DECIDUOUS_LEAVES = BLOCKS.register("red_deciduous_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50052_)));
    public static final RegistryObject<Block> YELLOW_DECIDUOUS_LEAVES = BLOCKS.register("yellow_deciduous_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50052_)));
    public static final RegistryObject<Block> GREEN_DECIDUOUS_LEAVES = BLOCKS.register("green_deciduous_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50052_)));
    /**
     * The only block in the tree group with an item, placed in NATURAL_TAB.
     */
    public static final RegistryObject<Block> BURNT_LOG = registerWithItem("burnt_log", () -> new BurntLogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50001_)), BTDMain.NATURAL_TAB);
    /**
     * Lets out catcoons through its HollowStumpBlockEntity.
     */
    public static final RegistryObject<Block> HOLLOW_STUMP = BLOCKS.register("hollow_stump", () -> new HollowStumpBlock(PropertiesInit.STUMP));

    //World
    public static final RegistryObject<Block> BOULDER = BLOCKS.register("boulder", () -> new BoulderBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    /**
     * The same block class as BOULDER under its own id.
     */
    public static final RegistryObject<Block> GOLD_VEIN_BOULDER = BLOCKS.register("gold_vein_boulder", () -> new BoulderBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    /**
     * FLINTLESS_BOULDER has its own class instead of sharing BoulderBlock with BOULDER and
     * GOLD_VEIN_BOULDER.
     */
    public static final RegistryObject<Block> FLINTLESS_BOULDER = BLOCKS.register("flintless_boulder", () -> new FlintlessBoulderBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    /**
     * This and the world pickups below copy Blocks.f_50748_ and get no item here.
     */
    public static final RegistryObject<Block> WORLD_FLINT = BLOCKS.register("world_flint", () -> new WorldFlintBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    public static final RegistryObject<Block> WORLD_ROCKS = BLOCKS.register("world_rocks", () -> new WorldRocksBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    public static final RegistryObject<Block> WORLD_GOLD_NUGGET = BLOCKS.register("world_gold_nugget", () -> new WorldGoldNuggetBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    public static final RegistryObject<Block> WORLD_SEEDS = BLOCKS.register("world_seeds", () -> new SeedsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    /**
     * A plain Block, with no behaviour beyond Block itself.
     */
    public static final RegistryObject<Block> WORLD_CARROT = BLOCKS.register("world_carrot", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    /**
     * The planted mandrake; a walking mandrake turns back into this block at day.
     */
    public static final RegistryObject<Block> WORLD_MANDRAKE = BLOCKS.register("world_mandrake", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    /**
     * The pickable mushrooms that the mushroom spawners grow above themselves.
     */
    public static final RegistryObject<Block> RED_MUSHROOM = BLOCKS.register("red_mushroom", () -> new BushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    /**
     * Same BushBlock construction as RED_MUSHROOM, under its own colour.
     */
    public static final RegistryObject<Block> GREEN_MUSHROOM = BLOCKS.register("green_mushroom", () -> new BushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    public static final RegistryObject<Block> BLUE_MUSHROOM = BLOCKS.register("blue_mushroom", () -> new BushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    /**
     * BlockEntityInit binds SinkholeBlockEntity to this block through SINKHOLE.get().
     */
    public static final RegistryObject<Block> SINKHOLE = BLOCKS.register("sinkhole", () -> new SinkholeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> PLUGGED_SINKHOLE = BLOCKS.register("plugged_sinkhole", () -> new PluggedSinkholeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    /**
     * Copies Blocks.f_50069_, like the boulders and both sinkholes.
     */
    public static final RegistryObject<Block> GRAVE = BLOCKS.register("grave", () -> new GraveBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    //Light
    /**
     * Its item is ItemInit.WOOD_LANTERN, so it gets none here.
     */
    public static final RegistryObject<Block> WOOD_LANTERN = BLOCKS.register("wood_lantern", () -> new LanternBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50001_).m_60955_().m_60953_(state -> 15)));
    /**
     * BlockEntityInit.PUMPKIN_LANTERN binds PumpkinLanternBlockEntity to this block, which also
     * gets an item in LIGHT_TAB.
     */
    public static final RegistryObject<Block> PUMPKIN_LANTERN = registerWithItem("pumpkin_lantern", () -> new PumpkinLanternBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50001_)), BTDMain.LIGHT_TAB);

    //Food
    public static final RegistryObject<Block> DRYING_RACK = registerWithItem("drying_rack", () -> new DryingRackBlock(PropertiesInit.HAMMERABLEFARM), BTDMain.FOOD_TAB);
    /**
     * CROCK_POT and DRYING_RACK both carry block entities from BlockEntityInit; their properties
     * come from PropertiesInit rather than from a vanilla block.
     */
    public static final RegistryObject<Block> CROCK_POT = registerWithItem("crock_pot", () -> new CrockPotBlock(PropertiesInit.HAMMERABLESCIENCEMACHINE), BTDMain.FOOD_TAB);

    /**
     * Registers the block and a BlockItem of the same id in the given tab.
     */
    private static RegistryObject<Block> registerWithItem(String name, Supplier<Block> block, CreativeModeTab tab) {
        // Block ids and item ids live in separate registries, so the same name is legal in both.
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // registered.get() is deferred inside the supplier because the block does not exist yet.
        // Forge registers blocks before items, so the block is present by the time this runs.
        BLOCK_ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties().m_41491_(tab)));
        // Only the block's handle is returned; the item's RegistryObject is dropped, so the item
        // can be reached only by its id.
        return registered;
    }
}
