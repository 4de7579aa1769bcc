/*
 * Tests the fire pit, the unlit pit and the campfire, each in a fresh overworld level with the
 * block at POS. use puts a stack in slot 0 and right-clicks the block's top face with the main
 * hand, click adds the off-hand fallback, and tick advances time. Results come from the block
 * entity's fuel, the block at POS, the player's inventory and how often the level recorded a
 * sound. Together the tests fix cooking results, fuel values and the 18000 cap, burn rates dry and
 * in rain, how long a pit lasts at zero fuel, relighting, and setting mobs alight.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.blocks.entity.CampFireTileEntity;
import com.garnerel.bewarethedark.blocks.entity.FirePitTileEntity;
import com.garnerel.bewarethedark.registries.FoodInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SoundInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

/** The fire pit, the unlit pit and the campfire. */
class FireTest {
    /**
     * The block sits at y=64, so mobs standing on it are placed at y=65.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Host host = Host.load();

    private ServerLevel levelWith(Block block) {
        ServerLevel level = host.newLevel(Level.f_46428_);
        level.m_7731_(POS, block.m_49966_(), 3);
        return level;
    }

    private void use(ServerPlayer player, Item item, int count) {
        // Overwrites inventory slot 0, which these tests read back as the main-hand stack; cooked
        // results are looked for in slot 1.
        player.m_150109_().f_35974_.set(0, new ItemStack(item, count));
        host.rightClickBlock(player, InteractionHand.MAIN_HAND, POS, Direction.UP);
    }

    /** A right click as the game makes it: the off hand is tried when the main hand's click passes. */
    private void click(ServerPlayer player) {
        // The off hand is tried only when the main hand's result is PASS, as in the game, so a
        // click whose main-hand item is used must leave the off hand alone.
        if (host.rightClickBlock(player, InteractionHand.MAIN_HAND, POS, Direction.UP) == InteractionResult.PASS) {
            host.rightClickBlock(player, InteractionHand.OFF_HAND, POS, Direction.UP);
        }
    }

    private static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /**
     * Returns a count rather than a yes or no, so tests can check that each action played its
     * sound exactly once.
     */
    private static long played(Level level, SoundEvent sound) {
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    private static FirePitTileEntity pit(Level level) {
        return (FirePitTileEntity) level.m_7702_(POS);
    }

    private static Block block(Level level) {
        return level.m_8055_(POS).m_60734_();
    }

    @Test
    void aLitFirePitCooksEachRawFood() {
        // A LinkedHashMap keeps the foods in the listed order, so they are cooked one after
        // another in that order.
        Map<Item, Item> cooked = new LinkedHashMap<>();
        cooked.put(ItemInit.BIRCHNUT.get(), FoodInit.ROASTED_BIRCHNUT.get());
        cooked.put(FoodInit.BERRIES.get(), FoodInit.ROASTED_BERRIES.get());
        cooked.put(Items.f_42521_, FoodInit.COOKED_EGG.get());
        cooked.put(Items.f_42619_, FoodInit.ROASTED_CARROT.get());
        cooked.put(FoodInit.MONSTER_MEAT.get(), FoodInit.COOKED_MONSTER_MEAT.get());
        cooked.put(FoodInit.FISH.get(), FoodInit.COOKED_FISH.get());
        cooked.put(Items.f_42526_, FoodInit.COOKED_FISH.get());
        cooked.put(Items.f_42527_, FoodInit.COOKED_FISH.get());
        cooked.put(Items.f_42528_, FoodInit.COOKED_FISH.get());
        cooked.put(FoodInit.MORSEL.get(), FoodInit.COOKED_MORSEL.get());
        cooked.put(FoodInit.MEAT.get(), FoodInit.COOKED_MEAT.get());
        cooked.put(FoodInit.RED_CAP.get(), FoodInit.COOKED_RED_CAP.get());
        cooked.put(FoodInit.GREEN_CAP.get(), FoodInit.COOKED_GREEN_CAP.get());
        cooked.put(FoodInit.BLUE_CAP.get(), FoodInit.COOKED_BLUE_CAP.get());
        cooked.put(FoodInit.BATILISK_WING.get(), FoodInit.COOKED_BATILISK_WING.get());
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        ServerPlayer player = host.newPlayer(level);
        cooked.forEach((raw, done) -> {
            player.m_150109_().m_6211_();
            use(player, raw, 2);
            // Of the two raw items one is cooked: one stays in the main hand and the cooked item
            // goes to slot 1.
            assertEquals(1, player.m_21205_().m_41613_(), raw.toString());
            assertSame(done, player.m_150109_().f_35974_.get(1).m_41720_(), raw.toString());
        });
        // One sizzle per food, 15 in all; the pit starts with 0 fuel and cooking leaves it there.
        assertEquals(cooked.size(), played(level, SoundInit.COOK_SIZZLE.get()));
        assertEquals(0, pit(level).fuel, "cooking adds no fuel");
    }

    @Test
    void theLastRawCapCookedIsNotBurntInTheSameUse() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        ServerPlayer player = host.newPlayer(level);
        use(player, FoodInit.RED_CAP.get(), 1);
        // With a single cap, the cooked cap takes its place in the main hand, and the fuel still
        // at 0 shows it was not then used as fuel.
        assertSame(FoodInit.COOKED_RED_CAP.get(), player.m_21205_().m_41720_());
        assertEquals(0, pit(level).fuel);
    }

    @Test
    void fuelTakenEndsTheClickSoTheOffHandTakesNoMore() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        ServerPlayer player = host.newPlayer(level);
        player.m_150109_().f_35974_.set(0, new ItemStack(ItemInit.TWIGS.get(), 3));
        click(player);
        // Only one twig is taken and the fuel is 1500, one twig's worth, so the main hand's fuel
        // use did not pass on to the off hand.
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(1500, pit(level).fuel);
    }

    @Test
    void theMandrakeEndsTheNight() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        ServerPlayer player = host.newPlayer(level);
        level.m_8615_(14000L);
        assertTrue(level.m_46462_());
        use(player, FoodInit.MANDRAKE.get(), 2);
        // Cooking the mandrake at night jumps the day time to 23999 and puts the player to sleep;
        // one tick later it is day.
        assertEquals(23999L, level.m_46468_());
        assertTrue(player.m_5803_(), "the player sleeps");
        assertSame(FoodInit.COOKED_MANDRAKE.get(), player.m_150109_().f_35974_.get(1).m_41720_());
        level.tick();
        assertTrue(level.m_46461_(), "it is morning");
    }

    @Test
    void aFuelledPitBurnsDownAndGoesOut() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        ServerPlayer player = host.newPlayer(level);
        use(player, ItemInit.SPRUCE_LOG.get(), 2);
        assertEquals(4500, pit(level).fuel);
        assertEquals(1, player.m_21205_().m_41613_());
        // At one fuel a tick, 4500 fuel lasts 4500 ticks; the pit stays lit at 0 and is off 9000
        // ticks later, with its block entity gone.
        tick(level, 4500);
        assertEquals(0, pit(level).fuel);
        assertSame(SpecialBlockInit.FIRE_PIT.get(), block(level));
        tick(level, 9000);
        assertSame(SpecialBlockInit.FIRE_PIT_OFF.get(), block(level));
        assertNull(level.m_7702_(POS));
    }

    @Test
    void fuelTiersAddUpToTheCap() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        ServerPlayer player = host.newPlayer(level);
        Map<Item, Integer> tiers = new LinkedHashMap<>();
        tiers.put(Items.f_41866_, 720);
        tiers.put(ItemInit.TWIGS.get(), 1500);
        tiers.put(FoodInit.PETALS.get(), 750);
        tiers.put(ItemInit.MANURE.get(), 4500);
        tiers.put(ItemInit.BOARDS.get(), 18000);
        int fuel = 0;
        for (Map.Entry<Item, Integer> tier : tiers.entrySet()) {
            use(player, tier.getKey(), 1);
            // Running sums are 720, 2220, 2970, 7470 and 25470. Fuel added by a use is not
            // clamped, but the next tick caps it at 18000 and burns one, giving 17999.
            fuel += tier.getValue();
            assertEquals(fuel, pit(level).fuel, tier.getKey().toString());
            assertTrue(player.m_21205_().m_41619_(), "one item is burnt");
        }
        assertEquals(tiers.size(), played(level, SoundInit.ADD_FUEL.get()));
        // Rocks are neither fuel nor consumed, so the fuel and the stack of one stay as they were.
        use(player, ItemInit.ROCKS.get(), 1);
        assertEquals(fuel, pit(level).fuel, "rocks are no fuel");
        assertEquals(1, player.m_21205_().m_41613_());
        level.tick();
        assertEquals(17999, pit(level).fuel, "the fuel is capped at 18000 and burns one a tick");
    }

    @Test
    void rainBurnsFasterAndOddFuelStillGoesOut() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        level.setRaining(true);
        use(host.newPlayer(level), Items.f_41866_, 1);
        // In rain the pit burns two a tick: 720 / 2 = 360 ticks.
        tick(level, 360);
        assertEquals(0, pit(level).fuel, "720 fuel lasts 360 ticks in rain");
        // An odd amount (as a night hand leaves when it halves 750) must still end at 0, then burn out.
        pit(level).fuel = 375;
        // At two a tick, 187 ticks leave 1 of the 375, and the 188th must bring it to 0 rather
        // than below.
        tick(level, 188);
        assertEquals(0, pit(level).fuel);
        tick(level, 9000);
        assertSame(SpecialBlockInit.FIRE_PIT_OFF.get(), block(level));

        ServerLevel camp = levelWith(SpecialBlockInit.CAMP_FIRE.get());
        camp.setRaining(true);
        ((CampFireTileEntity) camp.m_7702_(POS)).fuel = 100;
        // The campfire burns three a tick in rain: 33 ticks take 99, leaving 1, and the 34th ends
        // at 0. Then 6751 ticks at zero fuel remove it, the same time theCampfireBurnsDownToAshes
        // measures.
        tick(camp, 34);
        assertEquals(0, ((CampFireTileEntity) camp.m_7702_(POS)).fuel, "the campfire burns three a tick in rain");
        tick(camp, 6751);
        assertTrue(camp.m_8055_(POS).m_60795_());
    }

    @Test
    void burnoutComesOnlyAfterItsTimeAtNoFuel() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        // A fresh pit starts at 0 fuel: 9000 ticks leave it lit with no FIRE_OUT sound, and the
        // tick after switches it to FIRE_PIT_OFF with one sound.
        tick(level, 9000);
        assertSame(SpecialBlockInit.FIRE_PIT.get(), block(level));
        assertEquals(0, played(level, SoundInit.FIRE_OUT.get()));
        level.tick();
        assertSame(SpecialBlockInit.FIRE_PIT_OFF.get(), block(level));
        assertEquals(1, played(level, SoundInit.FIRE_OUT.get()));
    }

    @Test
    void anUnlitPitIsRelitWithFuel() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT_OFF.get());
        ServerPlayer player = host.newPlayer(level);
        // One pine cone of two relights the unlit pit, and the lit pit gets a new block entity.
        use(player, ItemInit.PINE_CONE.get(), 2);
        assertSame(SpecialBlockInit.FIRE_PIT.get(), block(level));
        assertEquals(1, player.m_21205_().m_41613_());
        assertNotNull(pit(level), "the lit pit has its block entity");
    }

    @Test
    void relightingWithFoodDoesNotAlsoEatIt() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT_OFF.get());
        ServerPlayer player = host.newPlayer(level);
        player.m_150109_().f_35974_.set(0, new ItemStack(FoodInit.PETALS.get(), 2));
        // click matters here: petals are both fuel and food, and the relight must end the click
        // without the player starting to eat them.
        click(player);
        assertSame(SpecialBlockInit.FIRE_PIT.get(), block(level));
        assertEquals(1, player.m_21205_().m_41613_());
        assertFalse(player.m_6117_(), "the petals are not being eaten");
    }

    @Test
    void kindlingRelightsButNoFuelDoesNot() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT_OFF.get());
        ServerPlayer player = host.newPlayer(level);
        // Rocks leave the pit unlit and are not taken; one kindling relights it and is used up.
        use(player, ItemInit.ROCKS.get(), 1);
        assertSame(SpecialBlockInit.FIRE_PIT_OFF.get(), block(level));
        assertEquals(1, player.m_21205_().m_41613_());
        use(player, ItemInit.KINDLING.get(), 1);
        assertSame(SpecialBlockInit.FIRE_PIT.get(), block(level));
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void theCampfireBurnsDownToAshes() {
        ServerLevel level = levelWith(SpecialBlockInit.CAMP_FIRE.get());
        // 6750 ticks at zero fuel keep the campfire; on the next tick it is gone, plays FIRE_OUT
        // once and drops one ASHES item.
        tick(level, 6750);
        assertSame(SpecialBlockInit.CAMP_FIRE.get(), block(level));
        level.tick();
        assertTrue(level.m_8055_(POS).m_60795_());
        assertEquals(1, played(level, SoundInit.FIRE_OUT.get()));
        assertEquals(1, level.getEntities().stream().filter(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == ItemInit.ASHES.get()).count());
    }

    @Test
    void walkingOnALitPitSetsAMobOnFire() {
        ServerLevel level = levelWith(SpecialBlockInit.FIRE_PIT.get());
        // An unlit pit three blocks up, at y=67, lets one pig stand on each kind: the pig at y=65
        // is on the lit pit, the one at y=68 on the unlit pit.
        level.m_7731_(POS.m_6630_(3), SpecialBlockInit.FIRE_PIT_OFF.get().m_49966_(), 3);
        Pig onLit = new Pig(EntityType.PIG, level);
        onLit.m_6034_(0.5, 65, 0.5);
        Pig onUnlit = new Pig(EntityType.PIG, level);
        onUnlit.m_6034_(0.5, 68, 0.5);
        level.m_7967_(onLit);
        level.m_7967_(onUnlit);
        level.tick();
        assertTrue(onLit.m_6060_());
        assertFalse(onUnlit.m_6060_());
    }
}
