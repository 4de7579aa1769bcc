/*
 * Right-clicks blocks through the host with a chosen item held, then checks block states, item
 * drops, spawned entities and the held stack's count or damage. The cases cover shovels digging
 * stumps, saplings and young plants, the hammer taking placed blocks apart for refunds, plant
 * items and butterflies planting on grass or turf, and bug items releasing their bugs. Most cases
 * build a fresh level, so one case's drops list never holds another case's items. Each player gets
 * its item in main inventory slot 0, which is the held stack in these tests. Further cases check
 * tools held elsewhere, occupied spots, wrong soil, creative players and a client-side level.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.entities.mobs.passive.FireflyEntity;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

/** Right clicks with shovels, the hammer, plant items and bugs (BTDBlockInteractionsHandler). */
class InteractionsTest {
    /**
     * POS holds the clicked block; FAR is a second spot used only by the client-side test.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BlockPos FAR = new BlockPos(2, 64, 0);
    /**
     * Loaded in a field initializer, so with JUnit's default of one instance per test, each test
     * works with its own host.
     */
    private final Host host = Host.load();

    private ServerPlayer player(ServerLevel level, Item item, int count) {
        ServerPlayer player = host.newPlayer(level);
        // Slot 0 of the main inventory is what hand() reads back as the held stack in these tests,
        // so the item given here is the one each click uses.
        player.m_150109_().f_35974_.set(0, new ItemStack(item, count));
        return player;
    }

    private void click(Player player, BlockPos pos) {
        host.rightClickBlock(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
    }

    /**
     * Builds one entry per item rather than per stack, so expected drops can be written as plain
     * lists whose equality checks kind, count and the order in which getEntities returns them.
     */
    private static List<Item> drops(Level level) {
        List<Item> items = new ArrayList<>();
        for (var entity : level.getEntities()) {
            if (entity instanceof ItemEntity drop) {
                for (int i = 0; i < drop.m_32055_().m_41613_(); i++) items.add(drop.m_32055_().m_41720_());
            }
        }
        return items;
    }

    private static BlockState plant(Block block, int age) {
        // Only for blocks that have the crop age property; the state is returned for the caller to
        // place.
        return block.m_49966_().m_61124_(CropBlock.f_52244_, age);
    }

    private static ItemStack hand(Player player) {
        return player.m_21205_();
    }

    @Test
    void shovelsDigStumpsAndYoungPlants() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        ServerPlayer player = player(level, ItemInit.FLINT_SHOVEL.get(), 1);
        level.m_7731_(POS, SpecialBlockInit.STUMP.get().m_49966_(), 3);
        // Digging the stump leaves air, drops one spruce log and costs the flint shovel 4 damage.
        click(player, POS);
        assertTrue(level.m_8055_(POS).m_60795_());
        assertEquals(List.of(ItemInit.SPRUCE_LOG.get()), drops(level));
        assertEquals(4, hand(player).m_41773_());

        // A spiky bush at age 3 is young, so the shovel digs it. Its item and twigs join the
        // earlier log in the drops list, and damage doubles to 8 at 4 per dig.
        level.m_7731_(POS, plant(SpecialBlockInit.SPIKY_BUSH.get(), 3), 3);
        click(player, POS);
        assertTrue(level.m_8055_(POS).m_60795_());
        assertEquals(List.of(ItemInit.SPRUCE_LOG.get(), ItemInit.SPIKY_BUSH_ITEM.get(), ItemInit.TWIGS.get()), drops(level));
        assertEquals(8, hand(player).m_41773_());
    }

    /** The birchnut branches dig the four birchnut saplings, and the evergreen sapling gives only its pine cone. */
    @Test
    void eachSaplingGivesItsOwnSeedForOneCost() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        ServerPlayer player = player(level, ItemInit.FLINT_SHOVEL.get(), 1);
        level.m_7731_(POS, BlockInit.EVERGREEN_SAPLING.get().m_49966_(), 3);
        click(player, POS);
        assertTrue(level.m_8055_(POS).m_60795_());
        assertEquals(List.of(ItemInit.PINE_CONE.get()), drops(level));
        assertEquals(4, hand(player).m_41773_());

        for (var sapling : List.of(SpecialBlockInit.BIRCHNUT_SAPLING_GREEN, SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE,
                SpecialBlockInit.BIRCHNUT_SAPLING_RED, SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW)) {
            // Each birchnut sapling gets its own level and digger, so each drops list must hold
            // exactly one birchnut; the regal shovel takes 16 damage per dig.
            ServerLevel own = host.newLevel(Level.f_46428_);
            ServerPlayer digger = player(own, ItemInit.REGAL_SHOVEL.get(), 1);
            own.m_7731_(POS, sapling.get().m_49966_(), 3);
            click(digger, POS);
            assertTrue(own.m_8055_(POS).m_60795_(), sapling.getId().toString());
            assertEquals(List.of(ItemInit.BIRCHNUT.get()), drops(own));
            assertEquals(16, hand(digger).m_41773_());
        }
    }

    @Test
    void hammerTakesApartWithRefunds() {
        // The expected refunds are lists with repeats compared by equals, so each block must drop
        // exactly these items in this order and number. The map's iteration order does not matter
        // because each block gets its own level.
        Map<Block, List<Item>> refunds = Map.of(
                SpecialBlockInit.FIRE_PIT.get(), List.of(ItemInit.ROCKS.get(), ItemInit.ROCKS.get(), ItemInit.ROCKS.get(), ItemInit.ROCKS.get(), ItemInit.SPRUCE_LOG.get()),
                SpecialBlockInit.CAMP_FIRE.get(), List.of(ItemInit.SPRUCE_LOG.get(), ItemInit.CUT_GRASS.get()),
                SpecialBlockInit.BASIC_FARM.get(), List.of(ItemInit.SPRUCE_LOG.get(), ItemInit.CUT_GRASS.get(), ItemInit.MANURE.get()),
                SpecialBlockInit.SCIENCE_MACHINE.get(), List.of(ItemInit.ROCKS.get(), ItemInit.ROCKS.get(), ItemInit.SPRUCE_LOG.get(), ItemInit.SPRUCE_LOG.get()),
                BlockInit.CROCK_POT.get(), List.of(Items.f_42414_, ItemInit.TWIGS.get(), ItemInit.TWIGS.get(), ItemInit.CUT_STONE.get()),
                BlockInit.DRYING_RACK.get(), List.of(Items.f_42414_, ItemInit.TWIGS.get(), ItemInit.ROPE.get()));
        refunds.forEach((block, expected) -> {
            ServerLevel level = host.newLevel(Level.f_46428_);
            ServerPlayer player = player(level, ItemInit.HAMMER.get(), 1);
            level.m_7731_(POS, block.m_49966_(), 3);
            click(player, POS);
            assertTrue(level.m_8055_(POS).m_60795_(), block.toString());
            assertEquals(expected, drops(level), block.toString());
            // The hammer takes 1 damage per block taken apart.
            assertEquals(1, hand(player).m_41773_(), block.toString());
        });
    }

    @Test
    void plantItemsArePlantedOnGrassAndTurf() {
        // ground maps each item to a soil it should plant on. planted lists the blocks allowed as
        // the result: four for the birchnut, since its sapling may come up in any of four colours,
        // hence the contains check.
        Map<Item, Block> ground = Map.of(ItemInit.PINE_CONE.get(), Blocks.f_50440_, ItemInit.BERRY_BUSH_ITEM.get(), BlockInit.DECIDUOUS_TURF.get(),
                ItemInit.GRASS_TUFT_ITEM.get(), BlockInit.FOREST_TURF.get(), ItemInit.SAPLING_PLANT_ITEM.get(), BlockInit.MARSH_TURF.get(),
                ItemInit.SPIKY_BUSH_ITEM.get(), Blocks.f_50440_, ItemInit.BIRCHNUT.get(), Blocks.f_50440_);
        Map<Item, List<Block>> planted = Map.of(ItemInit.PINE_CONE.get(), List.of(BlockInit.EVERGREEN_SAPLING.get()),
                ItemInit.BERRY_BUSH_ITEM.get(), List.of(SpecialBlockInit.BERRY_BUSH.get()), ItemInit.GRASS_TUFT_ITEM.get(), List.of(SpecialBlockInit.GRASS_TUFT.get()),
                ItemInit.SAPLING_PLANT_ITEM.get(), List.of(SpecialBlockInit.SAPLING_PLANT.get()), ItemInit.SPIKY_BUSH_ITEM.get(), List.of(SpecialBlockInit.SPIKY_BUSH.get()),
                ItemInit.BIRCHNUT.get(), List.of(SpecialBlockInit.BIRCHNUT_SAPLING_GREEN.get(), SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE.get(),
                        SpecialBlockInit.BIRCHNUT_SAPLING_RED.get(), SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW.get()));
        ground.forEach((item, soil) -> {
            ServerLevel level = host.newLevel(Level.f_46428_);
            // Two are held, so a count of 1 afterwards shows exactly one item was used.
            ServerPlayer player = player(level, item, 2);
            level.m_7731_(POS, soil.m_49966_(), 3);
            click(player, POS);
            assertTrue(planted.get(item).contains(level.m_8055_(POS.m_7494_()).m_60734_()), item.toString());
            assertEquals(1, hand(player).m_41613_(), item.toString());
        });
    }

    @Test
    void bugItemsReleaseTheirBugs() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        level.m_7731_(POS, Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer player = player(level, ItemInit.BEE.get(), 2);
        // Clicking the top of a block at y 64 must spawn one bee at y 65 and use up one bee item.
        click(player, POS);
        List<Bee> bees = level.getEntities().stream().filter(Bee.class::isInstance).map(Bee.class::cast).toList();
        assertEquals(1, bees.size());
        assertEquals(65.0, bees.get(0).m_20186_());
        assertEquals(1, hand(player).m_41613_());

        // Fireflies replace slot 0; the count only has to fall below 4, so the test fixes that one
        // firefly entity appears but not how many items a click uses.
        player.m_150109_().f_35974_.set(0, new ItemStack(ItemInit.FIREFLIES.get(), 4));
        click(player, POS);
        assertEquals(1, level.getEntities().stream().filter(FireflyEntity.class::isInstance).count());
        assertTrue(hand(player).m_41613_() < 4);
    }

    @Test
    void butterfliesPlantOneOfTwelveFlowers() {
        // The twelve blocks a butterfly may plant; any of them is accepted because the pick is not
        // fixed.
        List<Block> flowers = List.of(Blocks.f_50111_, Blocks.f_50112_, Blocks.f_50113_, Blocks.f_50114_, Blocks.f_50115_, Blocks.f_50117_,
                Blocks.f_50119_, Blocks.f_50116_, Blocks.f_50118_, Blocks.f_50120_, Blocks.f_50071_, Blocks.f_50121_);
        for (Item butterfly : List.of(ItemInit.BUTTERFLY.get(), ItemInit.JUNGLE_BUTTERFLY.get())) {
            ServerLevel level = host.newLevel(Level.f_46428_);
            level.m_7731_(POS, Blocks.f_50440_.m_49966_(), 3);
            ServerPlayer player = player(level, butterfly, 3);
            // A second stack of 3 sits in slot 5; a total of 5 across both stacks afterwards shows
            // that one butterfly was used in all.
            player.m_150109_().f_35974_.set(5, new ItemStack(butterfly, 3));
            click(player, POS);
            assertTrue(flowers.contains(level.m_8055_(POS.m_7494_()).m_60734_()), butterfly.toString());
            assertEquals(5, player.m_150109_().f_35974_.get(0).m_41613_() + player.m_150109_().f_35974_.get(5).m_41613_(), "one butterfly is used");
        }
    }

    @Test
    void theToolMustBeHeldAndInTheMainInventory() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        level.m_7731_(POS, SpecialBlockInit.STUMP.get().m_49966_(), 3);
        // Twigs are held while the shovel sits in slot 5, so the stump must stay.
        ServerPlayer player = player(level, ItemInit.TWIGS.get(), 1);
        player.m_150109_().f_35974_.set(5, new ItemStack(ItemInit.FLINT_SHOVEL.get()));
        click(player, POS);
        assertSame(SpecialBlockInit.STUMP.get(), level.m_8055_(POS).m_60734_(), "a shovel elsewhere in the inventory does not dig");
        // The shovel then moves to another inventory list and the click uses the off hand: the
        // stump still stands, that shovel takes no damage and nothing drops.
        player.m_150109_().f_35974_.set(5, ItemStack.f_41583_);
        player.m_150109_().f_35976_.set(0, new ItemStack(ItemInit.FLINT_SHOVEL.get()));
        host.rightClickBlock(player, InteractionHand.OFF_HAND, POS, Direction.UP);
        assertSame(SpecialBlockInit.STUMP.get(), level.m_8055_(POS).m_60734_(), "the main inventory is where the cost is paid");
        assertEquals(0, player.m_21206_().m_41773_());
        assertTrue(drops(level).isEmpty());
    }

    @Test
    void aRipePlantIsHarvestedNotDug() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        level.m_7731_(POS.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
        level.m_7731_(POS, plant(SpecialBlockInit.BERRY_BUSH.get(), 7), 3);
        ServerPlayer player = player(level, ItemInit.REGAL_SHOVEL.get(), 1);
        // A ripe berry bush is harvested back to age 0 instead of dug, so no bush item drops and
        // the regal shovel takes no damage.
        click(player, POS);
        assertEquals(plant(SpecialBlockInit.BERRY_BUSH.get(), 0), level.m_8055_(POS));
        assertFalse(drops(level).contains(ItemInit.BERRY_BUSH_ITEM.get()));
        assertEquals(0, hand(player).m_41773_());
        // One age short of ripe, a grass tuft is dug to air by the same shovel.
        level.m_7731_(POS, plant(SpecialBlockInit.GRASS_TUFT.get(), 6), 3);
        click(player, POS);
        assertTrue(level.m_8055_(POS).m_60795_(), "age 6 is still dug");
    }

    /** One click pays once, from the held stack: a second shovel, hammer or stack of cones elsewhere is left alone. */
    @Test
    void onlyTheHeldStackPaysForAClick() {
        Map<Item, Block> clicked = Map.of(ItemInit.FLINT_SHOVEL.get(), SpecialBlockInit.STUMP.get(),
                ItemInit.HAMMER.get(), SpecialBlockInit.SCIENCE_MACHINE.get(), ItemInit.PINE_CONE.get(), Blocks.f_50440_);
        clicked.forEach((item, block) -> {
            ServerLevel level = host.newLevel(Level.f_46428_);
            ServerPlayer player = player(level, item, 1);
            // The spare sits in slot 5 with count 1 and no damage, and must stay that way after
            // the click, whether the held item digs, takes apart or plants.
            ItemStack spare = new ItemStack(item);
            player.m_150109_().f_35974_.set(5, spare);
            level.m_7731_(POS, block.m_49966_(), 3);
            click(player, POS);
            assertEquals(1, spare.m_41613_(), item.toString());
            assertEquals(0, spare.m_41773_(), item.toString());
        });
    }

    @Test
    void plantingKeepsABlockThatStandsAboveTheGround() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        level.m_7731_(POS, Blocks.f_50440_.m_49966_(), 3);
        // The planting spot is already filled, so each item must leave that block in place and
        // keep its count; the level is shared, with a new player for each item.
        level.m_7731_(POS.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        for (Item item : List.of(ItemInit.PINE_CONE.get(), ItemInit.BERRY_BUSH_ITEM.get(), ItemInit.BUTTERFLY.get())) {
            ServerPlayer player = player(level, item, 1);
            click(player, POS);
            assertSame(Blocks.f_50069_, level.m_8055_(POS.m_7494_()).m_60734_(), item.toString());
            assertEquals(1, hand(player).m_41613_(), item.toString());
        }
    }

    @Test
    void plantingNeedsGrassOrTurfBelow() {
        // Neither a plain block nor rocky turf accepts a planting: for each of the three items the
        // spot stays air and the count stays 1, with each soil in its own level.
        for (Block soil : List.of(Blocks.f_50493_, BlockInit.ROCKY_TURF.get())) {
            ServerLevel level = host.newLevel(Level.f_46428_);
            level.m_7731_(POS, soil.m_49966_(), 3);
            for (Item item : List.of(ItemInit.PINE_CONE.get(), ItemInit.BIRCHNUT.get(), ItemInit.BUTTERFLY.get())) {
                ServerPlayer player = player(level, item, 1);
                click(player, POS);
                assertTrue(level.m_8055_(POS.m_7494_()).m_60795_(), item + " on " + soil);
                assertEquals(1, hand(player).m_41613_());
            }
        }
    }

    @Test
    void creativePlayersKeepTheirItemsAndTools() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        level.m_7731_(POS, Blocks.f_50440_.m_49966_(), 3);
        ServerPlayer player = player(level, ItemInit.SAPLING_PLANT_ITEM.get(), 1);
        // In creative mode the sapling plant is planted without using up the item.
        player.setCreative(true);
        click(player, POS);
        assertSame(SpecialBlockInit.SAPLING_PLANT.get(), level.m_8055_(POS.m_7494_()).m_60734_());
        assertEquals(1, hand(player).m_41613_());
        // The shovel then digs that young sapling plant to air without taking damage.
        player.m_150109_().f_35974_.set(0, new ItemStack(ItemInit.FLINT_SHOVEL.get()));
        click(player, POS.m_7494_());
        assertTrue(level.m_8055_(POS.m_7494_()).m_60795_());
        assertEquals(0, hand(player).m_41773_());
        // A jungle butterfly still plants something on the grass, and the single item stays in
        // hand.
        player.m_150109_().f_35974_.set(0, new ItemStack(ItemInit.JUNGLE_BUTTERFLY.get()));
        click(player, POS);
        assertFalse(level.m_8055_(POS.m_7494_()).m_60795_());
        assertEquals(1, hand(player).m_41613_());
    }

    @Test
    void aClickOnTheClientSideChangesNothing() {
        // With a client-side level and local player, the shovel leaves the stump and takes no
        // damage, the pine cone plants nothing at FAR and keeps its count, and no drops appear.
        ClientLevel level = new ClientLevel(Level.f_46428_);
        level.m_7731_(POS, SpecialBlockInit.STUMP.get().m_49966_(), 3);
        level.m_7731_(FAR, Blocks.f_50440_.m_49966_(), 3);
        LocalPlayer player = new LocalPlayer(level, "Client");
        player.m_150109_().f_35974_.set(0, new ItemStack(ItemInit.FLINT_SHOVEL.get()));
        click(player, POS);
        assertSame(SpecialBlockInit.STUMP.get(), level.m_8055_(POS).m_60734_());
        assertEquals(0, hand(player).m_41773_());
        player.m_150109_().f_35974_.set(0, new ItemStack(ItemInit.PINE_CONE.get()));
        click(player, FAR);
        assertTrue(level.m_8055_(FAR.m_7494_()).m_60795_());
        assertEquals(1, hand(player).m_41613_());
        assertTrue(drops(level).isEmpty());
    }

    @Test
    void eachToolPaysItsDurabilityAndBreaksAtItsLimit() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        ItemStack flint = new ItemStack(ItemInit.FLINT_SHOVEL.get());
        // Damage is set 4 below the maximum, so a single 4-damage dig, here on a birchnut stump,
        // reaches the maximum and breaks the shovel, leaving the held stack empty.
        flint.m_41721_(flint.m_41776_() - 4);
        ServerPlayer player = host.newPlayer(level);
        player.m_150109_().f_35974_.set(0, flint);
        level.m_7731_(POS, SpecialBlockInit.BIRCHNUT_STUMP.get().m_49966_(), 3);
        click(player, POS);
        assertTrue(hand(player).m_41619_(), "the flint shovel breaks on its 25th dig");
        ItemStack hammer = new ItemStack(ItemInit.HAMMER.get());
        // At damage 73, taking apart the FIRE_PIT_OFF block costs 1 and brings the hammer to 74;
        // one more use on the improved farm breaks it, the 75th use the message names.
        hammer.m_41721_(73);
        player.m_150109_().f_35974_.set(0, hammer);
        level.m_7731_(POS, SpecialBlockInit.FIRE_PIT_OFF.get().m_49966_(), 3);
        click(player, POS);
        assertEquals(74, hand(player).m_41773_());
        level.m_7731_(POS, SpecialBlockInit.IMPROVED_FARM.get().m_49966_(), 3);
        click(player, POS);
        assertTrue(hand(player).m_41619_(), "the hammer lasts 75 uses");
    }
}
