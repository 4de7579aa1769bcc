/*
 * Covers the mod's world blocks as they behave in a live level: what each drops to each tool,
 * where worldgen may place it, how it changes with time, weather and config, and what it spawns.
 * Each case builds fresh levels through Host, sets blocks with place, acts through Host's player
 * actions, then advances time with tick or tickTo. Results are read back through dropped, count,
 * above and lit. Timed cases count single ticks exactly, so an extra or missing tick before an
 * assertion moves every expected number. The two config tests set a shared config value and put it
 * back in a finally block so later tests see the default.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanityProvider;
import com.garnerel.bewarethedark.blocks.helper.LightShaftBlock;
import com.garnerel.bewarethedark.blocks.light.PumpkinLanternBlock;
import com.garnerel.bewarethedark.blocks.world.PluggedSinkholeBlock;
import com.garnerel.bewarethedark.entities.mobs.hostile.BatiliskEntity;
import com.garnerel.bewarethedark.entities.mobs.hostile.TentacleEntity;
import com.garnerel.bewarethedark.entities.mobs.neutral.CatcoonEntity;
import com.garnerel.bewarethedark.entities.mobs.passive.FireflyEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.HostileCrawlingHorrorEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.MrSkittsEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.NightHandEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.ShadowWatcherEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.TerrorbeakEntity;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.FeatureInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.garnerel.bewarethedark.util.config.BTDConfig;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

/** Boulders, pickups, turf, burnt logs, sinkholes, spawners, the lantern and the hollow stump. */
class WorldBlocksTest {
    /**
     * Every level() puts stone just below this position, so blocks placed here have ground under
     * them.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Host host = Host.load();

    /** A fresh overworld with stone under POS. */
    private ServerLevel level() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        level.m_7731_(POS.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        return level;
    }

    private static void place(Level level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    private ServerPlayer player(ServerLevel level, Item held) {
        ServerPlayer player = host.newPlayer(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player;
    }

    private void click(Player player, BlockPos pos) {
        host.rightClickBlock(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
    }

    private static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /**
     * It ticks until m_46468_ reaches dayTime and does nothing when that is already reached.
     */
    private static void tickTo(Level level, long dayTime) {
        while (level.m_46468_() < dayTime) level.tick();
    }

    /** How many of each item lie dropped in the level. */
    private static int dropped(Level level, Item item) {
        // It adds up stack sizes rather than entities, so one stack of 3 rocks counts as 3.
        int n = 0;
        for (Entity e : level.getEntities()) {
            if (e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == item) n += drop.m_32055_().m_41613_();
        }
        return n;
    }

    private static int count(Level level, Class<? extends Entity> type) {
        // An entity must pass m_6084_ as well as the type test, so entities that call turns away
        // are not counted even if they are still listed.
        return (int) level.getEntities().stream().filter(e -> type.isInstance(e) && e.m_6084_()).count();
    }

    private static Block above(Level level, BlockPos pos) {
        return level.m_8055_(pos.m_7494_()).m_60734_();
    }

    private static boolean lit(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_61143_(BlockStateProperties.f_61443_);
    }

    private static void setSanity(Player player, int sanity) {
        var held = player.getCapability(PlayerSanityProvider.PLAYER_SANITY).resolve().orElseThrow();
        // It adds the difference from the current value. For example, current 20 and target 0 adds
        // -20. Targets outside 0..20 end at the nearest bound, because of the clamp that
        // SanityTest checks.
        held.addSanity(sanity - held.getSanity());
    }

    /** One try of a patch feature: its simple-block feature at the position, as worldgen places it. */
    private static boolean placeByFeature(Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> patch, ServerLevel level, BlockPos pos) {
        // It unwraps the patch's inner feature through three holders and calls place with the
        // level's own random, so the result is one placement attempt at exactly pos, not a
        // scattered patch.
        return patch.m_203334_().config.feature().m_203334_().feature().m_203334_().place(level, level.f_46441_, pos);
    }

    @Test
    void bouldersGiveRocksFlintAndNitreToTheirPickaxes() {
        ServerLevel level = level();
        place(level, POS, BlockInit.BOULDER.get());
        assertTrue(host.breakBlock(player(level, ItemInit.FLINT_PICKAXE.get()), POS));
        assertTrue(level.m_8055_(POS).m_60795_());
        assertEquals(3, dropped(level, ItemInit.ROCKS.get()));
        // Flint and nitre are each random between 1 and 2, so only the range is checked; the 3
        // rocks are fixed.
        assertTrue(dropped(level, Items.f_42484_) >= 1 && dropped(level, Items.f_42484_) <= 2);
        assertTrue(dropped(level, ItemInit.NITRE.get()) >= 1 && dropped(level, ItemInit.NITRE.get()) <= 2);

        ServerLevel flintless = level();
        place(flintless, POS, BlockInit.FLINTLESS_BOULDER.get());
        host.breakBlock(player(flintless, ItemInit.OPULENT_PICKAXE.get()), POS);
        int rocks = dropped(flintless, ItemInit.ROCKS.get());
        // It holds f_42484_ to zero, so the flintless boulder gives none of it to any pickaxe.
        assertTrue(rocks == 4 || rocks == 5, "four rocks, a fifth by chance: " + rocks);
        assertEquals(0, dropped(flintless, Items.f_42484_));

        // With nothing under it a boulder falls until it lands.
        ServerLevel air = host.newLevel(Level.f_46428_);
        place(air, new BlockPos(0, 60, 0), Blocks.f_50069_);
        place(air, POS, BlockInit.BOULDER.get());
        tick(air, 10);
        assertTrue(air.m_8055_(POS).m_60795_());
        assertSame(BlockInit.BOULDER.get(), air.m_8055_(new BlockPos(0, 61, 0)).m_60734_());
    }

    @Test
    void bouldersMinedWithAnotherToolGiveNoExtras() {
        for (Block boulder : new Block[]{BlockInit.BOULDER.get(), BlockInit.FLINTLESS_BOULDER.get()}) {
            ServerLevel level = level();
            place(level, POS, boulder);
            // A flint axe still breaks the boulder, but nothing drops, not even rocks, so every
            // drop depends on a pickaxe.
            assertTrue(host.breakBlock(player(level, ItemInit.FLINT_AXE.get()), POS));
            assertTrue(level.m_8055_(POS).m_60795_(), "the boulder still goes");
            assertEquals(0, level.getEntities().stream().filter(e -> e instanceof ItemEntity).count(), boulder.toString());
        }
    }

    @Test
    void surfacePickupsGiveTheirItem() {
        Map<Block, Item> pickups = Map.of(BlockInit.WORLD_ROCKS.get(), ItemInit.ROCKS.get(), BlockInit.WORLD_FLINT.get(), Items.f_42484_,
                BlockInit.WORLD_GOLD_NUGGET.get(), Items.f_42587_, BlockInit.WORLD_SEEDS.get(), Items.f_42404_);
        pickups.forEach((block, item) -> {
            ServerLevel level = level();
            place(level, POS, block);
            host.breakBlock(player(level, Items.f_41852_), POS);
            assertTrue(level.m_8055_(POS).m_60795_());
            assertEquals(1, dropped(level, item), block.toString());
        });
    }

    @Test
    void pickupsGoWhenTheirGroundGoes() {
        for (Block pickup : new Block[]{BlockInit.WORLD_SEEDS.get(), BlockInit.WORLD_FLINT.get(), BlockInit.WORLD_ROCKS.get(), BlockInit.WORLD_GOLD_NUGGET.get()}) {
            ServerLevel level = level();
            place(level, POS, pickup);
            // Only the block under the pickup is broken, so the pickup must vanish when it loses
            // its ground.
            host.breakBlock(player(level, Items.f_41852_), POS.m_7495_());
            assertTrue(level.m_8055_(POS).m_60795_(), pickup.toString());
        }
    }

    @Test
    void pickupsAndBouldersStandOnlyOnTheirTaggedGround() {
        List<Holder<ConfiguredFeature<RandomPatchConfiguration, ?>>> patches = List.of(FeatureInit.FLINT, FeatureInit.SEEDS,
                FeatureInit.ROCKYLAND_ROCKS, FeatureInit.ROCKYLAND_BOULDER, FeatureInit.FLINTLESS);
        for (var patch : patches) {
            for (Block ground : new Block[]{Blocks.f_50069_, BlockInit.FOREST_TURF.get(), Blocks.f_50352_, Blocks.f_50016_}) {
                ServerLevel level = host.newLevel(Level.f_46428_);
                place(level, POS.m_7495_(), ground);
                // Stone and forest turf must accept every patch and the other two grounds must
                // refuse. The next assertion ties the returned flag to whether anything stands at
                // POS afterwards.
                boolean tagged = ground != Blocks.f_50352_ && ground != Blocks.f_50016_;
                assertEquals(tagged, placeByFeature(patch, level, POS), patch + " on " + ground);
                assertEquals(tagged, !level.m_8055_(POS).m_60795_());
            }
        }
    }

    @Test
    void cobblestonesSpeedWalkersAndThePitchforkDigsTurf() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        place(level, POS, BlockInit.COBBLESTONES.get());
        Pig pig = new Pig(EntityType.PIG, level);
        // The pig stands at y 65, on top of the cobblestones at 64, and one tick must be enough to
        // apply the effect.
        pig.m_6034_(0.5, 65, 0.5);
        level.m_7967_(pig);
        level.tick();
        assertNotNull(pig.m_21124_(MobEffects.f_19596_), "speed on cobblestones");

        List<Block> diggable = List.of(BlockInit.COBBLESTONES.get(), BlockInit.FOREST_TURF.get(), BlockInit.DECIDUOUS_TURF.get(),
                BlockInit.MARSH_TURF.get(), BlockInit.GUANO_TURF.get(), BlockInit.BLUE_FUNGAL_TURF.get(),
                BlockInit.GREEN_FUNGAL_TURF.get(), BlockInit.RED_FUNGAL_TURF.get());
        for (Block block : diggable) {
            ServerLevel dig = host.newLevel(Level.f_46428_);
            place(dig, POS, block);
            ServerPlayer player = player(dig, ItemInit.PITCHFORK.get());
            host.breakBlock(player, POS);
            assertTrue(dig.m_8055_(POS).m_60795_());
            // The dug block drops itself as an item, exactly once.
            assertEquals(1, dropped(dig, block.m_5456_()), block.toString());
            // One from the block, one the shovel's own wear for mining.
            assertEquals(2, player.m_21205_().m_41773_(), block.toString());
            ServerLevel bare = host.newLevel(Level.f_46428_);
            place(bare, POS, block);
            host.breakBlock(player(bare, ItemInit.FLINT_SHOVEL.get()), POS);
            // The flint shovel still breaks the block, but nothing is dropped.
            assertEquals(0, dropped(bare, block.m_5456_()), "only the pitchfork digs " + block);
        }
    }

    @Test
    void burntLogsGiveCharcoalAndPineCones() {
        boolean pineCones = false, twoCharcoal = false;
        for (int i = 0; i < 40; i++) {
            ServerLevel level = host.newLevel(Level.f_46428_);
            place(level, POS, BlockInit.BURNT_LOG.get());
            host.breakBlock(player(level, Items.f_41852_), POS);
            int charcoal = dropped(level, Items.f_42414_), cones = dropped(level, ItemInit.PINE_CONE.get());
            // Only two outcomes are allowed: 1 charcoal with 0 to 2 cones, or 2 charcoal with no
            // cones.
            assertTrue(charcoal == 1 && cones <= 2 || charcoal == 2 && cones == 0, charcoal + " charcoal, " + cones + " cones");
            pineCones |= cones > 0;
            twoCharcoal |= charcoal == 2;
        }
        // Both outcomes are random, so this can fail by chance even when drops are right; 40
        // breaks make that unlikely.
        assertTrue(pineCones && twoCharcoal, "both outcomes come up in 40 breaks");
    }

    @Test
    void sinkholesLeadToTheCavesAndBack() {
        // The server's own levels are used, not newLevel, because the teleport must land in the
        // caves level the server knows.
        ServerLevel overworld = host.server.m_129880_(Level.f_46428_);
        ServerLevel caves = host.server.m_129880_(BTDMain.CAVES_DIMENSION);
        BlockPos hole = new BlockPos(200, 64, 200);
        place(overworld, hole, BlockInit.SINKHOLE.get());
        ServerPlayer player = host.newPlayer(overworld);
        click(player, hole);
        assertSame(caves, player.f_19853_);
        assertTrue(caves.getEntities().contains(player) && !overworld.getEntities().contains(player));
        // The player arrives at the block centre one above the hole: x and z are 200 + 0.5 and y
        // is 64 + 1.
        assertEquals(List.of(200.5, 65.0, 200.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
        // Arriving makes a sinkhole at the same position in the caves, and clicking it brings the
        // player back.
        assertSame(BlockInit.SINKHOLE.get(), caves.m_8055_(hole).m_60734_(), "a way back is made");
        caves.tick();
        assertTrue(lit(caves, hole), "in the caves the sinkhole is lit");
        click(player, hole);
        assertSame(overworld, player.f_19853_);

        // The plug is 3 blocks along x from the hole, so breaking it affects only its own
        // position. The last check shows the overworld hole is not lit.
        BlockPos plug = new BlockPos(203, 64, 200);
        place(overworld, plug, BlockInit.PLUGGED_SINKHOLE.get());
        host.breakBlock(player, plug);
        assertSame(BlockInit.SINKHOLE.get(), overworld.m_8055_(plug).m_60734_(), "breaking the plug opens it");
        overworld.tick();
        assertFalse(lit(overworld, hole));
    }

    @Test
    void waterFilledIntoAPlugKeepsIt() {
        ServerLevel level = level();
        place(level, POS, BlockInit.PLUGGED_SINKHOLE.get());
        // The plug is waterlogged by setting the state property directly, and it must remain a
        // plug and keep the flag.
        level.m_7731_(POS, level.m_8055_(POS).m_61124_(PluggedSinkholeBlock.WATERLOGGED, true), 3);
        assertSame(BlockInit.PLUGGED_SINKHOLE.get(), level.m_8055_(POS).m_60734_());
        assertTrue(level.m_8055_(POS).m_61143_(PluggedSinkholeBlock.WATERLOGGED));
    }

    @Test
    void sinkholesRefuseAThirdDimensionAndRiders() {
        ServerLevel nether = host.newLevel(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether")));
        place(nether, POS, BlockInit.SINKHOLE.get());
        ServerPlayer player = host.newPlayer(nether);
        click(player, POS);
        assertSame(nether, player.f_19853_);
        // A refused player gets exactly one message, by key. The lang file check then makes sure
        // that key has English text.
        assertEquals(List.of(Component.m_237115_("message.wrong_dimension")), player.messages);
        try (var lang = new InputStreamReader(getClass().getResourceAsStream("/assets/bewarethedark/lang/en_us.json"))) {
            assertTrue(JsonParser.parseReader(lang).getAsJsonObject().has("message.wrong_dimension"));
        } catch (java.io.IOException e) {
            fail(e);
        }

        ServerLevel level = level();
        place(level, POS, BlockInit.SINKHOLE.get());
        ServerPlayer rider = host.newPlayer(level);
        Pig pig = new Pig(EntityType.PIG, level);
        level.m_7967_(pig);
        // m_20329_ must succeed, or the rider half of the test would prove nothing.
        assertTrue(rider.m_20329_(pig));
        click(rider, POS);
        assertSame(level, rider.f_19853_, "a rider stays");
        assertTrue(rider.messages.isEmpty());
    }

    @Test
    void batilisksComeAtNightUpToTheBiomeCapEachNight() {
        // The ICY biome with temperature 0.0 is set only for the first pass, which expects a cap
        // of 3; the second pass keeps the default biome and expects 6.
        Holder<Biome> cold = Holder.m_205709_(new Biome(Biome.BiomeCategory.ICY, 0.0F));
        for (int cap : new int[]{3, 6}) {
            ServerLevel level = level();
            if (cap == 3) level.setBiome(POS, cold);
            place(level, POS, BlockInit.SINKHOLE.get());
            // Trace: none up to 11413, the first on the next tick, still 1 after 1047 more, and
            // the second on the 1048th. With a 1048-tick gap, six spawns would be done by about
            // 11414 + 5 × 1048 = 16654, well before 23999, so the final count is set by the cap
            // alone.
            tickTo(level, 11413);
            assertEquals(0, count(level, BatiliskEntity.class), "none by day");
            level.tick();
            assertEquals(1, count(level, BatiliskEntity.class), "the first at nightfall");
            tick(level, 1047);
            assertEquals(1, count(level, BatiliskEntity.class));
            level.tick();
            assertEquals(2, count(level, BatiliskEntity.class), "the next 1048 ticks later");
            tickTo(level, 23999);
            assertEquals(cap, count(level, BatiliskEntity.class));
            // The second day: they leave, and the next night the cap starts again.
            tickTo(level, 24000 + 11413);
            // By the next day's 11413 all batilisks must be gone, and the second night must reach
            // the same cap again.
            assertEquals(0, count(level, BatiliskEntity.class));
            tickTo(level, 24000 + 23999);
            assertEquals(cap, count(level, BatiliskEntity.class), "cap " + cap + " on the second night");
        }
    }

    @Test
    void aLightShaftInTheCavesIsLitByDay() {
        ServerLevel caves = host.newLevel(BTDMain.CAVES_DIMENSION);
        place(caves, POS, SpecialBlockInit.LIGHT_SHAFT.get());
        // In the caves the shaft is lit after a tick by default and unlit after m_8615_(14000) and
        // one tick.
        caves.tick();
        assertTrue(lit(caves, POS));
        caves.m_8615_(14000);
        caves.tick();
        assertFalse(lit(caves, POS));

        ServerLevel overworld = level();
        place(overworld, POS, SpecialBlockInit.LIGHT_SHAFT.get());
        var state = overworld.m_8055_(POS);
        overworld.tick();
        overworld.m_8615_(14000);
        overworld.tick();
        // The state object is compared by identity, so the overworld shaft must not be rewritten
        // at all, not even to an equal state.
        assertSame(state, overworld.m_8055_(POS), "elsewhere it is left as it is");
    }

    @Test
    void aPlayerPlacesALightShaft() {
        ServerLevel level = level();
        // The hit is on the top face of the block under POS, so the block is placed at POS. FACING
        // must match the same transform of the context's m_8125_ applied here.
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 64.0, 0.5), Direction.UP, POS.m_7495_(), false);
        BlockPlaceContext context = new BlockPlaceContext(new UseOnContext(host.newPlayer(level), InteractionHand.MAIN_HAND, hit));
        BlockState placed = SpecialBlockInit.LIGHT_SHAFT.get().m_5573_(context);
        assertEquals(context.m_8125_().m_122424_(), placed.m_61143_(LightShaftBlock.FACING));
    }

    @Test
    void mushroomSpawnersGrowInTheirWindowAndRegrow() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        BlockPos red = POS, green = new BlockPos(3, 64, 0), blue = new BlockPos(6, 64, 0);
        place(level, red, SpecialBlockInit.RED_MUSHROOM_SPAWNER.get());
        place(level, green, SpecialBlockInit.GREEN_MUSHROOM_SPAWNER.get());
        place(level, blue, SpecialBlockInit.BLUE_MUSHROOM_SPAWNER.get());
        // This runs for three days. Red must show at day + 1, green at day + 11415 and blue at day
        // + 13000, and each earlier mushroom must be gone by the next check.
        for (long day = 0; day < 3 * 24000L; day += 24000L) {
            tickTo(level, day + 1);
            assertSame(BlockInit.RED_MUSHROOM.get(), above(level, red), "red by day " + day);
            assertSame(Blocks.f_50016_, above(level, green));
            assertSame(Blocks.f_50016_, above(level, blue));
            tickTo(level, day + 11415);
            assertSame(BlockInit.GREEN_MUSHROOM.get(), above(level, green), "green at dusk " + day);
            assertSame(Blocks.f_50016_, above(level, red));
            tickTo(level, day + 13000);
            assertSame(BlockInit.BLUE_MUSHROOM.get(), above(level, blue), "blue at night " + day);
            assertSame(Blocks.f_50016_, above(level, green));
        }

        // Blue is picked at 18000 on the third day. It is still empty after 4000 ticks and grows
        // on the 4001st.
        tickTo(level, 2 * 24000L + 18000);
        host.breakBlock(player(level, Items.f_41852_), blue.m_7494_());
        tick(level, 4000);
        assertSame(Blocks.f_50016_, above(level, blue));
        level.tick();
        assertSame(BlockInit.BLUE_MUSHROOM.get(), above(level, blue), "back 4000 ticks after the pick");
    }

    @Test
    void regrowthWaitsWhileItRains() {
        ServerLevel level = host.newLevel(Level.f_46428_);
        place(level, POS, SpecialBlockInit.RED_MUSHROOM_SPAWNER.get());
        // After the pick there is 1 dry tick, 2000 rainy ticks, then 3999 dry ticks, so still
        // empty; growth comes on the next dry tick, the 4001st, as in the test above. If rain
        // counted, it would have grown much earlier.
        tickTo(level, 5000);
        host.breakBlock(player(level, Items.f_41852_), POS.m_7494_());
        level.tick();
        level.setRaining(true);
        tick(level, 2000);
        level.setRaining(false);
        tick(level, 3999);
        assertSame(Blocks.f_50016_, above(level, POS), "rain does not count");
        level.tick();
        assertSame(BlockInit.RED_MUSHROOM.get(), above(level, POS));
    }

    @Test
    void aPumpkinLanternGlowsAtNightAndRots() {
        ServerLevel level = level();
        ServerPlayer player = player(level, BlockInit.PUMPKIN_LANTERN.get().m_5456_());
        // Clicking the top of the stone under POS places the lantern at POS.
        click(player, POS.m_7495_());
        assertSame(BlockInit.PUMPKIN_LANTERN.get(), level.m_8055_(POS).m_60734_(), "placed from its item");
        level.tick();
        assertFalse(lit(level, POS));
        level.m_8615_(14000);
        level.tick();
        assertTrue(level.m_8055_(POS).m_61143_(PumpkinLanternBlock.LIT), "lit at night");
        // Since placement, the lantern has had 1 + 1 + 31997 = 31999 ticks, so it is still there;
        // it rots on the 32000th.
        tick(level, 32000 - 3);
        assertSame(BlockInit.PUMPKIN_LANTERN.get(), level.m_8055_(POS).m_60734_());
        level.tick();
        assertTrue(level.m_8055_(POS).m_60795_(), "rotten after 32000 ticks");
        tick(level, 5);
        assertTrue(level.m_8055_(POS).m_60795_(), "and stays gone");
        // No block entity may remain at POS once the lantern rots.
        assertNull(level.m_7702_(POS));
    }

    @Test
    void theLongPerishTimeComesFromTheConfig() {
        var longPerish = BTDConfig.SPEC.<Boolean>getValue("general.pumpkin_lantern_long_perish_time");
        longPerish.set(true);
        try {
            ServerLevel level = level();
            place(level, POS, BlockInit.PUMPKIN_LANTERN.get());
            // With the long setting the lantern survives 170699 ticks and is gone on the 170700th.
            tick(level, 170699);
            assertSame(BlockInit.PUMPKIN_LANTERN.get(), level.m_8055_(POS).m_60734_());
            level.tick();
            assertTrue(level.m_8055_(POS).m_60795_());
        } finally {
            longPerish.set(false);
        }
    }

    @Test
    void aHollowStumpLetsOutNineCatcoonsThenRests() {
        ServerLevel level = level();
        place(level, POS, BlockInit.HOLLOW_STUMP.get());
        // Five rainy ticks release nothing. The first catcoon comes on the first dry tick, at the
        // centre of the block one step along x and z from the stump.
        level.setRaining(true);
        tick(level, 5);
        assertEquals(0, count(level, CatcoonEntity.class), "none in the rain");
        level.setRaining(false);
        level.tick();
        Entity first = level.getEntities().stream().filter(CatcoonEntity.class::isInstance).findFirst().orElseThrow();
        assertEquals(List.of(1.5, 64.0, 1.5), List.of(first.m_20185_(), first.m_20186_(), first.m_20189_()));
        first.m_146870_();
        int released = 1;
        // Each catcoon is removed as soon as it is seen, so released counts releases, not
        // survivors. At i == 9596, 9597 ticks have passed and only the first may exist.
        for (int i = 0; i < 12 * 9600; i++) {
            level.tick();
            for (Entity e : level.getEntities()) {
                if (e instanceof CatcoonEntity) {
                    released++;
                    e.m_146870_();
                }
            }
            if (i == 9596) assertEquals(1, released, "the next waits 9600 ticks");
        }
        assertEquals(9, released, "nine lives");
        // This adds 330000 - 115200 + 76800 = 291600 ticks with no catcoon. The 9600 ticks after
        // that bring one back.
        tick(level, 330000 - 12 * 9600 + 8 * 9600);
        assertEquals(0, count(level, CatcoonEntity.class));
        tick(level, 9600);
        assertEquals(1, count(level, CatcoonEntity.class), "the lives come back after a long rest");
    }

    @Test
    void shadowSpawnersLetOutTheirCreatureAtLowSanity() {
        ServerLevel level = level();
        // It is night, sanity is 0, and the spawners stand on stone 4 blocks apart at y 71. So
        // every threshold is met, and 20 ticks must give exactly one of each creature.
        level.m_8615_(14000);
        setSanity(host.newPlayer(level), 0);
        Block[] spawners = {SpecialBlockInit.MR_SKITTS_SPAWNER.get(), SpecialBlockInit.NIGHTHAND_SPAWNER.get(), SpecialBlockInit.SHADOW_WATCHER_SPAWNER.get(),
                SpecialBlockInit.TERRORBEAK_SPAWNER.get(), SpecialBlockInit.CRAWLING_HORROR_SPAWNER.get(), SpecialBlockInit.TENTACLE_SPAWNER.get()};
        for (int i = 0; i < spawners.length; i++) {
            place(level, new BlockPos(4 * i, 70, 0), Blocks.f_50069_);
            place(level, new BlockPos(4 * i, 71, 0), spawners[i]);
        }
        tick(level, 20);
        for (Class<? extends Entity> type : List.of(MrSkittsEntity.class, NightHandEntity.class, ShadowWatcherEntity.class,
                TerrorbeakEntity.class, HostileCrawlingHorrorEntity.class, TentacleEntity.class)) {
            assertEquals(1, count(level, type), type.getSimpleName());
        }
        // After m_6074_ on every tentacle, a single tick must be enough for a replacement.
        level.getEntities().stream().filter(TentacleEntity.class::isInstance).forEach(Entity::m_6074_);
        level.tick();
        assertEquals(1, count(level, TentacleEntity.class), "a new tentacle when the last is dead");
    }

    @Test
    void eachShadowSpawnerWaitsForItsSanityAndTime() {
        // threshold is the highest sanity at which the creature still comes. nightOnly creatures
        // must also leave by day and return the next night.
        record Case(Block spawner, Class<? extends Entity> mob, int threshold, boolean nightOnly) {}
        List<Case> cases = List.of(new Case(SpecialBlockInit.MR_SKITTS_SPAWNER.get(), MrSkittsEntity.class, 15, false),
                new Case(SpecialBlockInit.NIGHTHAND_SPAWNER.get(), NightHandEntity.class, 14, true),
                new Case(SpecialBlockInit.SHADOW_WATCHER_SPAWNER.get(), ShadowWatcherEntity.class, 9, true),
                new Case(SpecialBlockInit.TERRORBEAK_SPAWNER.get(), TerrorbeakEntity.class, 3, false),
                new Case(SpecialBlockInit.CRAWLING_HORROR_SPAWNER.get(), HostileCrawlingHorrorEntity.class, 3, false));
        for (Case c : cases) {
            ServerLevel level = level();
            level.m_8615_(14000);
            ServerPlayer player = host.newPlayer(level);
            place(level, POS, c.spawner());
            // One point above the threshold must release nothing for 5 ticks, and dropping to the
            // threshold must release one on the next tick.
            setSanity(player, c.threshold() + 1);
            tick(level, 5);
            assertEquals(0, count(level, c.mob()), c.mob().getSimpleName() + " just above its threshold");
            setSanity(player, c.threshold());
            level.tick();
            assertEquals(1, count(level, c.mob()), c.mob().getSimpleName() + " at its threshold");
            if (c.nightOnly()) {
                level.m_8615_(24000);
                level.tick();
                assertEquals(0, count(level, c.mob()), c.mob().getSimpleName() + " taken back at day");
                level.m_8615_(24000 + 14000);
                level.tick();
                assertEquals(1, count(level, c.mob()), c.mob().getSimpleName() + " on the next night");
            }

            // The nearest player's sanity rules, not that of another player further away.
            ServerLevel near = level();
            near.m_8615_(14000);
            // The first player stays at the default position with full sanity, and the far player
            // at 500, 64, 500 is at 0. Nothing may spawn, because the near, sane player decides.
            host.newPlayer(near);
            ServerPlayer far = host.newPlayer(near);
            far.m_6034_(500, 64, 500);
            setSanity(far, 0);
            place(near, POS, c.spawner());
            tick(near, 5);
            assertEquals(0, count(near, c.mob()), c.mob().getSimpleName() + " near a sane player");

            ServerLevel day = level();
            // m_8615_ is not called here, so the level stays at its starting time. Only the
            // creatures that are not nightOnly appear.
            setSanity(host.newPlayer(day), 0);
            place(day, POS, c.spawner());
            tick(day, 5);
            assertEquals(c.nightOnly() ? 0 : 1, count(day, c.mob()), c.mob().getSimpleName() + " by day");
        }
    }

    @Test
    void aFirefliesSpawnerLetsOutFirefliesAtNight() {
        ServerLevel level = level();
        place(level, POS, SpecialBlockInit.FIREFLIES_SPAWNER.get());
        tick(level, 5);
        assertEquals(0, count(level, FireflyEntity.class), "none by day");
        assertFalse(lit(level, POS), "not lit by day");
        level.m_8615_(14000);
        tick(level, 5);
        assertEquals(1, count(level, FireflyEntity.class));
        assertTrue(lit(level, POS), "lit while the config allows dynamic light");
        // Two ticks after m_8615_(23500) the spawner must be unlit and its firefly gone.
        level.m_8615_(23500);
        tick(level, 2);
        assertFalse(lit(level, POS));
        assertEquals(0, count(level, FireflyEntity.class), "fireflies die at day");

        var dynamicLight = BTDConfig.SPEC.<Boolean>getValue("general.allowdynamiclight");
        // With dynamic light off, fireflies still spawn at night but the block stays unlit. The
        // finally block puts the value back to true for later tests.
        dynamicLight.set(false);
        try {
            level.m_8615_(14000);
            level.tick();
            assertEquals(1, count(level, FireflyEntity.class));
            assertFalse(lit(level, POS));
        } finally {
            dynamicLight.set(true);
        }
    }
}
