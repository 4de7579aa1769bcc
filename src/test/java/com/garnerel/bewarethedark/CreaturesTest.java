/*
 * Tests the mod's creatures in server levels built by the Host: mobs tied to the time of day,
 * shadow creatures governed by the nearest player's sanity, attributes and hurt sounds,
 * tumbleweeds rolling out of a spawner, darts against the crawling horror, and the night hand
 * snuffing fires. Each test makes a level with level(dayTime), adds creatures through spawn, sets
 * sanity with withSanity and advances time by level ticks. Results are read from entity state,
 * from blocks, and, through played, from the sounds the level recorded.
 */
package com.garnerel.bewarethedark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnerel.bewarethedark.blocks.entity.FirePitTileEntity;
import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanity;
import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanityProvider;
import com.garnerel.bewarethedark.entities.mobs.hostile.BatiliskEntity;
import com.garnerel.bewarethedark.entities.mobs.hostile.GhostEntity;
import com.garnerel.bewarethedark.entities.mobs.passive.ButterflyEntity;
import com.garnerel.bewarethedark.entities.mobs.passive.JungleButterflyEntity;
import com.garnerel.bewarethedark.entities.objects.EntityTumbleweed;
import com.garnerel.bewarethedark.entities.projectile.DartEntity;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SoundInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

class CreaturesTest {
    private final Host host = Host.load();

    /**
     * The position is set before m_7967_ adds the entity, so it joins the level already at (x, y,
     * z).
     */
    private static <T extends Entity> T spawn(Supplier<EntityType<T>> type, Level level, double x, double y, double z) {
        T entity = type.get().m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    private static void ticks(Level level, int n) {
        for (int i = 0; i < n; i++) {
            level.tick();
        }
    }

    /**
     * Each call makes a fresh overworld level, and its day time decides which day-bound creatures
     * stay; the tests use 13000 and 14000 as night and 1000 as day.
     */
    private ServerLevel level(long dayTime) {
        ServerLevel level = host.newLevel(Level.f_46428_);
        level.m_8615_(dayTime);
        return level;
    }

    /** Sets the player's sanity through its capability; the mod's channel tells the client. */
    private static ServerPlayer withSanity(ServerPlayer player, int sanity) {
        PlayerSanity s = player.getCapability(PlayerSanityProvider.PLAYER_SANITY).resolve().orElseThrow();
        // Sanity is set by adding the difference to the current value: going from 7 to 3 adds -4.
        // orElseThrow fails the test if the player lacks the capability.
        s.addSanity(sanity - s.getSanity());
        return player;
    }

    private static void assertAt(Vec3 expected, Entity entity) {
        // Passes when the entity lies within 1e-9 of the expected point; the message shows where
        // it actually is.
        assertEquals(0.0D, expected.m_82554_(entity.m_20182_()), 1.0E-9D, "at " + entity.m_20182_());
    }

    private static boolean played(Level level, SoundEvent sound) {
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    @Test
    void batiliskDropsGuanoAndLeavesAtDay() {
        ServerLevel level = level(13000);
        BatiliskEntity bat = spawn(EntityInit.BATILISK, level, 0, 5, 0);
        // 3000 night ticks give the batilisk time to drop guano and play its sound while staying
        // alive.
        ticks(level, 3000);
        assertTrue(bat.m_6084_());
        assertTrue(level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == ItemInit.GUANO.get()));
        assertTrue(played(level, SoundEvents.f_11752_));
        // 25000 is day time 1000 of the next day, and one tick there is enough for the batilisk to
        // leave.
        level.m_8615_(24000 + 1000);
        level.tick();
        assertTrue(bat.isRemoved());
    }

    @Test
    void ghostChargesAtPlayers() {
        ServerLevel level = level(14000);
        ServerPlayer player = host.newPlayer(level);
        // A ghost drifts at random and now and then loses its target for good, so three take part.
        for (int x : new int[] {6, -6, 0}) {
            // The ghosts spawn at (6,0,0), (-6,0,0) and (0,0,6), six blocks from the player on
            // three sides.
            spawn(EntityInit.GHOST, level, x, 0, x == 0 ? 6 : 0);
        }
        // Stops on the first tick the player's m_21223_ differs from m_21233_, which is the hit
        // checked next, or after 2000 ticks.
        for (int i = 0; i < 2000 && player.m_21223_() == player.m_21233_(); i++) {
            level.tick();
        }
        // The player's m_21188_ must be one of the ghosts, and that ghost must still have the
        // player as its m_5448_.
        GhostEntity ghost = assertInstanceOf(GhostEntity.class, player.m_21188_(), "the charge hits");
        assertSame(player, ghost.m_5448_());
        assertTrue(played(level, SoundEvents.f_12500_), "a charge plays its sound");
    }

    @Test
    void butterfliesVisitFlowersLeaveAtDuskAndBreedWithFlowers() {
        ServerLevel level = level(1000);
        BlockPos flower = new BlockPos(2, 0, 1);
        level.m_7731_(flower, Blocks.f_50112_.m_49966_(), 3);
        ButterflyEntity butterfly = spawn(EntityInit.BUTTERFLY, level, 0, 1, 0);
        ticks(level, 100);
        // 100 ticks cover the search cooldown; the flower at (2,0,1) is about two blocks from the
        // spawn point.
        assertEquals(flower, butterfly.getSavedFlowerPos(), "it found the flower after its search cooldown");

        JungleButterflyEntity jungle = spawn(EntityInit.JUNGLE_BUTTERFLY, level, 0, 1, 0);
        // m_142606_ with the butterfly as its own partner must yield offspring of the same entity
        // type, checked for both species.
        assertSame(EntityInit.BUTTERFLY.get(), butterfly.m_142606_(level, butterfly).m_6095_());
        assertSame(EntityInit.JUNGLE_BUTTERFLY.get(), jungle.m_142606_(level, jungle).m_6095_());

        // 11414 is the day time at which butterflies leave;
        // creaturesThatLeaveAtDayDoSoOnTheSecondDayToo shows they stay through a tick started at
        // 11413.
        level.m_8615_(11414);
        level.tick();
        assertTrue(butterfly.isRemoved() && jungle.isRemoved());
    }

    @Test
    void firefliesDieAtDay() {
        ServerLevel level = level(13000);
        LivingEntity firefly = spawn(EntityInit.FIREFLY, level, 0, 1, 0);
        ticks(level, 100);
        assertTrue(firefly.m_6084_());
        // 23000 is late in the same day, and one tick there is enough for m_6084_ to turn false.
        level.m_8615_(23000);
        level.tick();
        assertFalse(firefly.m_6084_());
    }

    @Test
    void walkingMandrakeReplantsAtDay() {
        ServerLevel level = level(13000);
        Entity mandrake = spawn(EntityInit.MANDRAKE, level, 3.5, 0, 3.5);
        ticks(level, 100);
        assertFalse(mandrake.isRemoved());
        // The position is taken while the mandrake still exists, and the block placed at day must
        // be at exactly that spot.
        BlockPos at = mandrake.m_20183_();
        level.m_8615_(24000);
        level.tick();
        assertTrue(mandrake.isRemoved());
        assertSame(BlockInit.WORLD_MANDRAKE.get(), level.m_8055_(at).m_60734_());
    }

    @Test
    void shadowCreaturesActAndLeaveAtTheirSanity() {
        ServerLevel level = level(14000);
        ServerPlayer player = withSanity(host.newPlayer(level), 3);
        // An 81 by 81 floor under y=0 reaches past 30 blocks in every direction, so the terrorbeak
        // at x=30 stands on it.
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                level.m_7731_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_(), 3);
            }
        }
        Mob far = spawn(EntityInit.TERRORBEAK, level, 30, 0, 0);
        level.tick();
        assertSame(player, far.m_5448_(), "its follow range reaches a player 30 blocks away");
        far.m_146870_();
        LivingEntity horror = spawn(EntityInit.HOSTILE_CRAWLING_HORROR, level, 1.5, 0, 0);
        // The horror gets up to 200 ticks to reach and hit the player at sanity 3.
        for (int i = 0; i < 200 && player.m_21223_() == player.m_21233_(); i++) {
            level.tick();
        }
        assertTrue(player.m_21223_() < player.m_21233_(), "it hunts the player");
        Vec3 before = horror.m_20182_();
        for (int i = 0; i < 10 && horror.m_20182_().m_82554_(before) == 0; i++) {
            horror.m_6469_(DamageSource.f_19318_, 1.0F);
            // Clearing invulnerableTime lets each of the up to 10 hits land instead of being
            // ignored during the hurt cooldown.
            horror.invulnerableTime = 0;
        }
        assertTrue(horror.m_20182_().m_82554_(before) > 0, "damage from no living source makes it teleport");
        assertTrue(played(level, SoundEvents.f_11852_));

        Entity skitts = spawn(EntityInit.MR_SKITTS, level, 5, 0, 5);
        Entity hand = spawn(EntityInit.NIGHT_HAND, level, 5, 0, 5);
        Entity watcher = spawn(EntityInit.SHADOW_WATCHER, level, 5, 0, 5);
        Entity beak = spawn(EntityInit.TERRORBEAK, level, 5, 0, 5);
        Entity passive = spawn(EntityInit.PASSIVE_CRAWLING_HORROR, level, 5, 0, 5);
        List<Entity> all = List.of(horror, skitts, hand, watcher, beak, passive);
        // Thresholds in order: at 4 the horror, the terrorbeak and the passive horror leave, then
        // the watcher at 10, the night hand at 15 and MR_SKITTS at 16.
        int[] sanity = {4, 10, 15, 16};
        List<List<Entity>> gone = List.of(List.of(horror, beak, passive), List.of(watcher), List.of(hand), List.of(skitts));
        for (int step = 0; step < sanity.length; step++) {
            // Each step first sets sanity one below the threshold (3, 9, 14, 15) and checks that
            // nobody left, then sets the threshold itself.
            withSanity(player, sanity[step] - 1);
            level.tick();
            assertTrue(all.stream().noneMatch(Entity::isRemoved), "all stay at " + (sanity[step] - 1));
            withSanity(player, sanity[step]);
            level.tick();
            for (Entity e : gone.get(step)) {
                assertTrue(e.isRemoved(), e + " leaves at " + sanity[step]);
            }
            // Removed entities are dropped from all, so the next step checks only those still
            // present; after 16 none remain.
            all = all.stream().filter(e -> !e.isRemoved()).toList();
        }
        assertTrue(all.isEmpty());

        // The sanity of the player nearest to it rules, not that of another further away.
        ServerPlayer other = withSanity(host.newPlayer(level), 0);
        // The first player still has sanity 16 from the loop. This one has 0 but stands at
        // (500,0,500), so the new MR_SKITTS at (5,0,5) goes by the nearer first player and leaves.
        other.m_6034_(500, 0, 500);
        Entity late = spawn(EntityInit.MR_SKITTS, level, 5, 0, 5);
        level.tick();
        assertTrue(late.isRemoved());
    }

    @Test
    void catcoonAndTentacleHaveTheirAttributesAndSounds() {
        ServerLevel level = level(1000);
        ServerPlayer player = host.newPlayer(level);
        LivingEntity catcoon = spawn(EntityInit.CATCOON, level, 1, 0, 0);
        LivingEntity tentacle = spawn(EntityInit.TENTACLE, level, -1, 0, 0);
        // The expected values are 12 and 3.0 for the catcoon and 50 and 0.0 for the tentacle, read
        // through m_21233_ and the two named attributes.
        assertEquals(12.0F, catcoon.m_21233_());
        assertEquals(3.0D, catcoon.getAttributeValue(Attributes.f_22281_));
        assertEquals(50.0F, tentacle.m_21233_());
        assertEquals(0.0D, tentacle.getAttributeValue(Attributes.f_22279_));
        ticks(level, 5);
        host.attack(player, catcoon);
        assertTrue(played(level, SoundInit.CATCOON_HURT.get()));
        ticks(level, 2);
        // Two ticks after the hit, the catcoon has the attacking player as its m_5448_.
        assertSame(player, ((Mob) catcoon).m_5448_(), "a hurt catcoon fights back");
        host.attack(player, tentacle);
        assertTrue(played(level, SoundInit.TENTACLE_HURT.get()));
    }

    /** Ticks a level with a player and a tumbleweed spawner on sand until a tumbleweed comes out (at most the given ticks). */
    private EntityTumbleweed waitForTumbleweed(boolean desert, int maxTicks) {
        ServerLevel level = level(1000);
        host.newPlayer(level);
        if (desert) {
            // Only the biome at the origin is set; noTumbleweedOutsideTheDesert leaves the spawner
            // in the level's default biome.
            level.setBiome(new BlockPos(0, 0, 0), Biomes.holder(Biomes.f_48203_));
        }
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                level.m_7731_(new BlockPos(x, -1, z), Blocks.f_49992_.m_49966_(), 3);
            }
        }
        level.m_7731_(new BlockPos(5, 0, 5), SpecialBlockInit.TUMBLE_SPAWNER.get().m_49966_(), 3);
        for (int i = 0; i < maxTicks; i++) {
            level.tick();
            // Returns on the first tick a tumbleweed exists, before further ticks move it, so the
            // test sees it at the spawner.
            for (Entity e : level.getEntities()) {
                if (e instanceof EntityTumbleweed weed) {
                    return weed;
                }
            }
        }
        return null;
    }

    @Test
    void tumbleweedsRollOutOfSpawnersInTheDesert() {
        EntityTumbleweed weed = waitForTumbleweed(true, 8000);
        assertNotNull(weed);
        assertAt(new Vec3(5, 0, 5), weed);
        Vec3 motion = weed.m_20184_();
        // The spawn motion is 1 to 3 along x and z, with none upward.
        assertTrue(motion.f_82479_ >= 1 && motion.f_82479_ <= 3 && motion.f_82480_ == 0 && motion.f_82481_ >= 1 && motion.f_82481_ <= 3);
        // It rolls on with its motion along the sand, slowing down.
        weed.m_8119_();
        // One m_8119_ call moves it by exactly its motion along x and z, then the x motion
        // shrinks.
        assertAt(new Vec3(5 + motion.f_82479_, 0, 5 + motion.f_82481_), weed);
        assertTrue(weed.m_20184_().f_82479_ < motion.f_82479_);
        // Dropped from above, it bounces where it lands.
        weed.m_6034_(0.5, 3, 5.5);
        weed.m_20334_(0, 0, 0);
        // It gets up to 40 of its own ticks to fall from y=3 with no motion and land, which plays
        // the bounce sound; upward motion afterwards shows the bounce.
        for (int i = 0; i < 40 && !played(weed.f_19853_, SoundInit.TUMBLEWEED_BOUNCE.get()); i++) {
            weed.m_8119_();
        }
        assertTrue(played(weed.f_19853_, SoundInit.TUMBLEWEED_BOUNCE.get()));
        assertTrue(weed.m_20184_().f_82480_ > 0);
        ticks(weed.f_19853_, 1200);
        assertTrue(weed.isRemoved(), "gone after a minute");
    }

    @Test
    void noTumbleweedOutsideTheDesert() {
        assertEquals(null, waitForTumbleweed(false, 4000));
    }

    @Test
    void crawlingHorrorIgnoresThrownDamage() {
        ServerLevel level = level(14000);
        ServerPlayer player = withSanity(host.newPlayer(level), 0);
        LivingEntity horror = spawn(EntityInit.HOSTILE_CRAWLING_HORROR, level, 0, 1, 4);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.DART.get(), 4));
        // useItem throws one dart from the stack of 4, and that dart is the only DartEntity, found
        // before any tick.
        host.useItem(player, InteractionHand.MAIN_HAND);
        Entity dart = level.getEntities().stream().filter(e -> e instanceof DartEntity).findFirst().orElseThrow();
        ticks(level, 5);
        assertTrue(dart.isRemoved(), "the dart hit");
        // Health stays at its maximum after the dart hits, while a melee hit below lowers it, so
        // only thrown damage is ignored.
        assertEquals(horror.m_21233_(), horror.m_21223_(), "13 thrown damage never applied");
        // Melee from the player does hurt it.
        assertTrue(host.attack(player, horror));
        assertTrue(horror.m_21223_() < horror.m_21233_());
    }

    @Test
    void nightHandSnuffsAtMostThreeFiresAndWaitsItsCooldown() {
        ServerLevel level = level(14000);
        withSanity(host.newPlayer(level), 10);
        BlockPos pos = new BlockPos(-3, 0, 3);
        level.m_7731_(pos, SpecialBlockInit.FIRE_PIT.get().m_49966_(), 3);
        FirePitTileEntity pit = (FirePitTileEntity) level.m_7702_(pos);
        // 16000 fuel makes the halving easy to see: one burnt tick leaves 15999, and integer
        // halving gives 7999.
        pit.fuel = 16000;
        Entity hand = spawn(EntityInit.NIGHT_HAND, level, 0.5, 0, 0.5);
        level.tick();
        assertEquals(15999 / 2, pit.fuel, "the fire burnt one tick, then was halved");
        assertAt(new Vec3(0, 0, 0), hand);
        for (int snuff = 2; snuff <= 4; snuff++) {
            pit.fuel = 16000;
            // 3599 ticks burn 3599 fuel, leaving 12401, and the hand does nothing while its
            // cooldown runs.
            ticks(level, 3599);
            assertEquals(16000 - 3599, pit.fuel, "nothing during the cooldown");
            level.tick();
            // On tick 3600 the fuel is 12400. Snuffs 2 and 3 halve it to 6200, but the fourth is
            // skipped because three fires were already snuffed.
            assertEquals(snuff <= 3 ? (16000 - 3600) / 2 : 16000 - 3600, pit.fuel, "snuff " + snuff);
        }
        assertFalse(hand.isRemoved());
    }

    @Test
    void creaturesThatLeaveAtDayDoSoOnTheSecondDayToo() {
        // 37000 is night on the second day, so the day thresholds are checked past the first
        // 24000.
        ServerLevel level = level(24000 + 13000);
        BatiliskEntity bat = spawn(EntityInit.BATILISK, level, 0, 5, 0);
        Entity mandrake = spawn(EntityInit.MANDRAKE, level, 2, 0, 2);
        LivingEntity firefly = spawn(EntityInit.FIREFLY, level, 4, 1, 0);
        level.tick();
        assertTrue(!bat.isRemoved() && !mandrake.isRemoved() && firefly.m_6084_(), "night of day two");
        // 48500 is early morning of the third day, and one tick removes the batilisk and mandrake
        // and ends the firefly.
        level.m_8615_(48000 + 500);
        level.tick();
        assertTrue(bat.isRemoved() && mandrake.isRemoved() && !firefly.m_6084_(), "morning of day three");
        ButterflyEntity butterfly = spawn(EntityInit.BUTTERFLY, level, 0, 1, 0);
        // The butterfly stays through the tick started at 11413 of day three and is gone after the
        // next.
        level.m_8615_(48000 + 11413);
        level.tick();
        assertFalse(butterfly.isRemoved());
        level.tick();
        assertTrue(butterfly.isRemoved(), "dusk of day three");
    }
}
