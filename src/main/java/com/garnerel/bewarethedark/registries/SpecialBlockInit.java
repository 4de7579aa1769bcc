/*
 * Declares the mod's special blocks as deferred registry entries: spawner helpers, fire and farm
 * utilities, plants, stumps, birchnut saplings and mushroom spawners. Each supplier builds its
 * block from a shared Properties field in PropertiesInit, except the four saplings. Those use the
 * vanilla SaplingBlock with a per-colour tree grower and properties taken from a vanilla Blocks
 * entry. The suppliers run when Forge fires the block registry event, so PropertiesInit is read
 * then rather than at class load. The RegistryObject fields are the handles other code resolves
 * afterwards.
 */
package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.blocks.foodutil.BasicFarmBlock;
import com.garnerel.bewarethedark.blocks.foodutil.ImprovedFarmBlock;
import com.garnerel.bewarethedark.blocks.helper.CrawlingHorrorSpawnerBlock;
import com.garnerel.bewarethedark.blocks.helper.FirefliesSpawnerBlock;
import com.garnerel.bewarethedark.blocks.helper.LightShaftBlock;
import com.garnerel.bewarethedark.blocks.helper.MrSkittsSpawnerBlock;
import com.garnerel.bewarethedark.blocks.helper.NighthandSpawnerBlock;
import com.garnerel.bewarethedark.blocks.helper.ShadowWatcherSpawnerBlock;
import com.garnerel.bewarethedark.blocks.helper.TentacleSpawnerBlock;
import com.garnerel.bewarethedark.blocks.helper.TerrorbeakSpawnerBlock;
import com.garnerel.bewarethedark.blocks.helper.TumbleweedSpawnerBlock;
import com.garnerel.bewarethedark.blocks.natural.BlueMushroomSpawnerBlock;
import com.garnerel.bewarethedark.blocks.natural.GreenMushroomSpawnerBlock;
import com.garnerel.bewarethedark.blocks.natural.RedMushroomSpawnerBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.BerryBushBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.GrassTuftBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.ReedsBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.SaplingPlantBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.SpikyBushBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.StumpBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.logs.BirchnutStumpBlock;
import com.garnerel.bewarethedark.blocks.utility.BTDCampfireBlock;
import com.garnerel.bewarethedark.blocks.utility.FirePitBlock;
import com.garnerel.bewarethedark.blocks.utility.ScienceMachineBlock;
import com.garnerel.bewarethedark.blocks.utility.UnlitFirepitBlock;
import com.garnerel.bewarethedark.world.feature.tree.GreenBirchnutTreeGrower;
import com.garnerel.bewarethedark.world.feature.tree.OrangeBirchnutTreeGrower;
import com.garnerel.bewarethedark.world.feature.tree.RedBirchnutTreeGrower;
import com.garnerel.bewarethedark.world.feature.tree.YellowBirchnutTreeGrower;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpecialBlockInit {

    /**
     * Every name below becomes bewarethedark:<name>. That id, not the Java field name, is what
     * saved worlds, models, loot tables and recipes refer to, so changing a string orphans blocks
     * already placed.
     */
    public static final DeferredRegister<Block> BLOCKS
            = DeferredRegister.create(ForgeRegistries.BLOCKS, "bewarethedark");

    //Spawners
    public static final RegistryObject<Block> TUMBLE_SPAWNER = BLOCKS.register("tumbleweed_spawner", () -> new TumbleweedSpawnerBlock(PropertiesInit.TUMBLEWEEDSPAWNER));
    public static final RegistryObject<Block> FIREFLIES_SPAWNER = BLOCKS.register("fireflies_spawner", () -> new FirefliesSpawnerBlock(PropertiesInit.FIREFLYSPAWNER));
    public static final RegistryObject<Block> NIGHTHAND_SPAWNER = BLOCKS.register("nighthand_spawner", () -> new NighthandSpawnerBlock(PropertiesInit.NIGHTHANDSPAWNER));
    /**
     * Six spawners read the same NIGHTHANDSPAWNER field: the nighthand one above and the five from
     * here through TENTACLE_SPAWNER. Editing that field changes all six at once. Among the
     * spawners, only the tumbleweed and fireflies ones have their own properties.
     */
    public static final RegistryObject<Block> MR_SKITTS_SPAWNER = BLOCKS.register("mr_skitts_spawner", () -> new MrSkittsSpawnerBlock(PropertiesInit.NIGHTHANDSPAWNER));
    public static final RegistryObject<Block> SHADOW_WATCHER_SPAWNER = BLOCKS.register("shadow_watcher_spawner", () -> new ShadowWatcherSpawnerBlock(PropertiesInit.NIGHTHANDSPAWNER));
    public static final RegistryObject<Block> CRAWLING_HORROR_SPAWNER = BLOCKS.register("crawling_horror_spawner", () -> new CrawlingHorrorSpawnerBlock(PropertiesInit.NIGHTHANDSPAWNER));
    public static final RegistryObject<Block> TERRORBEAK_SPAWNER = BLOCKS.register("terrorbeak_spawner", () -> new TerrorbeakSpawnerBlock(PropertiesInit.NIGHTHANDSPAWNER));
    public static final RegistryObject<Block> TENTACLE_SPAWNER = BLOCKS.register("tentacle_spawner", () -> new TentacleSpawnerBlock(PropertiesInit.NIGHTHANDSPAWNER));

    //Utility
    public static final RegistryObject<Block> FIRE_PIT = BLOCKS.register("fire_pit", () -> new FirePitBlock(PropertiesInit.HAMMERABLEFIREPIT));
    /**
     * The unlit pit gets its own id and HAMMERABLEUNLITFIREPIT properties. The campfire below
     * reuses the lit pit's HAMMERABLEFIREPIT.
     */
    public static final RegistryObject<Block> FIRE_PIT_OFF = BLOCKS.register("fire_pit_off", () -> new UnlitFirepitBlock(PropertiesInit.HAMMERABLEUNLITFIREPIT));
    public static final RegistryObject<Block> CAMP_FIRE = BLOCKS.register("campfire", () -> new BTDCampfireBlock(PropertiesInit.HAMMERABLEFIREPIT));
    /**
     * Both farm tiers share HAMMERABLEFARM and differ only in id and the block class constructed.
     */
    public static final RegistryObject<Block> BASIC_FARM = BLOCKS.register("basic_farm", () -> new BasicFarmBlock(PropertiesInit.HAMMERABLEFARM));
    public static final RegistryObject<Block> IMPROVED_FARM = BLOCKS.register("improved_farm", () -> new ImprovedFarmBlock(PropertiesInit.HAMMERABLEFARM));
    public static final RegistryObject<Block> SCIENCE_MACHINE = BLOCKS.register("science_machine", () -> new ScienceMachineBlock(PropertiesInit.HAMMERABLESCIENCEMACHINE));

    //Natural
    public static final RegistryObject<Block> BERRY_BUSH = BLOCKS.register("berry_bush", () -> new BerryBushBlock(PropertiesInit.BERRY_BUSH));
    /**
     * This is registered as blocksapling, not sapling_plant. The field name can change freely, but
     * this string is the saved id. Like the berry bush, grass tuft, spiky bush and reeds, it uses
     * BERRY_BUSH properties, five blocks in all.
     */
    public static final RegistryObject<Block> SAPLING_PLANT = BLOCKS.register("blocksapling", () -> new SaplingPlantBlock(PropertiesInit.BERRY_BUSH));
    public static final RegistryObject<Block> GRASS_TUFT = BLOCKS.register("grass_tuft", () -> new GrassTuftBlock(PropertiesInit.BERRY_BUSH));
    /**
     * This uses the vanilla SaplingBlock rather than a mod class. A new GreenBirchnutTreeGrower is
     * made inside the supplier, so each sapling block gets its own grower instance. The properties
     * come from a vanilla Blocks entry instead of PropertiesInit. The orange, red and yellow
     * saplings below follow the same pattern with their matching growers.
     */
    public static final RegistryObject<Block> BIRCHNUT_SAPLING_GREEN = BLOCKS.register("birchnut_sapling_green", () -> new SaplingBlock(new GreenBirchnutTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    public static final RegistryObject<Block> BIRCHNUT_SAPLING_ORANGE = BLOCKS.register("birchnut_sapling_orange", () -> new SaplingBlock(new OrangeBirchnutTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    public static final RegistryObject<Block> BIRCHNUT_SAPLING_RED = BLOCKS.register("birchnut_sapling_red", () -> new SaplingBlock(new RedBirchnutTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    public static final RegistryObject<Block> BIRCHNUT_SAPLING_YELLOW = BLOCKS.register("birchnut_sapling_yellow", () -> new SaplingBlock(new YellowBirchnutTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)));
    public static final RegistryObject<Block> SPIKY_BUSH = BLOCKS.register("spiky_bush", () -> new SpikyBushBlock(PropertiesInit.BERRY_BUSH));
    public static final RegistryObject<Block> REEDS = BLOCKS.register("reeds", () -> new ReedsBlock(PropertiesInit.BERRY_BUSH));
    //Decorative
    public static final RegistryObject<Block> STUMP = BLOCKS.register("stump", () -> new StumpBlock(PropertiesInit.STUMP));
    /**
     * Both stumps share STUMP properties, and the birchnut one differs only by id and block class.
     */
    public static final RegistryObject<Block> BIRCHNUT_STUMP = BLOCKS.register("birchnut_stump", () -> new BirchnutStumpBlock(PropertiesInit.STUMP));

    /**
     * The three mushroom spawners share MUSHROOM_SPAWNER and differ only in id and block class.
     */
    public static final RegistryObject<Block> RED_MUSHROOM_SPAWNER = BLOCKS.register("red_mushroom_spawner", () -> new RedMushroomSpawnerBlock(PropertiesInit.MUSHROOM_SPAWNER));
    public static final RegistryObject<Block> GREEN_MUSHROOM_SPAWNER = BLOCKS.register("green_mushroom_spawner", () -> new GreenMushroomSpawnerBlock(PropertiesInit.MUSHROOM_SPAWNER));
    public static final RegistryObject<Block> BLUE_MUSHROOM_SPAWNER = BLOCKS.register("blue_mushroom_spawner", () -> new BlueMushroomSpawnerBlock(PropertiesInit.MUSHROOM_SPAWNER));
    /**
     * The light shaft reuses FIREFLYSPAWNER, the same field as the fireflies spawner, so a change
     * to it affects both blocks.
     */
    public static final RegistryObject<Block> LIGHT_SHAFT = BLOCKS.register("light_shaft", () -> new LightShaftBlock(PropertiesInit.FIREFLYSPAWNER));


}
