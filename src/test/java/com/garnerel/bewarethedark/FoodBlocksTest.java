/*
 * Exercises the rack, the crock pot, farms and ripe plants in one server level that start()
 * builds, along with a player and a ground block, into the shared host, level and player fields.
 * Blocks are placed and opened by right clicks through the host. They are fed through the open
 * menu by shift-clicks or single-item inserts, and advanced by calling level ticks or random ticks
 * directly. Results are read back from the menu's slots, the player's main inventory, block states
 * and the item entities lying in the level. One test instead round-trips a crock pot recipe
 * through its network serializer and checks what the copy matches.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.blocks.entity.DryingRackBlockEntity;
import com.garnerel.bewarethedark.containers.CrockPotContainer;
import com.garnerel.bewarethedark.containers.DryingRackContainer;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.FoodInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.MenuInit;
import com.garnerel.bewarethedark.registries.RecipeInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.garnerel.bewarethedark.util.recipes.CrockPotRecipe;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.Test;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

/** The drying rack, the crock pot, the farms, ripe plants, and the rules they rest on. */
class FoodBlocksTest {
    /**
     * GROUND gets a block in start() so there is something to place against; placeAndOpen asserts
     * that a block placed by clicking GROUND's top face ends up at ABOVE.
     */
    private static final BlockPos GROUND = new BlockPos(0, 64, 0);
    private static final BlockPos ABOVE = GROUND.m_7494_();

    /**
     * These stay null until start() runs, and every helper reads them, so each test must call
     * start() first; JUnit's default of a new instance per test keeps one test's level and drops
     * out of the next.
     */
    private Host host;
    private ServerLevel level;
    private ServerPlayer player;

    /**
     * The order follows the dependencies: the level is made by the loaded host, and the player is
     * made in that level.
     */
    private void start() {
        host = Host.load();
        level = host.newLevel(Level.f_46428_);
        player = host.newPlayer(level);
        level.m_7731_(GROUND, Blocks.f_50069_.m_49966_(), 3);
    }

    /**
     * Replaces the main-hand stack outright, so whatever was held before is discarded rather than
     * merged.
     */
    private void hold(Item item, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
    }

    /** Places the block from its item on the ground, then opens it with an empty hand. */
    private AbstractContainerMenu placeAndOpen(Block block) {
        // The first click places the held block item; the second must be made with an empty hand
        // so that it opens the block instead of placing or using something else.
        hold(block.m_5456_(), 1);
        host.rightClickBlock(player, InteractionHand.MAIN_HAND, GROUND, Direction.UP);
        assertSame(block, level.m_8055_(ABOVE).m_60734_());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // CONSUME shows the block handled the click, and the menu the player has open afterwards
        // is the one the test then drives.
        assertEquals(InteractionResult.CONSUME, host.rightClickBlock(player, InteractionHand.MAIN_HAND, ABOVE, Direction.UP));
        return player.f_36096_;
    }

    /** Shift-clicks the hand's stack into the opened store (hotbar slot 0 sits 27 after the store's slots). */
    private void shiftInFromHand(int storeSlots, Item item, int count) {
        hold(item, count);
        // Relies on the held stack being in hotbar slot 0, the selected slot of a fresh player; a
        // shift-click moves it into the first free store slot, so successive calls fill slots 0,
        // 1, 2 in call order.
        player.f_36096_.m_7648_(player, storeSlots + 27);
    }

    /** Puts one item of the hand's stack into a store slot, as a right click on the slot does. */
    private void putOne(int slot) {
        // Splitting off one item shrinks the held stack itself, so repeated calls draw one item at
        // a time from the same stack; the index counts menu slots, with store slots first.
        player.f_36096_.f_38839_.get(slot).m_5852_(player.m_21205_().m_41620_(1));
    }

    private ItemStack slot(int index) {
        return player.f_36096_.f_38839_.get(index).m_7993_();
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) {
            // Each call runs one whole level tick, so block entity timers advance exactly n steps.
            level.tick();
        }
    }

    private int carried(Item item) {
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    private List<ItemStack> drops() {
        // Includes every item entity in the level, so drops from earlier steps of the same test
        // stay counted.
        return level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    private int dropped(Item item) {
        return drops().stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void dryingRackTurnsMeatsIntoJerky() {
        start();
        AbstractContainerMenu menu = placeAndOpen(BlockInit.DRYING_RACK.get());
        assertTrue(menu instanceof DryingRackContainer);
        int store = DryingRackBlockEntity.SLOTS;
        // Builds a client-side menu from the menu type with window id 1 and compares slot counts,
        // because slot indices used by clicks must mean the same slot on both sides.
        assertEquals(menu.f_38839_.size(), MenuInit.DRYING_RACK.get().m_39985_(1, player.m_150109_()).f_38839_.size(),
                "the client's menu has the server's slots");
        // Shift-click order puts the meat in slot 0, the morsel in slot 1 and the monster meat in
        // slot 2.
        shiftInFromHand(store, FoodInit.MEAT.get(), 2);
        shiftInFromHand(store, FoodInit.MORSEL.get(), 1);
        shiftInFromHand(store, FoodInit.MONSTER_MEAT.get(), 3);
        ticks(DryingRackBlockEntity.DRYING_TIME);
        assertEquals(FoodInit.JERKY.get(), slot(0).m_41720_());
        assertEquals(FoodInit.SMALL_JERKY.get(), slot(1).m_41720_());
        assertEquals(FoodInit.MONSTER_JERKY.get(), slot(2).m_41720_());
        // Shift-clicking slot 0 moves the whole dried stack into the inventory; a count of 2 shows
        // that both pieces of meat became jerky.
        player.f_36096_.m_7648_(player, 0);
        assertEquals(2, carried(FoodInit.JERKY.get()));
        assertTrue(slot(0).m_41619_());
    }

    @Test
    void dryingTakesItsTimeAndStartsOverWhenTheSlotChanges() {
        start();
        placeAndOpen(BlockInit.DRYING_RACK.get());
        shiftInFromHand(DryingRackBlockEntity.SLOTS, FoodInit.MEAT.get(), 1);
        // The timer is exact: one tick short leaves meat, and the next tick converts it.
        ticks(DryingRackBlockEntity.DRYING_TIME - 1);
        assertEquals(FoodInit.MEAT.get(), slot(0).m_41720_(), "one tick short it is still meat");
        ticks(1);
        assertEquals(FoodInit.JERKY.get(), slot(0).m_41720_());

        // The morsel lands in slot 1 because slot 0 still holds the jerky.
        shiftInFromHand(DryingRackBlockEntity.SLOTS, FoodInit.MORSEL.get(), 1);
        ticks(DryingRackBlockEntity.DRYING_TIME / 2);
        player.f_36096_.m_7648_(player, 1);
        shiftInFromHand(DryingRackBlockEntity.SLOTS, FoodInit.MORSEL.get(), 1);
        // Half the time, then half again plus one, adds up to at least DRYING_TIME even when it is
        // odd, because integer division rounds down. The morsel staying raw therefore shows that
        // taking it out restarted its timer.
        ticks(DryingRackBlockEntity.DRYING_TIME / 2 + 1);
        assertEquals(FoodInit.MORSEL.get(), slot(1).m_41720_(), "taken out and put back, it starts over");
    }

    @Test
    void whatTheRackDoesNotDryStays() {
        start();
        placeAndOpen(BlockInit.DRYING_RACK.get());
        // Cooked meat, berries and jerky have no drying result; twice the drying time must leave
        // all three unchanged, with the stack of 4 intact.
        shiftInFromHand(DryingRackBlockEntity.SLOTS, FoodInit.COOKED_MEAT.get(), 4);
        shiftInFromHand(DryingRackBlockEntity.SLOTS, FoodInit.BERRIES.get(), 2);
        shiftInFromHand(DryingRackBlockEntity.SLOTS, FoodInit.JERKY.get(), 1);
        ticks(DryingRackBlockEntity.DRYING_TIME * 2);
        assertEquals(4, slot(0).m_41613_());
        assertEquals(FoodInit.COOKED_MEAT.get(), slot(0).m_41720_());
        assertEquals(FoodInit.BERRIES.get(), slot(1).m_41720_());
        assertEquals(FoodInit.JERKY.get(), slot(2).m_41720_());
    }

    @Test
    void crockPotCooksFourMatchingIngredientsIntoTheDish() {
        start();
        AbstractContainerMenu menu = placeAndOpen(BlockInit.CROCK_POT.get());
        assertTrue(menu instanceof CrockPotContainer);
        assertEquals(menu.f_38839_.size(), MenuInit.CROCK_POT.get().m_39985_(1, player.m_150109_()).f_38839_.size());
        // Four morsels are held and placed one per call into input slots 0 to 3; slot 4 holds the
        // dish.
        hold(FoodInit.MORSEL.get(), 4);
        for (int i = 0; i < 4; i++) {
            putOne(i);
        }
        // Running 199 ticks and then 1 more pins the cook time at exactly 200 ticks.
        ticks(199);
        assertTrue(slot(4).m_41619_(), "the recipe's 200 ticks are not up");
        ticks(1);
        assertEquals(FoodInit.MEATBALLS.get(), slot(4).m_41720_());
        for (int i = 0; i < 4; i++) {
            assertTrue(slot(i).m_41619_(), "ingredient " + i + " is used up");
        }
        // Shift-clicking output slot 4 moves the single dish into the inventory.
        player.f_36096_.m_7648_(player, 4);
        assertEquals(1, carried(FoodInit.MEATBALLS.get()));
    }

    @Test
    void crockPotCooksNothingWithoutAMatchOrRoomForTheDish() {
        start();
        placeAndOpen(BlockInit.CROCK_POT.get());
        hold(FoodInit.MORSEL.get(), 3);
        for (int i = 0; i < 3; i++) {
            putOne(i);
        }
        // With only three morsels in, 400 ticks, twice the cook time, produce nothing.
        ticks(400);
        assertTrue(slot(4).m_41619_(), "three of four ingredients cook nothing");
        hold(FoodInit.BERRIES.get(), 1);
        // Berries fill the fourth slot, but this set of four matches no recipe, and both berries
        // and morsels stay where they were.
        putOne(3);
        ticks(400);
        assertTrue(slot(4).m_41619_(), "morsels with berries match no recipe");
        assertEquals(FoodInit.BERRIES.get(), slot(3).m_41720_());
        assertEquals(FoodInit.MORSEL.get(), slot(0).m_41720_());

        // Shift-clicking slot 3 removes the berries, and a fourth morsel completes the set, which
        // cooks in 200 ticks and empties slots 0 to 3.
        player.f_36096_.m_7648_(player, 3);
        hold(FoodInit.MORSEL.get(), 1);
        putOne(3);
        ticks(200);
        assertEquals(FoodInit.MEATBALLS.get(), slot(4).m_41720_());
        // Four twigs fill the emptied inputs; with the meatballs still in slot 4, 400 ticks leave
        // both the output and the twigs unchanged.
        hold(ItemInit.TWIGS.get(), 4);
        for (int i = 0; i < 4; i++) {
            putOne(i);
        }
        ticks(400);
        assertEquals(FoodInit.MEATBALLS.get(), slot(4).m_41720_(), "the dish left in the pot blocks wet goop");
        assertEquals(ItemInit.TWIGS.get(), slot(0).m_41720_());
    }

    @Test
    void contentsDropWhenTheRackOrPotIsBroken() {
        start();
        placeAndOpen(BlockInit.DRYING_RACK.get());
        shiftInFromHand(DryingRackBlockEntity.SLOTS, FoodInit.MEAT.get(), 5);
        shiftInFromHand(DryingRackBlockEntity.SLOTS, FoodInit.BERRIES.get(), 2);
        // Breaking the rack removes both the block and its block entity, and drops each stored
        // stack at its full count: 5 meat and 2 berries.
        host.breakBlock(player, ABOVE);
        assertTrue(level.m_8055_(ABOVE).m_60795_());
        assertNull(level.m_7702_(ABOVE));
        assertEquals(5, dropped(FoodInit.MEAT.get()));
        assertEquals(2, dropped(FoodInit.BERRIES.get()));

        // The pot goes into the spot the rack left empty, on the same ground.
        placeAndOpen(BlockInit.CROCK_POT.get());
        hold(FoodInit.MORSEL.get(), 5);
        for (int i = 0; i < 4; i++) {
            putOne(i);
        }
        // Four of the five morsels cook into meatballs, and the fifth goes into the emptied slot 0
        // as a raw input, so breaking the pot must drop both the dish and the unused morsel.
        ticks(200);
        putOne(0);
        host.breakBlock(player, ABOVE);
        assertTrue(level.m_8055_(ABOVE).m_60795_());
        assertEquals(1, dropped(FoodInit.MEATBALLS.get()));
        assertEquals(1, dropped(FoodInit.MORSEL.get()));
    }

    @Test
    void crockPotRecipeSurvivesItsNetworkRoundTrip() {
        start();
        ResourceLocation id = new ResourceLocation("bewarethedark", "crock_pot/taffy");
        // Finds the taffy recipe by id among the server's loaded crock pot recipes; orElseThrow
        // fails the test if it is absent.
        CrockPotRecipe recipe = host.server.m_129894_().m_44013_(RecipeInit.CROCK_POT_TYPE.get()).stream()
                .filter(r -> r.m_6423_().equals(id)).findFirst().orElseThrow();
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // Writes the recipe to a buffer and reads a copy back under the same id, the way it
        // travels from server to client.
        CrockPotRecipe.Serializer.INSTANCE.m_6178_(buf, recipe);
        CrockPotRecipe copy = CrockPotRecipe.Serializer.INSTANCE.m_8005_(id, buf);
        assertEquals(4, copy.m_7527_().size());
        assertEquals(200, copy.getTime());
        assertEquals(FoodInit.TAFFY.get(), copy.m_8043_().m_41720_());
        // Three honey with twigs is the taffy set, while four honey differs by only one item, so
        // the copy must keep each ingredient and not just their number.
        SimpleContainer taffy = container(FoodInit.HONEY.get(), FoodInit.HONEY.get(), FoodInit.HONEY.get(), ItemInit.TWIGS.get());
        SimpleContainer other = container(FoodInit.HONEY.get(), FoodInit.HONEY.get(), FoodInit.HONEY.get(), FoodInit.HONEY.get());
        assertTrue(copy.m_5818_(taffy, level));
        assertFalse(copy.m_5818_(other, level));
    }

    private static SimpleContainer container(Item... items) {
        // One item per slot, in argument order, with the container sized to the argument count.
        SimpleContainer container = new SimpleContainer(items.length);
        for (int i = 0; i < items.length; i++) {
            container.m_6836_(i, new ItemStack(items[i]));
        }
        return container;
    }

    @Test
    void farmsKeepTheirMoistureAndHoldAnyPlant() {
        start();
        BlockPos basic = new BlockPos(2, 64, 0);
        BlockPos improved = new BlockPos(4, 64, 0);
        // Each farm is placed by clicking the block below its spot, and its moisture is then set
        // to 1 directly so the tick below has something to restore.
        for (BlockPos pos : List.of(basic, improved)) {
            level.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
            // The == comparison works because the loop iterates the very BlockPos objects held in
            // basic and improved.
            hold((pos == basic ? SpecialBlockInit.BASIC_FARM : SpecialBlockInit.IMPROVED_FARM).get().m_5456_(), 1);
            host.rightClickBlock(player, InteractionHand.MAIN_HAND, pos.m_7495_(), Direction.UP);
            level.m_7731_(pos, level.m_8055_(pos).m_61124_(BlockStateProperties.f_61423_, 1), 3);
        }
        level.m_7731_(basic.m_7494_(), Blocks.f_50111_.m_49966_(), 3);
        level.m_7731_(improved.m_7494_(), SpecialBlockInit.BERRY_BUSH.get().m_49966_(), 3);
        // randomTick is called directly so the moisture check does not depend on chance.
        level.randomTick(basic);
        level.randomTick(improved);
        for (BlockPos pos : List.of(basic, improved)) {
            assertEquals(7, level.m_8055_(pos).m_61143_(BlockStateProperties.f_61423_), "moisture is back at 7");
        }
        assertSame(Blocks.f_50111_, level.m_8055_(basic.m_7494_()).m_60734_(), "a vanilla flower stands on the basic farm");
        assertSame(SpecialBlockInit.BERRY_BUSH.get(), level.m_8055_(improved.m_7494_()).m_60734_());

        // Replacing the basic farm with the ground block makes the flower above it vanish, which
        // shows the flower stood only because of the farm.
        level.m_7731_(basic, Blocks.f_50069_.m_49966_(), 3);
        assertTrue(level.m_8055_(basic.m_7494_()).m_60795_(), "on stone the flower does not stand");
    }

    @Test
    void ripePlantsGiveTheirHarvestAndStartAgain() {
        start();
        // The sapling plant and the spiky bush both give twigs, which is why each check compares
        // against a before count rather than an absolute one.
        Map<Block, Item> harvests = Map.of(SpecialBlockInit.BERRY_BUSH.get(), FoodInit.BERRIES.get(),
                SpecialBlockInit.GRASS_TUFT.get(), ItemInit.CUT_GRASS.get(), SpecialBlockInit.SAPLING_PLANT.get(), ItemInit.TWIGS.get(),
                SpecialBlockInit.SPIKY_BUSH.get(), ItemInit.TWIGS.get(), SpecialBlockInit.REEDS.get(), ItemInit.CUT_REEDS.get());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        int x = 0;
        for (Map.Entry<Block, Item> plant : harvests.entrySet()) {
            // Each plant gets its own spot, two blocks apart (x = 2, 4, 6 and so on); Map.of has
            // no fixed order, so which plant lands where varies between runs.
            BlockPos pos = new BlockPos(x += 2, 65, 0);
            level.m_7731_(pos.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
            level.m_7731_(pos, plant.getKey().m_49966_().m_61124_(CropBlock.f_52244_, 7), 3);
            int before = dropped(plant.getValue());
            // The empty-hand click must report CONSUME, drop exactly one harvest item, and leave
            // the same plant at age 0.
            assertEquals(InteractionResult.CONSUME, host.rightClickBlock(player, InteractionHand.MAIN_HAND, pos, Direction.UP));
            assertEquals(before + 1, dropped(plant.getValue()), plant.getKey() + " gives its harvest");
            BlockState after = level.m_8055_(pos);
            assertSame(plant.getKey(), after.m_60734_());
            assertEquals(0, after.m_61143_(CropBlock.f_52244_));
        }
    }

    @Test
    void youngPlantsGiveNothingAndGrowWithRandomTicks() {
        start();
        BlockPos pos = ABOVE;
        level.m_7731_(GROUND, Blocks.f_50440_.m_49966_(), 3);
        level.m_7731_(pos, SpecialBlockInit.BERRY_BUSH.get().m_49966_().m_61124_(CropBlock.f_52244_, 3), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // At age 3 a click passes, drops nothing and leaves the age alone.
        assertEquals(InteractionResult.PASS, host.rightClickBlock(player, InteractionHand.MAIN_HAND, pos, Direction.UP));
        assertTrue(drops().isEmpty());
        assertEquals(3, level.m_8055_(pos).m_61143_(CropBlock.f_52244_));
        // Each random tick must advance the age by exactly one, from 4 through 7.
        for (int age = 4; age <= 7; age++) {
            level.randomTick(pos);
            assertEquals(age, level.m_8055_(pos).m_61143_(CropBlock.f_52244_));
        }
        level.randomTick(pos);
        assertEquals(7, level.m_8055_(pos).m_61143_(CropBlock.f_52244_), "ripe stays ripe");
        // Once ripe, the click gives exactly one berry, the first drop in this test.
        host.rightClickBlock(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
        assertEquals(1, dropped(FoodInit.BERRIES.get()));
    }
}
