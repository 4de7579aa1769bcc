/*
 * Exercises the mod's items the way a player would, on a server level and player made through
 * Host: holding a stack, using it, feeding or attacking spawned mobs and ticking the level. The
 * three fields are initialised for each test instance, and every helper acts on that one level and
 * player. hold, spawn and ticks build each scene. dropped, sanity and modifier read back the
 * results. Each test then asserts exact numbers for health, wear, counts, effects and times.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanityProvider;
import com.garnerel.bewarethedark.containers.BackpackContainer;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.FoodInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SoundInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.garnerel.bewarethedark.util.config.BTDConfig;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

/** The mod's items used as a player would. */
class ItemsTest {
    private final Host host = Host.load();
    private final ServerLevel level = host.newLevel(Level.f_46428_);
    /**
     * The player is created inside this level, so entities spawned and blocks set by the tests
     * share its world.
     */
    private final ServerPlayer player = host.newPlayer(level);

    /**
     * Makes a new stack, puts it in the main hand and returns the stack it made, which tests keep
     * and read after the use.
     */
    private ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Builds an entity of the given type in this level, places it at x, y, z and adds it,
     * returning it typed so callers can use type-specific methods such as Wolf's.
     */
    private <T extends LivingEntity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Totals the drops of the given item lying in the level as ItemEntity objects. Drops of other
     * items and every non-item entity are filtered out, so the result is 0 when none exist.
     */
    private int dropped(Item item) {
        return level.getEntities().stream().filter(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == item)
                .mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum();
    }

    /**
     * Only the level is advanced, once per call. Tests count wear, dart flight and effect time in
     * these steps.
     */
    private void ticks(int n) {
        for (int i = 0; i < n; i++) {
            level.tick();
        }
    }

    /**
     * orElseThrow makes a missing sanity capability fail the test rather than yield a default.
     */
    private int sanity() {
        return ((PlayerSanity) player.getCapability(PlayerSanityProvider.PLAYER_SANITY).resolve().orElseThrow()).getSanity();
    }

    /**
     * Sums one number per AttributeModifier the item gives that attribute in that slot, so items
     * with several modifiers report their total, and none gives 0.
     */
    private static double modifier(Item item, EquipmentSlot slot, Attribute attribute) {
        return item.m_7167_(slot).get(attribute).stream().mapToDouble(AttributeModifier::m_22218_).sum();
    }

    /** Eats the held stack to the end. */
    private ItemStack eat(Item food) {
        // Two are held so one is left afterwards; the berries check reads that 1.
        hold(food, 2);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_6117_(), food + " starts being eaten");
        // The stack finishUsing returns is what callers check, as the berries line does.
        return host.finishUsing(player);
    }

    @Test
    void eatingFeedsPoisonsHealsAndHurts() {
        // With the value set to 10, the later reads of 11 and 15 show berries adding 1 and cooked
        // meat 4 more.
        player.m_36324_().m_38705_(10);
        assertEquals(1, eat(FoodInit.BERRIES.get()).m_41613_());
        assertEquals(11, player.m_36324_().m_38702_());
        eat(FoodInit.COOKED_MEAT.get());
        assertEquals(15, player.m_36324_().m_38702_());

        // The venom gland's effect is checked by two exact values, 2 and 130, so changing either
        // in the food's definition fails here.
        eat(FoodInit.VENOM_GLAND.get());
        assertEquals(2, player.m_21124_(MobEffects.f_19614_).m_19564_());
        assertEquals(130, player.m_21124_(MobEffects.f_19614_).m_19557_());

        // Health of 10 leaves room both ways: meatballs take it to 10.5, taffy back to 10.0; the
        // 1.0E-4 delta only absorbs float error.
        player.m_21153_(10.0F);
        eat(FoodInit.MEATBALLS.get());
        assertEquals(10.5F, player.m_21223_(), 1.0E-4F, "meatballs heal 0.5");
        eat(FoodInit.TAFFY.get());
        assertEquals(10.0F, player.m_21223_(), 1.0E-4F, "taffy hurts by 0.5");

        // The carrot is only used, never finished, yet 19.5 becomes 19.0, the server-side rounding
        // the message names.
        player.m_21153_(19.5F);
        hold(FoodInit.ROASTED_CARROT.get(), 2);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(19.0F, player.m_21223_(), 1.0E-4F, "the roasted carrot rounds health down on the server");
    }

    @Test
    void feedingAnimalsGivesManureAndGuanoAndBerriesCalmAWolf() {
        // Berries to a cow and birchnut to a pig each drop manure, giving 2 in all, and the berry
        // stack goes from 5 to 4.
        ItemStack berries = hold(FoodInit.BERRIES.get(), 5);
        host.interactEntity(player, spawn(EntityType.COW, 2, 0, 0), InteractionHand.MAIN_HAND);
        hold(ItemInit.BIRCHNUT.get(), 5);
        host.interactEntity(player, spawn(EntityType.PIG, 2, 0, 2), InteractionHand.MAIN_HAND);
        assertEquals(2, dropped(ItemInit.MANURE.get()));
        assertEquals(4, berries.m_41613_());

        // Roasted berries fed to a bat drop guano instead of manure and also cost one of five.
        ItemStack roasted = hold(FoodInit.ROASTED_BERRIES.get(), 5);
        host.interactEntity(player, spawn(EntityType.BAT, 0, 2, 2), InteractionHand.MAIN_HAND);
        assertEquals(1, dropped(ItemInit.GUANO.get()));
        assertEquals(4, roasted.m_41613_());

        // The wolf is set to 400 first so calming shows as a fall to 0; roasted berries leave 400,
        // plain berries zero it and use one.
        Wolf wolf = spawn(EntityType.WOLF, 3, 0, 3);
        wolf.m_7870_(400);
        host.interactEntity(player, wolf, InteractionHand.MAIN_HAND);
        assertEquals(400, wolf.m_6784_(), "roasted berries do not calm a wolf");
        berries = hold(FoodInit.BERRIES.get(), 5);
        host.interactEntity(player, wolf, InteractionHand.MAIN_HAND);
        assertEquals(0, wolf.m_6784_(), "berries calm a wolf");
        assertEquals(4, berries.m_41613_());
    }

    @Test
    void feedingAMobThatGivesNothingCostsNothing() {
        // Neither mob gives anything, so all five berries remain and no manure or guano appears:
        // food is spent only when something is produced.
        ItemStack berries = hold(FoodInit.BERRIES.get(), 5);
        host.interactEntity(player, spawn(EntityType.f_20550_, 1, 1, 1), InteractionHand.MAIN_HAND);
        host.interactEntity(player, spawn(EntityType.IRON_GOLEM, 2, 0, 2), InteractionHand.MAIN_HAND);
        assertEquals(5, berries.m_41613_());
        assertEquals(0, dropped(ItemInit.MANURE.get()) + dropped(ItemInit.GUANO.get()));
    }

    @Test
    void everyBlueprintTeachesKnownRecipesWithTheUnlockSoundAndIsUsedUp() {
        // Blueprints are picked by id alone, namespace bewarethedark and a path ending in
        // _blueprint, so any new item with that suffix joins the loop.
        List<Item> blueprints = ForgeRegistries.ITEMS.getValues().stream().filter(item -> {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            return id.m_135827_().equals("bewarethedark") && id.m_135815_().endsWith("_blueprint");
        }).toList();
        // Adding or removing a blueprint changes this 36 and the 37 recipe total below.
        assertEquals(36, blueprints.size());
        for (Item blueprint : blueprints) {
            // Recipe count and sound list size are taken before each use, so the checks see only
            // what this blueprint added; the unlock sound must be the first new sound.
            int known = player.getKnownRecipes().size();
            int sounds = level.sounds.size();
            ItemStack stack = hold(blueprint, 1);
            host.useItem(player, InteractionHand.MAIN_HAND);
            assertTrue(player.getKnownRecipes().size() > known, blueprint + " teaches a recipe the game knows");
            assertEquals(SoundInit.CRAFT_UNLOCK.get(), level.sounds.get(sounds).sound());
            assertTrue(stack.m_41619_(), blueprint + " is used up");
        }
        // 37 known recipes is one more than the 36 blueprints, matching the anti venom blueprint
        // that teaches two; minecraft:chest shows vanilla recipes are taught too.
        Set<ResourceLocation> known = player.getKnownRecipes();
        assertTrue(known.contains(new ResourceLocation("minecraft", "chest")));
        assertTrue(known.containsAll(List.of(new ResourceLocation("bewarethedark", "survival/vanilla_anti_venom"),
                new ResourceLocation("bewarethedark", "survival/anti_venom"))), "the anti venom blueprint teaches both");
        assertEquals(37, known.size());
    }

    /** Throws a dart at a new target three blocks ahead (the last one gone) and lets the level run until it lands. */
    private <T extends LivingEntity> T throwAt(Item dart, EntityType<T> type) {
        // Every living entity but the player is removed first, so an earlier target cannot catch
        // the dart and the new one at 0, 1, 3 is alone.
        level.getEntities().stream().filter(e -> e instanceof LivingEntity && e != player).toList().forEach(Entity::m_146870_);
        T target = spawn(type, 0, 1, 3);
        // Five darts are held so one thrown leaves 4, as the first dart test checks.
        hold(dart, 5);
        host.useItem(player, InteractionHand.MAIN_HAND);
        // The tests take three ticks to be enough for the dart to reach the target three blocks
        // ahead.
        ticks(3);
        return target;
    }

    @Test
    void blowDartsFlyAndHitWithTheirEffect() {
        // Damage is checked by health left: 7.0 here, and 8.0 for the electric dart below, one
        // less damage.
        LivingEntity cow = throwAt(ItemInit.DART.get(), EntityType.COW);
        assertEquals(7.0F, cow.m_21223_(), 1.0E-4F, "a dart does 13");
        assertEquals(4, player.m_21205_().m_41613_());
        assertTrue(player.m_36335_().m_41519_(ItemInit.DART.get()), "a 10 tick cooldown");

        assertEquals(8.0F, throwAt(ItemInit.ELECTRIC_DART.get(), EntityType.COW).m_21223_(), 1.0E-4F, "electric does 12");

        // The fire dart leaves 19.5 and sets the pig burning.
        LivingEntity burnt = throwAt(ItemInit.FIRE_DART.get(), EntityType.PIG);
        assertEquals(19.5F, burnt.m_21223_(), 1.0E-4F);
        assertTrue(burnt.m_6060_(), "a fire dart sets the target on fire");

        // The poison dart adds its effect (value 2) but no damage, and no poison dart entity is
        // left in the level.
        LivingEntity poisoned = throwAt(ItemInit.POISON_DART.get(), EntityType.SHEEP);
        assertEquals(2, poisoned.m_21124_(MobEffects.f_19614_).m_19564_());
        assertEquals(20.0F, poisoned.m_21223_(), 1.0E-4F, "poison darts do no direct damage");
        assertTrue(level.getEntities().stream().noneMatch(e -> e.m_6095_() == EntityInit.POISON_DART.get()), "the dart is gone after the hit");

        // Water at the target's block turns on the wet case: 2.0 left instead of 8.0, a gap of 6
        // that matches 18 against 12 dry.
        level.m_7731_(new BlockPos(0, 1, 3), Blocks.WATER.m_49966_(), 3);
        assertEquals(2.0F, throwAt(ItemInit.ELECTRIC_DART.get(), EntityType.COW).m_21223_(), 1.0E-4F, "in water electric does 18");
    }

    @Test
    void dartKindsSpareOrBoostTheirTargets() {
        // Rain gives the same 2.0 as water; it is turned off again so the later targets are dry.
        level.setRaining(true);
        assertEquals(2.0F, throwAt(ItemInit.ELECTRIC_DART.get(), EntityType.COW).m_21223_(), 1.0E-4F, "a wet target takes 18");
        level.setRaining(false);
        // Iron golem, blaze and zombie each shrug off one dart kind: 20.0 health, no burning, no
        // poison.
        assertEquals(20.0F, throwAt(ItemInit.ELECTRIC_DART.get(), EntityType.IRON_GOLEM).m_21223_(), 1.0E-4F, "an iron golem is not shocked");
        LivingEntity blaze = throwAt(ItemInit.FIRE_DART.get(), EntityType.BLAZE);
        assertEquals(20.0F, blaze.m_21223_(), 1.0E-4F);
        assertFalse(blaze.m_6060_(), "fire-immune targets do not burn");
        assertFalse(throwAt(ItemInit.POISON_DART.get(), EntityType.ZOMBIE).m_21023_(MobEffects.f_19614_), "undead are not poisoned");

        // Slowness is checked with the config at its default before switching it on.
        assertFalse(throwAt(ItemInit.POISON_DART.get(), EntityType.SHEEP).m_21023_(MobEffects.f_19597_), "no slowness by default");
        // The value is set only inside try, and finally sets it back to false so later tests see
        // the default even if an assertion fails.
        ForgeConfigSpec.ConfigValue<Boolean> poison = BTDConfig.SPEC.getValue("general.poison_slows_and_weakens");
        poison.set(true);
        try {
            LivingEntity sheep = throwAt(ItemInit.POISON_DART.get(), EntityType.SHEEP);
            assertTrue(sheep.m_21023_(MobEffects.f_19597_) && sheep.m_21023_(MobEffects.f_19613_), "the config adds slowness and weakness");
            // Adding 1 to the read value gives 24, since one tick has already passed after the hit
            // within the three ticks.
            assertEquals(24, sheep.m_21124_(MobEffects.f_19597_).m_19557_() + 1, "24 ticks, one already gone");
        } finally {
            poison.set(false);
        }
    }

    @Test
    void creativePlayersKeepDartsAndFireflies() {
        // In creative the dart stack stays at 5 and fireflies at 3. After leaving creative the
        // same held stack drops to 2, so the game mode alone kept them.
        player.setCreative(true);
        throwAt(ItemInit.POISON_DART.get(), EntityType.SHEEP);
        assertEquals(5, player.m_21205_().m_41613_());
        ItemStack fireflies = hold(ItemInit.FIREFLIES.get(), 3);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(3, fireflies.m_41613_());
        player.setCreative(false);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(2, fireflies.m_41613_());
    }

    @Test
    void weaponsHitByTheirTierAndWear() {
        // Expected health is written as 20 minus 1 minus the weapon's own amount: 20 - 1 - 3.4 =
        // 15.6 for the spear, and one wear per hit.
        hold(ItemInit.SPEAR.get(), 1);
        LivingEntity cow = spawn(EntityType.COW, 1, 0, 0);
        assertTrue(host.attack(player, cow));
        assertEquals(20.0F - 1.0F - 3.4F, cow.m_21223_(), 1.0E-4F);
        assertEquals(1, player.m_21205_().m_41773_(), "one wear a hit");

        // The poison spear's effect is read as 40 and 2, again with one wear.
        hold(ItemInit.POISON_SPEAR.get(), 1);
        LivingEntity pig = spawn(EntityType.PIG, 1, 0, 1);
        host.attack(player, pig);
        assertEquals(40, pig.m_21124_(MobEffects.f_19614_).m_19557_());
        assertEquals(2, pig.m_21124_(MobEffects.f_19614_).m_19564_());
        assertEquals(1, player.m_21205_().m_41773_());

        hold(ItemInit.TENTACLE_SPIKE.get(), 1);
        LivingEntity sheep = spawn(EntityType.SHEEP, 1, 0, 2);
        host.attack(player, sheep);
        // 20 - 1 - 5.1 = 13.9 for the tentacle spike.
        assertEquals(20.0F - 1.0F - 5.1F, sheep.m_21223_(), 1.0E-4F);
        assertEquals(1, player.m_21205_().m_41773_());

        hold(ItemInit.PITCHFORK.get(), 1);
        host.attack(player, spawn(EntityType.COW, 1, 0, 3));
        assertEquals(18, player.m_21205_().m_41773_(), "16 of its own and 2 from the shovel");

        Item tail = ItemInit.TAIL_O_THREE_CATS.get();
        // Reach and speed are read from the item's mainhand modifiers, summed by modifier().
        assertEquals(2.0D, modifier(tail, EquipmentSlot.MAINHAND, ForgeMod.REACH_DISTANCE.get()), "longer reach");
        assertEquals(-2.4D, modifier(tail, EquipmentSlot.MAINHAND, Attributes.f_22283_), 1.0E-4D, "and the sword's speed");
        hold(tail, 1);
        // Both wolves are set to 400. The near one is about 1.4 blocks from the pig at 4, 0, 4 and
        // is calmed to 0. The far one is about 22.6 blocks away and stays at 400, so the calming
        // reaches somewhere between those distances.
        Wolf wolf = spawn(EntityType.WOLF, 5, 0, 5);
        Wolf far = spawn(EntityType.WOLF, 20, 0, 20);
        wolf.m_7870_(400);
        far.m_7870_(400);
        LivingEntity hit = spawn(EntityType.PIG, 4, 0, 4);
        host.attack(player, hit);
        // 20 - 1 - 2.72 = 16.28 for the tail.
        assertEquals(20.0F - 1.0F - 2.72F, hit.m_21223_(), 1.0E-4F, "and its damage");
        assertEquals(1, player.m_21205_().m_41773_());
        assertEquals(0, wolf.m_6784_(), "a neutral mob near the target calms down");
        assertEquals(400, far.m_6784_(), "one far away does not");
    }

    @Test
    void toolsMineByTheirTierAndWear() {
        var stone = Blocks.f_50069_.m_49966_();
        var dirt = Blocks.f_50493_.m_49966_();
        var log = Blocks.f_50001_.m_49966_();
        Item flintPick = ItemInit.FLINT_PICKAXE.get();
        // Flint tools read 5 against stone, dirt and log, and the opulent, regal and luxury tools
        // read 7; only the flint pickaxe is given a stack of itself.
        assertEquals(5.0F, flintPick.m_8102_(new ItemStack(flintPick), stone), "flint mines at 5");
        assertEquals(5.0F, ItemInit.FLINT_SHOVEL.get().m_8102_(ItemStack.f_41583_, dirt));
        assertEquals(5.0F, ItemInit.FLINT_AXE.get().m_8102_(ItemStack.f_41583_, log));
        assertEquals(7.0F, ItemInit.OPULENT_PICKAXE.get().m_8102_(ItemStack.f_41583_, stone), "luxuriant mines at 7");
        assertEquals(7.0F, ItemInit.REGAL_SHOVEL.get().m_8102_(ItemStack.f_41583_, dirt));
        assertEquals(7.0F, ItemInit.LUXURY_AXE.get().m_8102_(ItemStack.f_41583_, log));
        // Fixed values 100 for the flint pickaxe and 400 for the luxury axe.
        assertEquals(100, flintPick.m_41462_());
        assertEquals(400, ItemInit.LUXURY_AXE.get().m_41462_());
        // Each attribute total is written as two parts, 2 + 1 and 4 + 2, which modifier() adds
        // together.
        assertEquals(2.0D + 1.0D, modifier(flintPick, EquipmentSlot.MAINHAND, Attributes.f_22281_), 1.0E-4D);
        assertEquals(4.0D + 2.0D, modifier(ItemInit.LUXURY_AXE.get(), EquipmentSlot.MAINHAND, Attributes.f_22281_), 1.0E-4D);

        BlockPos pos = new BlockPos(0, 0, 2);
        // Stone at 0, 0, 2 is broken with the held flint pickaxe; the position must end up air and
        // the tool gain 1 wear.
        level.m_46597_(pos, stone);
        hold(flintPick, 1);
        assertTrue(host.breakBlock(player, pos));
        assertTrue(level.m_8055_(pos).m_60795_());
        assertEquals(1, player.m_21205_().m_41773_(), "a block mined costs 1");
    }

    @Test
    void wearablesWearAndTheHatIsRefuelled() {
        ItemStack hat = new ItemStack(ItemInit.MINER_HAT.get());
        // The hat is worn and the garland sits in inventory slot 20. Ten ticks add 10 wear to
        // each, so the garland wears by being carried alone.
        player.m_8061_(EquipmentSlot.HEAD, hat);
        ItemStack garland = new ItemStack(ItemInit.GARLAND.get());
        player.m_150109_().f_35974_.set(20, garland);
        ticks(10);
        assertEquals(10, hat.m_41773_(), "the worn hat wears 1 a tick");
        assertEquals(10, garland.m_41773_(), "the carried garland wears 1 a tick");
        // Wear set to 15000: fireflies take 9240, leaving 5760; a light bulb takes 4560, leaving
        // 1200; a second bulb would go below zero, and the 0 shows refuelling stops at full.
        hat.m_41721_(15000);
        hold(ItemInit.FIREFLIES.get(), 2);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(15000 - 9240, hat.m_41773_(), "fireflies refuel the worn hat");
        hold(FoodInit.LIGHT_BULB.get(), 2);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(15000 - 9240 - 4560, hat.m_41773_(), "a light bulb refuels it");
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(0, hat.m_41773_(), "refuelling stops at full");

        // The log suit's chest slot gives 6 and 8 on two attributes.
        assertEquals(6.0D, modifier(ItemInit.LOG_SUIT.get(), EquipmentSlot.CHEST, Attributes.f_22284_), "the log suit's chest armor");
        assertEquals(8.0D, modifier(ItemInit.LOG_SUIT.get(), EquipmentSlot.CHEST, Attributes.f_22285_));

        // A second torch in slot 20 adds no wear to the held one: 5 ticks give 5.
        player.m_150109_().f_35974_.set(20, new ItemStack(ItemInit.TORCH.get()));
        ItemStack torch = hold(ItemInit.TORCH.get(), 1);
        ticks(5);
        assertEquals(5, torch.m_41773_(), "a held torch wears 1 a tick, however many are carried");
        // Rain doubles the rate: 5 more ticks add 10, giving 15.
        level.setRaining(true);
        ticks(5);
        assertEquals(15, torch.m_41773_(), "2 a tick in the rain");
    }

    @Test
    void aTorchInTheRainUnderARoofDoesNotWear() {
        // Stone is set at an offset of 3 from the player's position; with it in place the torch
        // shows 0 wear after 5 rainy ticks, less than the 1 a tick it wears dry in the test above.
        level.m_46597_(player.m_20183_().m_6630_(3), Blocks.f_50069_.m_49966_());
        level.setRaining(true);
        ItemStack torch = hold(ItemInit.TORCH.get(), 1);
        ticks(5);
        assertEquals(0, torch.m_41773_());
    }

    @Test
    void theStrawRollSleepsThroughTheNight() {
        // 3 * 24000 + 14000 = 86000 is a night time on day 3; after sleeping, 3 * 24000 + 23999 =
        // 95999 is the last tick of that same day.
        level.m_8615_(3 * 24000 + 14000);
        player.m_36324_().m_38705_(18);
        // Sanity is lowered by 10 first, so the expected 10 + 4 is the lowered value plus 4 from
        // the roll.
        player.getCapability(PlayerSanityProvider.PLAYER_SANITY).resolve().orElseThrow().addSanity(-10);
        ItemStack roll = hold(ItemInit.STRAW_ROLL.get(), 1);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_5803_());
        assertEquals(player.m_20183_(), player.m_21257_().orElseThrow());
        assertEquals(3 * 24000 + 23999, level.m_46468_(), "the end of the same night, on the same day");
        // The roll takes 10 from the value set to 18, leaving 8, and is used up.
        assertEquals(8, player.m_36324_().m_38702_());
        assertEquals(10 + 4, sanity());
        assertTrue(roll.m_41619_());
    }

    @Test
    void theStrawRollDoesNothingByDay() {
        // At time 1000 nothing changes: no sleep, time still 1000, the value still 18, and the
        // roll still 1.
        level.m_8615_(1000);
        player.m_36324_().m_38705_(18);
        ItemStack roll = hold(ItemInit.STRAW_ROLL.get(), 1);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertFalse(player.m_5803_());
        assertEquals(1000, level.m_46468_());
        assertEquals(18, player.m_36324_().m_38702_());
        assertEquals(1, roll.m_41613_());
    }

    /** Opens the held backpack and returns its menu. */
    private BackpackContainer open(ItemStack backpack) {
        // The cast fails the test if using the item opened some other kind of menu.
        player.m_21008_(InteractionHand.MAIN_HAND, backpack);
        host.useItem(player, InteractionHand.MAIN_HAND);
        return (BackpackContainer) player.f_36096_;
    }

    @Test
    void theBackpackOpensItsOwnStoreKeptWithTheWorld() {
        ItemStack backpack = new ItemStack(ItemInit.BACKPACK.get());
        BackpackContainer menu = open(backpack);
        // 24 backpack slots come first, then the player's 36, so player inventory slot 9 is menu
        // slot 24 and the shift-click from there lands in menu slot 0.
        assertEquals(24 + 36, menu.f_38839_.size());
        player.m_150109_().f_35974_.set(9, new ItemStack(ItemInit.ROCKS.get(), 12));
        menu.m_7648_(player, 24);
        assertEquals(12, menu.f_38839_.get(0).m_7993_().m_41613_(), "shift-click moves the rocks into the backpack");
        assertTrue(player.m_150109_().f_35974_.get(9).m_41619_());

        // A fresh backpack shows an empty store, while a copy of the first stack shows the same 12
        // rocks, so the store follows an id on the stack.
        assertTrue(open(new ItemStack(ItemInit.BACKPACK.get())).f_38839_.get(0).m_7993_().m_41619_(), "another backpack has its own store");
        assertEquals(12, open(backpack.m_41777_()).f_38839_.get(0).m_7993_().m_41613_(), "a stack with the same id shares the store");

        // Saving and unloading this storage before reopening shows the rocks come back from saved
        // data, not only from what was in memory.
        var storage = host.server.m_129783_().m_8895_();
        storage.save();
        storage.unload();
        assertEquals(12, open(backpack).f_38839_.get(0).m_7993_().m_41613_(), "the store survives saving the world");
    }

    @Test
    void fuelsBurnAndDungWorksAsBoneMeal() {
        // Burn times are fixed: 100 for twigs, grass and reeds, 300 for guano and manure, 50 for
        // petals and foliage.
        assertEquals(100, burnTime(ItemInit.TWIGS.get()));
        assertEquals(100, burnTime(ItemInit.CUT_GRASS.get()));
        assertEquals(100, burnTime(ItemInit.CUT_REEDS.get()));
        assertEquals(300, burnTime(ItemInit.GUANO.get()));
        assertEquals(300, burnTime(ItemInit.MANURE.get()));
        assertEquals(50, burnTime(FoodInit.PETALS.get()));
        assertEquals(50, burnTime(FoodInit.FOILAGE.get()));

        for (Item dung : List.of(ItemInit.GUANO.get(), ItemInit.MANURE.get())) {
            // Each dung gets its own bush, guano at x 0 and manure at x 2, with a block set under
            // it; one use must raise the bush's CropBlock property to at least 2 and spend one of
            // three.
            BlockPos pos = new BlockPos(dung == ItemInit.GUANO.get() ? 0 : 2, 1, 4);
            level.m_46597_(pos.m_7495_(), Blocks.f_50440_.m_49966_());
            level.m_46597_(pos, SpecialBlockInit.BERRY_BUSH.get().m_49966_());
            ItemStack stack = hold(dung, 3);
            host.rightClickBlock(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
            assertTrue(level.m_8055_(pos).m_61143_(CropBlock.f_52244_) >= 2, dung + " grows the bush");
            assertEquals(2, stack.m_41613_());
        }
    }

    /**
     * null is passed for the recipe type, so the item's own burn time is what is read.
     */
    private static int burnTime(Item item) {
        return item.getBurnTime(new ItemStack(item), null);
    }

    @Test
    void salveAndGlandHealAndTheNetCatchesBugs() {
        // From 10, the salve gives 2.7 and uses one of two; the spider gland then adds 1.1,
        // reaching 13.8.
        player.m_21153_(10.0F);
        ItemStack salve = hold(ItemInit.HEALING_SALVE.get(), 2);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(12.7F, player.m_21223_(), 1.0E-4F);
        assertEquals(1, salve.m_41613_());
        hold(ItemInit.SPIDER_GLAND.get(), 2);
        host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(13.8F, player.m_21223_(), 1.0E-4F);

        ItemStack net = hold(ItemInit.BUG_NET.get(), 1);
        // Bug types and caught items are paired by index, and each bug spawns at z = i so none
        // overlap. Each catch must remove the bug and put its item in the inventory.
        List<EntityType<? extends LivingEntity>> bugs = List.of(EntityInit.BUTTERFLY.get(), EntityInit.JUNGLE_BUTTERFLY.get(), EntityInit.FIREFLY.get(), EntityType.f_20550_);
        List<Item> caught = List.of(ItemInit.BUTTERFLY.get(), ItemInit.JUNGLE_BUTTERFLY.get(), ItemInit.FIREFLIES.get(), ItemInit.BEE.get());
        for (int i = 0; i < bugs.size(); i++) {
            Entity bug = spawn(bugs.get(i), 1, 1, i);
            host.interactEntity(player, bug, InteractionHand.MAIN_HAND);
            assertTrue(bug.isRemoved());
            assertTrue(player.m_150109_().m_36063_(new ItemStack(caught.get(i))), caught.get(i) + " caught");
        }
        // Four catches give 4 wear on the net, and the cow leaves it at 4.
        assertEquals(4, net.m_41773_());
        host.interactEntity(player, spawn(EntityType.COW, 2, 0, 2), InteractionHand.MAIN_HAND);
        assertEquals(4, net.m_41773_(), "a cow is not a bug");
    }

    @Test
    void fishingWithTheModsRodGivesTheModsFish() {
        ResourceLocation fishing = new ResourceLocation("minecraft", "gameplay/fishing");
        // From the asserts, the first two input stacks become the mod's fish, the second keeping
        // its count of 2, while the third stays as it was; dungeon chest loot is left alone.
        List<ItemStack> loot = host.modifyLoot(fishing, List.of(new ItemStack(Items.f_42526_), new ItemStack(Items.f_42527_, 2), new ItemStack(Items.f_42484_)));
        assertEquals(FoodInit.FISH.get(), loot.get(0).m_41720_());
        assertEquals(FoodInit.FISH.get(), loot.get(1).m_41720_());
        assertEquals(2, loot.get(1).m_41613_());
        assertEquals(Items.f_42484_, loot.get(2).m_41720_(), "other catches stay");
        assertEquals(Items.f_42526_, host.modifyLoot(new ResourceLocation("minecraft", "chests/simple_dungeon"), List.of(new ItemStack(Items.f_42526_))).get(0).m_41720_(),
                "only fishing loot changes");
    }
}
