/*
 * Registers the mod's edible items, plus a few material and survival items, in Forge's item
 * registry under the "bewarethedark" namespace, all through the one shared FOOD DeferredRegister.
 * Entries are built in two ways. Most wrap a new Item.Properties, given a FoodProperties.Builder
 * result and a creative tab from BTDMain, in either a plain Item or a dedicated item class. The
 * later entries come from the CrockPotFood builder, which is given readable settings such as
 * nutrition, saturationMod, alwaysEat, heal and damage. Other code reaches each registered item
 * through its public static RegistryObject field.
 */
package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.items.food.CrockPotFood;
import com.garnerel.bewarethedark.items.food.fish.CookedFishItem;
import com.garnerel.bewarethedark.items.food.fish.FishItem;
import com.garnerel.bewarethedark.items.food.fruit.BerriesItem;
import com.garnerel.bewarethedark.items.food.fruit.RoastedBerriesItem;
import com.garnerel.bewarethedark.items.food.meat.CookedMeatItem;
import com.garnerel.bewarethedark.items.food.meat.CookedMonsterMeatItem;
import com.garnerel.bewarethedark.items.food.meat.CookedMorselItem;
import com.garnerel.bewarethedark.items.food.meat.MeatItem;
import com.garnerel.bewarethedark.items.food.meat.MonsterMeatItem;
import com.garnerel.bewarethedark.items.food.meat.MorselItem;
import com.garnerel.bewarethedark.items.food.mobdrops.BatiliskWingItem;
import com.garnerel.bewarethedark.items.food.mobdrops.CookedBatiliskWingItem;
import com.garnerel.bewarethedark.items.food.mobdrops.CookedEggItem;
import com.garnerel.bewarethedark.items.food.mobdrops.VenomGlandItem;
import com.garnerel.bewarethedark.items.food.mushrooms.BlueCapItem;
import com.garnerel.bewarethedark.items.food.mushrooms.CookedBlueCapItem;
import com.garnerel.bewarethedark.items.food.mushrooms.CookedGreenCapItem;
import com.garnerel.bewarethedark.items.food.mushrooms.CookedRedCapItem;
import com.garnerel.bewarethedark.items.food.mushrooms.GreenCapItem;
import com.garnerel.bewarethedark.items.food.mushrooms.RedCapItem;
import com.garnerel.bewarethedark.items.food.vegetables.RoastedBirchnutItem;
import com.garnerel.bewarethedark.items.food.vegetables.RoastedCarrotItem;
import com.garnerel.bewarethedark.items.materials.FoilageItem;
import com.garnerel.bewarethedark.items.materials.LightBulbItem;
import com.garnerel.bewarethedark.items.materials.PetalsItem;
import com.garnerel.bewarethedark.items.utility.AntiVenomItem;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state: loading the class runs every field initializer in textual order, and
 * each register call only records a name and a supplier, so no Item is constructed while the class
 * loads.
 */
public class FoodInit {

    /**
     * Must stay the first static field, because Java runs static initializers top to bottom and
     * each later field calls FOOD.register; declared below them, FOOD would still be null and
     * class loading would fail with a NullPointerException. Every name passed to register is
     * combined with this namespace and must be unique within it, since DeferredRegister rejects a
     * duplicate name with an exception. The queued suppliers only run when Forge fires the item
     * registry event for a DeferredRegister that has been attached to an event bus. Calling get()
     * on any RegistryObject here before that event has run throws instead of returning an item.
     */
    public static final DeferredRegister<Item> FOOD = DeferredRegister.create(ForgeRegistries.ITEMS, "bewarethedark");

    /**
     * Raw Fish
     */

    public static final RegistryObject<Item> FISH = FOOD.register("fish",
            () -> new FishItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_().m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Fish
     */

    public static final RegistryObject<Item> COOKED_FISH = FOOD.register("cooked_fish",
            () -> new CookedFishItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_().m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Berries
     */

    public static final RegistryObject<Item> BERRIES = FOOD.register("berries",
            () -> new BerriesItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_().m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Roasted Berries
     */

    public static final RegistryObject<Item> ROASTED_BERRIES = FOOD.register("roasted_berries",
            () -> new RoastedBerriesItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_().m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Meat
     */

    public static final RegistryObject<Item> MEAT = FOOD.register("meat",
            () -> new MeatItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.0f)
                            .m_38765_().m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Monster Meat
     */

    public static final RegistryObject<Item> MONSTER_MEAT = FOOD.register("monster_meat",
            () -> new MonsterMeatItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_().m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Meat
     */

    public static final RegistryObject<Item> COOKED_MEAT = FOOD.register("cooked_meat",
            () -> new CookedMeatItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.0f)
                            .m_38765_().m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Monster Meat
     */

    public static final RegistryObject<Item> COOKED_MONSTER_MEAT = FOOD.register("cooked_monster_meat",
            () -> new CookedMonsterMeatItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_().m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Morsel
     */

    public static final RegistryObject<Item> MORSEL = FOOD.register("morsel",
            () -> new MorselItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Morsel
     */

    public static final RegistryObject<Item> COOKED_MORSEL = FOOD.register("cooked_morsel",
            () -> new CookedMorselItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Small Jerky
     */

    public static final RegistryObject<Item> SMALL_JERKY = FOOD.register("small_jerky",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Jerky
     */

    public static final RegistryObject<Item> JERKY = FOOD.register("jerky",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Monster Jerky
     */

    public static final RegistryObject<Item> MONSTER_JERKY = FOOD.register("monster_jerky",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Dried Seaweed
     */

    public static final RegistryObject<Item> DRIED_SEAWEED = FOOD.register("dried_seaweed",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Roasted Carrot
     */

    public static final RegistryObject<Item> ROASTED_CARROT = FOOD.register("roasted_carrot",
            () -> new RoastedCarrotItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Roasted Birchnut
     */

    public static final RegistryObject<Item> ROASTED_BIRCHNUT = FOOD.register("roasted_birchnut",
            () -> new RoastedBirchnutItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Red Cap
     */

    public static final RegistryObject<Item> RED_CAP = FOOD.register("red_cap",
            () -> new RedCapItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Green Cap
     */

    public static final RegistryObject<Item> GREEN_CAP = FOOD.register("green_cap",
            () -> new GreenCapItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Blue Cap
     */

    public static final RegistryObject<Item> BLUE_CAP = FOOD.register("blue_cap",
            () -> new BlueCapItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Red Cap
     */

    public static final RegistryObject<Item> COOKED_RED_CAP = FOOD.register("cooked_red_cap",
            () -> new CookedRedCapItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Green Cap
     */

    public static final RegistryObject<Item> COOKED_GREEN_CAP = FOOD.register("cooked_green_cap",
            () -> new CookedGreenCapItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Blue Cap
     */

    public static final RegistryObject<Item> COOKED_BLUE_CAP = FOOD.register("cooked_blue_cap",
            () -> new CookedBlueCapItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Batilisk Wing
     */

    public static final RegistryObject<Item> BATILISK_WING = FOOD.register("batilisk_wing",
            () -> new BatiliskWingItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Batilisk Wing
     */

    public static final RegistryObject<Item> COOKED_BATILISK_WING = FOOD.register("cooked_batilisk_wing",
            () -> new CookedBatiliskWingItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Egg
     */

    public static final RegistryObject<Item> COOKED_EGG = FOOD.register("cooked_egg",
            () -> new CookedEggItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Honey
     */

    public static final RegistryObject<Item> HONEY = FOOD.register("honey",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Butterfly Wings
     */

    public static final RegistryObject<Item> BUTTERFLY_WINGS = FOOD.register("butterfly_wings",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Jungle Butterfly Wings
     */

    public static final RegistryObject<Item> JUNGLE_BUTTERFLY_WINGS = FOOD.register("jungle_butterfly_wings",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(1)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Butter
     */

    public static final RegistryObject<Item> BUTTER = FOOD.register("butter",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Mandrake
     */

    public static final RegistryObject<Item> MANDRAKE = FOOD.register("mandrake",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Cooked Mandrake
     */

    public static final RegistryObject<Item> COOKED_MANDRAKE = FOOD.register("cooked_mandrake",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(20)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.FOOD_TAB)));

    /**
     * Venom Gland
     */

    public static final RegistryObject<Item> VENOM_GLAND = FOOD.register("venom_gland",
            () -> new VenomGlandItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38762_(new MobEffectInstance(MobEffects.f_19614_,130,2),1.0f)
                            .m_38767_())
                    .m_41491_(BTDMain.MATERIALS_TAB)));

    /**
     * Anti-Venom
     */

    public static final RegistryObject<Item> ANTI_VENOM = FOOD.register("anti_venom",
            () -> new AntiVenomItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.SURVIVAL_TAB)));

    /**
     * Light Bulb
     */

    public static final RegistryObject<Item> LIGHT_BULB = FOOD.register("light_bulb",
            () -> new LightBulbItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.MATERIALS_TAB)));

    /**
     * Petals
     */

    public static final RegistryObject<Item> PETALS = FOOD.register("petals",
            () -> new PetalsItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.MATERIALS_TAB)));

    /**
     * Foilage
     */

    public static final RegistryObject<Item> FOILAGE = FOOD.register("foilage",
            () -> new FoilageItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.MATERIALS_TAB)));

    /**
     * Ice Chunk
     */

    public static final RegistryObject<Item> ICE_CHUNK = FOOD.register("ice_chunk",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(0)
                            .m_38758_(0.0f)
                            .m_38765_()
                            .m_38767_())
                    .m_41491_(BTDMain.MATERIALS_TAB)));

    /**
     * This and every entry after it take their Item from CrockPotFood.builder() rather than from
     * an item class and Item.Properties chain, and none of them passes a creative tab here.
     * Because each is assigned to RegistryObject<Item>, build() has to return something assignable
     * to Item for the supplier to compile. Here every value is zero, nutrition 0 and heal 0.0f,
     * while later entries differ mainly in the numbers they pass. For example, MANDRAKE_SOUP
     * passes nutrition 20 and heal 13.3f. TAFFY calls damage with a DamageSource and 0.5f in place
     * of heal, and MONSTER_LASAGNA calls neither heal nor damage. Like the entries above, nothing
     * is built until Forge invokes the supplier during registration.
     */
    public static final RegistryObject<Item> WET_GOOP = FOOD.register("wet_goop",
            () ->CrockPotFood
                    .builder()
                    .nutrition(0)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0.0f).build());

    /**
     * Bacon & Eggs
     */

    public static final RegistryObject<Item> BACON_AND_EGGS = FOOD.register("bacon_and_eggs",
            () -> CrockPotFood
                    .builder()
                    .nutrition(10)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(2.7f).build());

    /**
     * Bunny Stew
     */

    public static final RegistryObject<Item> BUNNY_STEW = FOOD.register("bunny_stew",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(2.7f).build());

    /**
     * California Roll
     */

    public static final RegistryObject<Item> CALIFORNIA_ROLL = FOOD.register("california_roll",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .alwaysEat()
                    .heal(2.7f).build());

    /**
     * Ceviche
     */

    public static final RegistryObject<Item> CEVICHE = FOOD.register("ceviche",
            () -> CrockPotFood
                    .builder()
                    .nutrition(3)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(2.7f).build());

    /**
     * Fancy Spiraled Tubers
     */

    public static final RegistryObject<Item> FANCY_SPIRAL_TUBERS = FOOD.register("fancy_spiraled_tubers",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0.5f).build());

    /**
     * Fishsticks
     */

    public static final RegistryObject<Item> FISHSTICKS = FOOD.register("fishsticks",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(5.3f).build());

    /**
     * Fist Full of Jam
     */

    public static final RegistryObject<Item> FIST_FULL_OF_JAM = FOOD.register("fist_full_of_jam",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0.5f).build());

    /**
     * Fruit Medley
     */

    public static final RegistryObject<Item> FRUIT_MEDLEY = FOOD.register("fruit_medley",
            () -> CrockPotFood
                    .builder()
                    .nutrition(3)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(2.7f).build());

    /**
     * Honey Ham
     */

    public static final RegistryObject<Item> HONEY_HAM = FOOD.register("honey_ham",
            () -> CrockPotFood
                    .builder()
                    .nutrition(10)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(4f).build());

    /**
     * Honey Nuggets
     */

    public static final RegistryObject<Item> HONEY_NUGGETS = FOOD.register("honey_nuggets",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(2.7f).build());

    /**
     * Ice Cream
     */

    public static final RegistryObject<Item> ICE_CREAM = FOOD.register("ice_cream",
            () -> CrockPotFood
                    .builder()
                    .nutrition(3)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0f).build());

    /**
     * Kabobs
     */

    public static final RegistryObject<Item> KABOBS = FOOD.register("kabobs",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0.5f).build());

    /**
     * Meatballs
     */

    public static final RegistryObject<Item> MEATBALLS = FOOD.register("meatballs",
            () -> CrockPotFood
                    .builder()
                    .nutrition(8)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0.5f).build());

    /**
     * Meaty Stew
     */

    public static final RegistryObject<Item> MEATY_STEW = FOOD.register("meaty_stew",
            () -> CrockPotFood
                    .builder()
                    .nutrition(20)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(1.6f).build());

    /**
     * Melonsicle
     */

    public static final RegistryObject<Item> MELONSICLE = FOOD.register("melonsicle",
            () -> CrockPotFood
                    .builder()
                    .nutrition(2)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0.5f).build());

    /**
     * Pierogi
     */

    public static final RegistryObject<Item> PIEROGI = FOOD.register("pierogi",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(5.3f).build());

    /**
     * Pumpkin Cookie
     */

    public static final RegistryObject<Item> PUMPKIN_COOKIE = FOOD.register("pumpkin_cookie",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0f).build());

    /**
     * Ratatouille
     */

    public static final RegistryObject<Item> RATATOUILLE = FOOD.register("ratatouille",
            () -> CrockPotFood
                    .builder()
                    .nutrition(3)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(0.5f).build());

    /**
     * Taffy
     */

    public static final RegistryObject<Item> TAFFY = FOOD.register("taffy",
            () -> CrockPotFood
                    .builder()
                    .nutrition(3)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .damage(DamageSource.f_19318_,0.5f).build());

    /**
     * Trail Mix
     */

    public static final RegistryObject<Item> TRAIL_MIX = FOOD.register("trail_mix",
            () -> CrockPotFood
                    .builder()
                    .nutrition(2)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(4f).build());

    /**
     * Butter Muffin
     */

    public static final RegistryObject<Item> BUTTER_MUFFIN = FOOD.register("butter_muffin",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(2.6f).build());

    /**
     * Waffles
     */

    public static final RegistryObject<Item> WAFFLES = FOOD.register("waffles",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(8f).build());

    /**
     * Mandrake Soup
     */

    public static final RegistryObject<Item> MANDRAKE_SOUP = FOOD.register("mandrake_soup",
            () -> CrockPotFood
                    .builder()
                    .nutrition(20)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .heal(13.3f).build());

    /**
     * Monster Lasagna
     */

    public static final RegistryObject<Item> MONSTER_LASAGNA = FOOD.register("monster_lasagna",
            () -> CrockPotFood
                    .builder()
                    .nutrition(5)
                    .saturationMod(0.0f)
                    .alwaysEat()
                    .build());

}
