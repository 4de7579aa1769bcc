/*
 * Declares, as static fields, every item this mod adds and hands each one to a single Forge
 * DeferredRegister under the bewarethedark namespace. Each field pairs a registry name with a
 * supplier lambda, and the lambda builds the item, so no Item object exists until the register
 * later runs its suppliers. Every supplier builds a fresh Item.Properties. For all entries except
 * PROJ_DART and FISHING_ROD, that Properties is passed through m_41491_ with a tab constant on
 * BTDMain, so those constants must already be set when suppliers run. BlockItem entries read
 * blocks from SpecialBlockInit or, for WOOD_LANTERN, BlockInit; WOOD_LANTERN also adds a second
 * Properties call, m_41487_(1), that no other entry has.
 */
package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.items.consumables.BugNetItem;
import com.garnerel.bewarethedark.items.consumables.HealingSalveItem;
import com.garnerel.bewarethedark.items.consumables.SpiderGlandItem;
import com.garnerel.bewarethedark.items.dress.GarlandItem;
import com.garnerel.bewarethedark.items.dress.MinerHatItem;
import com.garnerel.bewarethedark.items.fight.DartItem;
import com.garnerel.bewarethedark.items.fight.ElectricDartItem;
import com.garnerel.bewarethedark.items.fight.FireDartItem;
import com.garnerel.bewarethedark.items.fight.LogSuitItem;
import com.garnerel.bewarethedark.items.fight.PoisonDartItem;
import com.garnerel.bewarethedark.items.fight.PoisonSpearItem;
import com.garnerel.bewarethedark.items.fight.SpearItem;
import com.garnerel.bewarethedark.items.fight.TailOThreeCatsItem;
import com.garnerel.bewarethedark.items.fight.TentacleSpikeItem;
import com.garnerel.bewarethedark.items.living.BeeItem;
import com.garnerel.bewarethedark.items.living.ButterflyItem;
import com.garnerel.bewarethedark.items.living.FirefliesItem;
import com.garnerel.bewarethedark.items.materials.AshesItem;
import com.garnerel.bewarethedark.items.materials.CatTailItem;
import com.garnerel.bewarethedark.items.materials.CoralItem;
import com.garnerel.bewarethedark.items.materials.CutGrassItem;
import com.garnerel.bewarethedark.items.materials.CutReedsItem;
import com.garnerel.bewarethedark.items.materials.GuanoItem;
import com.garnerel.bewarethedark.items.materials.ManureItem;
import com.garnerel.bewarethedark.items.materials.NitreItem;
import com.garnerel.bewarethedark.items.materials.RocksItem;
import com.garnerel.bewarethedark.items.materials.SilkItem;
import com.garnerel.bewarethedark.items.materials.SpruceLogItem;
import com.garnerel.bewarethedark.items.materials.TentacleSpotsItem;
import com.garnerel.bewarethedark.items.materials.TwigsItem;
import com.garnerel.bewarethedark.items.plants.BerryBushItem;
import com.garnerel.bewarethedark.items.plants.BirchnutItem;
import com.garnerel.bewarethedark.items.plants.GrassTuftItem;
import com.garnerel.bewarethedark.items.plants.PineConeItem;
import com.garnerel.bewarethedark.items.plants.SaplingPlantItem;
import com.garnerel.bewarethedark.items.plants.SpikyBushItem;
import com.garnerel.bewarethedark.items.refined.BoardsItem;
import com.garnerel.bewarethedark.items.refined.CutStoneItem;
import com.garnerel.bewarethedark.items.refined.RopeItem;
import com.garnerel.bewarethedark.items.tools.BTDFishingRodItem;
import com.garnerel.bewarethedark.items.tools.HammerItem;
import com.garnerel.bewarethedark.items.tools.PitchforkItem;
import com.garnerel.bewarethedark.items.tools.flint.FlintAxeItem;
import com.garnerel.bewarethedark.items.tools.flint.FlintPickaxeItem;
import com.garnerel.bewarethedark.items.tools.flint.FlintShovelItem;
import com.garnerel.bewarethedark.items.tools.luxuriant.LuxuryAxeItem;
import com.garnerel.bewarethedark.items.tools.luxuriant.OpulentPickaxeItem;
import com.garnerel.bewarethedark.items.tools.luxuriant.RegalShovelItem;
import com.garnerel.bewarethedark.items.utility.BackpackItem;
import com.garnerel.bewarethedark.items.utility.StrawRollItem;
import com.garnerel.bewarethedark.items.utility.TorchItem;
import com.garnerel.bewarethedark.items.utility.blueprints.AntiVenomBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.BackpackBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.BasicFarmBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.BoardsBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.BugNetBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.CarpetedFlooringBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.ChestBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.CobblestonesBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.CompassBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.CutStoneBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.DartBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.ElectricDartBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.FireDartBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.FishingRodBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.GuanoTurfBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.HammerBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.HealingSalveBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.ImprovedFarmBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.LanternBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.LogSuitBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.LuxuryAxeBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.MinerHatBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.OpulentPickaxeBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.PaperBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.PitchforkBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.PoisonDartBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.PoisonSpearBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.PumpkinLanternBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.RegalShovelBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.RopeBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.ShovelBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.SignBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.SpearBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.StrawRollBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.TailOThreeCatsBlueprintItem;
import com.garnerel.bewarethedark.items.utility.blueprints.WoodenFlooringBlueprintItem;
import com.garnerel.bewarethedark.util.enums.BTDArmorMaterials;
import com.garnerel.bewarethedark.util.enums.BTDToolMaterials;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static members, so other code reaches each item through its RegistryObject field.
 * Calling get() on that field before the item registry event has run fails, because the item has
 * not been constructed yet.
 */
public class ItemInit {

    /**
     * The string is the namespace put in front of every name below, so "pine_cone" becomes
     * bewarethedark:pine_cone. Nothing is registered until this register is attached to the mod
     * event bus, which this class does not do itself. Names must be unique lowercase ids. They are
     * stored in saved worlds and used to find models and translations, so renaming one detaches
     * existing stacks and assets from the item.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bewarethedark");

    //materials
    public static final RegistryObject<Item> PINE_CONE = ITEMS.register("pine_cone", () -> new PineConeItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    /**
     * Materials follow one pattern: a dedicated item class per id, each given its own new
     * Properties routed through m_41491_ with MATERIALS_TAB. Adding a material means repeating
     * that pattern with a new unique id.
     */
    public static final RegistryObject<Item> BIRCHNUT = ITEMS.register("birchnut", () -> new BirchnutItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> ASHES = ITEMS.register("ashes", () -> new AshesItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> TWIGS = ITEMS.register("twigs", () -> new TwigsItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> CUT_GRASS = ITEMS.register("cut_grass", () -> new CutGrassItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> GUANO = ITEMS.register("guano", () -> new GuanoItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> SPRUCE_LOG = ITEMS.register("spruce_log", () -> new SpruceLogItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> MANURE = ITEMS.register("manure", () -> new ManureItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> NITRE = ITEMS.register("nitre", () -> new NitreItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> ROCKS = ITEMS.register("rocks", () -> new RocksItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> SILK = ITEMS.register("silk", () -> new SilkItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> CUT_REEDS = ITEMS.register("cut_reeds", () -> new CutReedsItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    /**
     * SpiderGlandItem comes from the consumables package, yet this entry passes MATERIALS_TAB like
     * the rest of the group. The argument chosen here, not the package the class lives in, is what
     * this file supplies.
     */
    public static final RegistryObject<Item> SPIDER_GLAND = ITEMS.register("spider_gland", () -> new SpiderGlandItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> TENTACLE_SPOTS = ITEMS.register("tentacle_spots", () -> new TentacleSpotsItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> CAT_TAIL = ITEMS.register("cat_tail", () -> new CatTailItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    /**
     * The comment headers are the only grouping. All fields sit in one flat list on the class, and
     * each register call stands on its own.
     */
    public static final RegistryObject<Item> CORAL = ITEMS.register("coral", () -> new CoralItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));

    //plants
    public static final RegistryObject<Item> BERRY_BUSH_ITEM = ITEMS.register("itemberry_bush", () -> new BerryBushItem(new Item.Properties().m_41491_(BTDMain.NATURAL_TAB)));
    /**
     * Plant ids carry an "item" prefix ("itemsapling", "itemberry_bush", "itemgrass_tuft",
     * "itemspiky_bush") that the field names lack. Asset files and any lookup by name must use the
     * prefixed id, not the field name. These four entries pass NATURAL_TAB instead of
     * MATERIALS_TAB.
     */
    public static final RegistryObject<Item> SAPLING_PLANT_ITEM = ITEMS.register("itemsapling", () -> new SaplingPlantItem(new Item.Properties().m_41491_(BTDMain.NATURAL_TAB)));
    public static final RegistryObject<Item> GRASS_TUFT_ITEM = ITEMS.register("itemgrass_tuft", () -> new GrassTuftItem(new Item.Properties().m_41491_(BTDMain.NATURAL_TAB)));
    public static final RegistryObject<Item> SPIKY_BUSH_ITEM = ITEMS.register("itemspiky_bush", () -> new SpikyBushItem(new Item.Properties().m_41491_(BTDMain.NATURAL_TAB)));

    //Life
    public static final RegistryObject<Item> BEE = ITEMS.register("bee_item", () -> new BeeItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    /**
     * BUTTERFLY and JUNGLE_BUTTERFLY both construct ButterflyItem with identical Properties, so
     * anything that tells them apart has to key on the id or the field, not the class. Each
     * supplier still creates its own instance, because each registry entry needs its own object.
     * The bee above uses the id "bee_item", while its field is just BEE.
     */
    public static final RegistryObject<Item> BUTTERFLY = ITEMS.register("butterfly", () -> new ButterflyItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));
    public static final RegistryObject<Item> JUNGLE_BUTTERFLY = ITEMS.register("jungle_butterfly", () -> new ButterflyItem(new Item.Properties().m_41491_(BTDMain.MATERIALS_TAB)));

    //refined
    public static final RegistryObject<Item> BOARDS = ITEMS.register("boards", () -> new BoardsItem(new Item.Properties().m_41491_(BTDMain.REFINED_TAB)));
    /**
     * Refined goods pass REFINED_TAB. BOARDS, CUT_STONE and ROPE each have a blueprint entry
     * further down, but those are separate registrations, and nothing in this file links a
     * blueprint to the item it is named after.
     */
    public static final RegistryObject<Item> CUT_STONE = ITEMS.register("cut_stone", () -> new CutStoneItem(new Item.Properties().m_41491_(BTDMain.REFINED_TAB)));
    public static final RegistryObject<Item> ROPE = ITEMS.register("rope", () -> new RopeItem(new Item.Properties().m_41491_(BTDMain.REFINED_TAB)));

    //fight
    public static final RegistryObject<ArmorItem> LOG_SUIT = ITEMS.register("log_suit", () -> new LogSuitItem(BTDArmorMaterials.LOG_SUIT, EquipmentSlot.CHEST, new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));
    /**
     * Fields typed as SwordItem or ArmorItem let callers use that type without a cast, and the
     * supplier's class must be assignable to it for this to compile. The 0 and -2.4f fill
     * SwordItem's damage-modifier and attack-speed slots. Passed through unchanged, damage is 0
     * plus the tier's bonus, and speed is 4.0 - 2.4 = 1.6 attacks per second.
     */
    public static final RegistryObject<SwordItem> SPEAR = ITEMS.register("spear", () -> new SpearItem(BTDToolMaterials.SPEAR, 0, -2.4f, new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));
    /**
     * PROJ_DART is a plain Item with bare Properties and no m_41491_ call, unlike every other
     * fight entry. It has no class of its own, so it carries only default item behavior.
     */
    public static final RegistryObject<Item> PROJ_DART = ITEMS.register("projectile_dart", () -> new Item(new Item.Properties()));
    /**
     * Each blow dart has its own class and an id ending in "blow_dart". The fire, electric and
     * poison variants each also have a matching blueprint entry later in the file.
     */
    public static final RegistryObject<Item> DART = ITEMS.register("blow_dart", () -> new DartItem(new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));
    public static final RegistryObject<Item> FIRE_DART = ITEMS.register("fire_blow_dart", () -> new FireDartItem(new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));
    public static final RegistryObject<Item> ELECTRIC_DART = ITEMS.register("electric_blow_dart", () -> new ElectricDartItem(new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));
    public static final RegistryObject<Item> POISON_DART = ITEMS.register("poison_blow_dart", () -> new PoisonDartItem(new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));
    /**
     * TENTACLE_SPIKE and TAIL_O_THREE_CATS take their own BTDToolMaterials tiers but the same 0
     * and -2.4f as the spear. Under SwordItem rules their swing speed matches the spear's, and
     * only the tier changes their damage bonus and durability.
     */
    public static final RegistryObject<SwordItem> TENTACLE_SPIKE = ITEMS.register("tentacle_spike", () -> new TentacleSpikeItem(BTDToolMaterials.TENTACLE_SPIKE, 0, -2.4f, new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));
    public static final RegistryObject<SwordItem> TAIL_O_THREE_CATS = ITEMS.register("tail_o_three_cats", () -> new TailOThreeCatsItem(BTDToolMaterials.TAIL_O_THREE_CATS, 0, -2.4f, new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));
    /**
     * POISON_SPEAR reuses BTDToolMaterials.SPEAR with the spear's numbers, so the arguments here
     * give it the same stats as SPEAR. Any extra effect it has is not set by this line.
     */
    public static final RegistryObject<SwordItem> POISON_SPEAR = ITEMS.register("poison_spear", () -> new PoisonSpearItem(BTDToolMaterials.SPEAR, 0, -2.4f, new Item.Properties().m_41491_(BTDMain.FIGHT_TAB)));

    //tools
    public static final RegistryObject<AxeItem> FLINT_AXE = ITEMS.register("flint_axe", () -> new FlintAxeItem(BTDToolMaterials.FLINT, 2, 5F, new Item.Properties().m_41491_(BTDMain.TOOLS_TAB)));
    /**
     * After the tier, tools pass a damage modifier and an attack-speed modifier; the int is
     * widened to float where the constructor takes a float. Flint tools pass 2 and luxuriant tools
     * pass 4. If passed through unchanged, the speed of 5F added to the player's base 4.0 gives
     * 9.0.
     */
    public static final RegistryObject<AxeItem> LUXURY_AXE = ITEMS.register("luxury_axe", () -> new LuxuryAxeItem(BTDToolMaterials.LUXURIANT, 4, 5F, new Item.Properties().m_41491_(BTDMain.TOOLS_TAB)));
    public static final RegistryObject<PickaxeItem> FLINT_PICKAXE = ITEMS.register("flint_pickaxe", () -> new FlintPickaxeItem(BTDToolMaterials.FLINT, 2, 5F, new Item.Properties().m_41491_(BTDMain.TOOLS_TAB)));
    public static final RegistryObject<PickaxeItem> OPULENT_PICKAXE = ITEMS.register("opulent_pickaxe", () -> new OpulentPickaxeItem(BTDToolMaterials.LUXURIANT, 4, 5F, new Item.Properties().m_41491_(BTDMain.TOOLS_TAB)));
    /**
     * The shovel fields, like PITCHFORK and HAMMER, are typed as plain Item rather than a tool
     * type. Callers get no tool-specific type from them, unlike the axe and pickaxe fields.
     */
    public static final RegistryObject<Item> FLINT_SHOVEL = ITEMS.register("flint_shovel", () -> new FlintShovelItem(BTDToolMaterials.FLINT, 2, 5F, new Item.Properties().m_41491_(BTDMain.TOOLS_TAB)));
    public static final RegistryObject<Item> REGAL_SHOVEL = ITEMS.register("regal_shovel", () -> new RegalShovelItem(BTDToolMaterials.LUXURIANT, 4, 5F, new Item.Properties().m_41491_(BTDMain.TOOLS_TAB)));
    /**
     * PITCHFORK has its own PITCHFORK tier but reuses the luxuriant numbers 4 and 5F. HAMMER takes
     * only Properties, so no tier, damage or speed is set for it here.
     */
    public static final RegistryObject<Item> PITCHFORK = ITEMS.register("pitchfork", () -> new PitchforkItem(BTDToolMaterials.PITCHFORK, 4, 5F, new Item.Properties().m_41491_(BTDMain.TOOLS_TAB)));
    public static final RegistryObject<Item> HAMMER = ITEMS.register("hammer", () -> new HammerItem(new Item.Properties().m_41491_(BTDMain.TOOLS_TAB)));

    //light
    public static final RegistryObject<Item> TORCH = ITEMS.register("torchitem", () -> new TorchItem(new Item.Properties().m_41491_(BTDMain.LIGHT_TAB)));
    /**
     * These BlockItems call get() on SpecialBlockInit entries inside the supplier. That works
     * because Forge registers blocks before items, so the block exists by the time this lambda
     * runs. Moving get() out of the lambda into the field initializer would fail when the class
     * loads. The id "campfire" lives under bewarethedark, so it does not clash with
     * minecraft:campfire.
     */
    public static final RegistryObject<Item> CAMPFIRE_BLOCK = ITEMS.register("campfire", () -> new BlockItem(SpecialBlockInit.CAMP_FIRE.get(), new Item.Properties().m_41491_(BTDMain.LIGHT_TAB)));
    public static final RegistryObject<Item> FIRE_PIT_BLOCK = ITEMS.register("fire_pit", () -> new BlockItem(SpecialBlockInit.FIRE_PIT.get(), new Item.Properties().m_41491_(BTDMain.LIGHT_TAB)));
    /**
     * The lit and unlit fire pits are two separate blocks, so each gets its own BlockItem with its
     * own id. Both pass LIGHT_TAB.
     */
    public static final RegistryObject<Item> FIRE_PIT_OFF_BLOCK = ITEMS.register("fire_pit_off", () -> new BlockItem(SpecialBlockInit.FIRE_PIT_OFF.get(), new Item.Properties().m_41491_(BTDMain.LIGHT_TAB)));

    //survival
    public static final RegistryObject<Item> FISHING_ROD = ITEMS.register("fishing_rod", () -> new BTDFishingRodItem(new Item.Properties()));
    /**
     * The FISHING_ROD entry just above, like PROJ_DART, builds bare Properties with no m_41491_
     * call. Its id sits under bewarethedark, so it does not collide with the vanilla fishing rod.
     * From here on, survival entries pass SURVIVAL_TAB.
     */
    public static final RegistryObject<Item> HEALING_SALVE = ITEMS.register("healing_salve", () -> new HealingSalveItem(new Item.Properties().m_41491_(BTDMain.SURVIVAL_TAB)));
    public static final RegistryObject<Item> BUG_NET = ITEMS.register("bug_net", () -> new BugNetItem(new Item.Properties().m_41491_(BTDMain.SURVIVAL_TAB)));
    /**
     * BACKPACK and LOG_SUIT are both built for EquipmentSlot.CHEST, so a player can wear only one
     * of them at a time. GARLAND and MINER_HAT likewise share HEAD. Each of the four takes its own
     * BTDArmorMaterials entry.
     */
    public static final RegistryObject<ArmorItem> BACKPACK = ITEMS.register("backpack", () -> new BackpackItem(BTDArmorMaterials.BACKPACK, EquipmentSlot.CHEST, new Item.Properties().m_41491_(BTDMain.SURVIVAL_TAB)));
    public static final RegistryObject<Item> STRAW_ROLL = ITEMS.register("straw_roll", () -> new StrawRollItem(new Item.Properties().m_41491_(BTDMain.SURVIVAL_TAB)));
    public static final RegistryObject<ArmorItem> GARLAND = ITEMS.register("garland", () -> new GarlandItem(BTDArmorMaterials.GARLAND, EquipmentSlot.HEAD, new Item.Properties().m_41491_(BTDMain.SURVIVAL_TAB)));
    public static final RegistryObject<ArmorItem> MINER_HAT = ITEMS.register("miner_hat", () -> new MinerHatItem(BTDArmorMaterials.MINER_HAT, EquipmentSlot.HEAD, new Item.Properties().m_41491_(BTDMain.SURVIVAL_TAB)));
    /**
     * KINDLING is a plain Item with no class of its own, so it has only default item behavior plus
     * whatever its Properties set.
     */
    public static final RegistryObject<Item> KINDLING = ITEMS.register("kindling", () -> new Item(new Item.Properties().m_41491_(BTDMain.SURVIVAL_TAB)));

    //structures
    public static final RegistryObject<Item> BASIC_FARM_BLOCK = ITEMS.register("basic_farm", () -> new BlockItem(SpecialBlockInit.BASIC_FARM.get(), new Item.Properties().m_41491_(BTDMain.FOOD_TAB)));
    /**
     * The farm BlockItems pass FOOD_TAB, while the science machine passes SCIENCE_TAB along with
     * the blueprints. All three read SpecialBlockInit inside the supplier, for the same ordering
     * reason as the fire pit.
     */
    public static final RegistryObject<Item> IMPROVED_FARM_BLOCK = ITEMS.register("improved_farm", () -> new BlockItem(SpecialBlockInit.IMPROVED_FARM.get(), new Item.Properties().m_41491_(BTDMain.FOOD_TAB)));
    public static final RegistryObject<Item> SCIENCE_MACHINE_BLOCK = ITEMS.register("science_machine", () -> new BlockItem(SpecialBlockInit.SCIENCE_MACHINE.get(), new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));

    //blueprints
    public static final RegistryObject<Item> ANTI_VENOM_BLUEPRINT = ITEMS.register("anti_venom_blueprint", () -> new AntiVenomBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    /**
     * Each blueprint has its own class that takes only Properties, and each passes SCIENCE_TAB.
     * Several blueprints name things this file never registers as items, such as the chest,
     * compass, sign, paper and flooring. An id ending in "_blueprint" therefore does not imply a
     * matching item entry here.
     */
    public static final RegistryObject<Item> BACKPACK_BLUEPRINT = ITEMS.register("backpack_blueprint", () -> new BackpackBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> BASIC_FARM_BLUEPRINT = ITEMS.register("basic_farm_blueprint", () -> new BasicFarmBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> BOARDS_BLUEPRINT = ITEMS.register("boards_blueprint", () -> new BoardsBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> BUG_NET_BLUEPRINT = ITEMS.register("bug_net_blueprint", () -> new BugNetBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> CARPETED_FLOORING_BLUEPRINT = ITEMS.register("carpeted_flooring_blueprint", () -> new CarpetedFlooringBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> CHEST_BLUEPRINT = ITEMS.register("chest_blueprint", () -> new ChestBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> COBBLESTONES_BLUEPRINT = ITEMS.register("cobblestones_blueprint", () -> new CobblestonesBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> COMPASS_BLUEPRINT = ITEMS.register("compass_blueprint", () -> new CompassBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> CUT_STONE_BLUEPRINT = ITEMS.register("cut_stone_blueprint", () -> new CutStoneBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> DART_BLUEPRINT = ITEMS.register("dart_blueprint", () -> new DartBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> ELECTRIC_DART_BLUEPRINT = ITEMS.register("electric_dart_blueprint", () -> new ElectricDartBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> FIRE_DART_BLUEPRINT = ITEMS.register("fire_dart_blueprint", () -> new FireDartBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> FISHING_ROD_BLUEPRINT = ITEMS.register("fishing_rod_blueprint", () -> new FishingRodBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> GUANO_TURF_BLUEPRINT = ITEMS.register("guano_turf_blueprint", () -> new GuanoTurfBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> HAMMER_BLUEPRINT = ITEMS.register("hammer_blueprint", () -> new HammerBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> HEALING_SALVE_BLUEPRINT = ITEMS.register("healing_salve_blueprint", () -> new HealingSalveBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    /**
     * The farm blueprints are separate items from the farm BlockItems above. Nothing in this file
     * connects a blueprint to the block or item it names.
     */
    public static final RegistryObject<Item> IMPROVED_FARM_BLUEPRINT = ITEMS.register("improved_farm_blueprint", () -> new ImprovedFarmBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> LANTERN_BLUEPRINT = ITEMS.register("lantern_blueprint", () -> new LanternBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> LOG_SUIT_BLUEPRINT = ITEMS.register("log_suit_blueprint", () -> new LogSuitBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> LUXURY_AXE_BLUEPRINT = ITEMS.register("luxury_axe_blueprint", () -> new LuxuryAxeBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> MINER_HAT_BLUEPRINT = ITEMS.register("miner_hat_blueprint", () -> new MinerHatBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> OPULENT_PICKAXE_BLUEPRINT = ITEMS.register("opulent_pickaxe_blueprint", () -> new OpulentPickaxeBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> PAPER_BLUEPRINT = ITEMS.register("paper_blueprint", () -> new PaperBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> PITCHFORK_BLUEPRINT = ITEMS.register("pitchfork_blueprint", () -> new PitchforkBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> POISON_DART_BLUEPRINT = ITEMS.register("poison_dart_blueprint", () -> new PoisonDartBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> POISON_SPEAR_BLUEPRINT = ITEMS.register("poison_spear_blueprint", () -> new PoisonSpearBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> PUMPKIN_LANTERN_BLUEPRINT = ITEMS.register("pumpkin_lantern_blueprint", () -> new PumpkinLanternBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> REGAL_SHOVEL_BLUEPRINT = ITEMS.register("regal_shovel_blueprint", () -> new RegalShovelBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> ROPE_BLUEPRINT = ITEMS.register("rope_blueprint", () -> new RopeBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    /**
     * SHOVEL_BLUEPRINT and REGAL_SHOVEL_BLUEPRINT are distinct entries, and neither is tied in
     * this file to FLINT_SHOVEL or REGAL_SHOVEL.
     */
    public static final RegistryObject<Item> SHOVEL_BLUEPRINT = ITEMS.register("shovel_blueprint", () -> new ShovelBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> SIGN_BLUEPRINT = ITEMS.register("sign_blueprint", () -> new SignBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> SPEAR_BLUEPRINT = ITEMS.register("spear_blueprint", () -> new SpearBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> STRAW_ROLL_BLUEPRINT = ITEMS.register("straw_roll_blueprint", () -> new StrawRollBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    public static final RegistryObject<Item> TAIL_O_THREE_CATS_BLUEPRINT = ITEMS.register("tail_o_three_cats_blueprint", () -> new TailOThreeCatsBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));
    /**
     * A new blueprint follows the same one-line form: a unique id ending in "_blueprint", a
     * supplier that builds a fresh instance, and SCIENCE_TAB passed through m_41491_.
     */
    public static final RegistryObject<Item> WOODEN_FLOORING_BLUEPRINT = ITEMS.register("wooden_flooring_blueprint", () -> new WoodenFlooringBlueprintItem(new Item.Properties().m_41491_(BTDMain.SCIENCE_TAB)));

    //more structures
    //wood_lantern
    public static final RegistryObject<Item> WOOD_LANTERN = ITEMS.register("wood_lantern", () -> new BlockItem(BlockInit.WOOD_LANTERN.get(), new Item.Properties().m_41491_(BTDMain.LIGHT_TAB).m_41487_(1)));

    //lightbugs
    public static final RegistryObject<Item> FIREFLIES = ITEMS.register("fireflies", () -> new FirefliesItem(new Item.Properties().m_41491_(BTDMain.LIGHT_TAB)));


}
