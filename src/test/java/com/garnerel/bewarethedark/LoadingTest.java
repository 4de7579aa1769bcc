/*
 * Loads the mod through Host and checks what that produces. Each kind of registry object must be
 * found under the bewarethedark namespace as the very instance the mod's holders return. The
 * fourteen mobs must have attributes and spawn rules, the features must be registered, and data
 * generation must write the crock pot inputs tag. Each test calls Host.load() itself, and the
 * spawn test places a player before changing its sanity.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.btdcapabilities.sanity.PlayerSanityProvider;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.FeatureInit;
import com.garnerel.bewarethedark.registries.FeatureTypeInit;
import com.garnerel.bewarethedark.registries.FoodInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.MenuInit;
import com.garnerel.bewarethedark.registries.SoundInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

/** What loading the mod through BTDMain registers and generates. */
class LoadingTest {
    /**
     * Every lookup goes through this helper, so a name registered under another namespace fails
     * the check.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("bewarethedark", path);
    }

    @Test
    void loadingRegistersEveryKindUnderTheModId() {
        Host host = Host.load();
        // assertSame, not assertEquals: the registry must hold the same object the holder gives.
        assertSame(ItemInit.TWIGS.get(), ForgeRegistries.ITEMS.getValue(id("twigs")));
        assertSame(FoodInit.TAFFY.get(), ForgeRegistries.ITEMS.getValue(id("taffy")));
        assertSame(SpecialBlockInit.FIRE_PIT.get(), ForgeRegistries.BLOCKS.getValue(id("fire_pit")));
        assertSame(BlockEntityInit.FIRE_PIT.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("fire_pit")));
        assertSame(EntityInit.BATILISK.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("batilisk")));
        assertSame(SoundInit.ADD_FUEL.get(), ForgeRegistries.SOUND_EVENTS.getValue(id("block.add_fuel")));
        assertSame(MenuInit.CROCK_POT.get(), ForgeRegistries.MENU_TYPES.getValue(id("crock_pot")));
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("crock_pot")));
        // The check goes through the server's loaded recipe ids, so the crock pot recipe data must
        // load as well as its serializer.
        assertTrue(host.server.m_129894_().ids().contains(id("crock_pot/taffy")), "crock pot recipes are loaded");
        assertTrue(BTDMain.FOOD_TAB.items().contains(FoodInit.BERRIES.get()));
        assertTrue(BTDMain.FIGHT_TAB.items().contains(ItemInit.SPEAR.get()));
        assertNotNull(host.server.m_129880_(BTDMain.CAVES_DIMENSION), "the caves dimension has a level");
    }

    @Test
    void allFourteenMobsHaveAttributesAndSpawnRules() {
        Host host = Host.load();
        ServerLevel level = host.newLevel(Level.f_46428_);
        List<EntityType<? extends LivingEntity>> mobs = List.of(EntityInit.FIREFLY.get(), EntityInit.BUTTERFLY.get(),
                EntityInit.JUNGLE_BUTTERFLY.get(), EntityInit.MANDRAKE.get(), EntityInit.GHOST.get(), EntityInit.CATCOON.get(),
                EntityInit.MR_SKITTS.get(), EntityInit.NIGHT_HAND.get(), EntityInit.SHADOW_WATCHER.get(),
                EntityInit.PASSIVE_CRAWLING_HORROR.get(), EntityInit.HOSTILE_CRAWLING_HORROR.get(), EntityInit.TERRORBEAK.get(),
                EntityInit.TENTACLE.get(), EntityInit.BATILISK.get());
        // One random source is shared by all spawn checks.
        RandomSource random = RandomSource.m_216327_();
        for (EntityType<? extends LivingEntity> type : mobs) {
            assertNotNull(DefaultAttributes.m_22297_(type), type + " has attributes");
            // With no rule of its own a type may spawn anywhere; every mob's rule refuses mid-air.
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, new BlockPos(0, 100, 0), random), type + " has its spawn rule");
        }
        // Stone is set at two offsets from pos. With the player's sanity untouched, the shadow
        // watcher is still refused there.
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(pos.m_6630_(3), Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer player = host.newPlayer(level);
        assertFalse(SpawnPlacements.checkSpawnRules(EntityInit.SHADOW_WATCHER.get(), level, MobSpawnType.NATURAL, pos, random));
        // Adding 3 minus the current value sets sanity to exactly 3 whatever it was, and the
        // terrorbeak may then spawn at pos.
        player.getCapability(PlayerSanityProvider.PLAYER_SANITY).ifPresent(sanity -> sanity.addSanity(3 - sanity.getSanity()));
        assertTrue(SpawnPlacements.checkSpawnRules(EntityInit.TERRORBEAK.get(), level, MobSpawnType.NATURAL, pos, random));
    }

    @Test
    void featuresAndPlacedFeaturesAreRegistered() {
        Host.load();
        assertSame(FeatureTypeInit.RED_MUSHROOM.get(), ForgeRegistries.FEATURES.getValue(id("red_mushroom")));
        assertTrue(BuiltinRegistries.f_123861_.getValues().contains(FeatureInit.BLUE_MUSHROOM_SPAWNER.m_203334_()));
        assertTrue(BuiltinRegistries.f_123861_.getValues().contains(FeatureInit.TUMBLEWEED.m_203334_()));
        // Placed features are looked up by name in the registry Registry.of returns for that key.
        Registry<?> placed = Registry.of(Registry.f_194567_);
        for (String name : List.of("tumbleweed_placed", "green_mushroom_spawner_placed", "red_birchnut_placed")) {
            assertNotNull(placed.getValue(id(name)), name);
        }
    }

    @Test
    void dataGenerationWritesTheCrockPotInputsTag(@TempDir Path out) throws Exception {
        // Generation writes into the JUnit temp directory, so the tag is read from there.
        Host.load().runDataGeneration(out);
        Path tag = out.resolve("data/bewarethedark/tags/items/crock_pot_inputs.json");
        JsonArray values = JsonParser.parseString(Files.readString(tag)).getAsJsonObject().getAsJsonArray("values");
        String text = values.toString();
        assertTrue(text.contains("bewarethedark:twigs"));
        assertTrue(text.contains("bewarethedark:cooked_monster_meat"));
        // A bare minecraft: match only shows that at least one vanilla entry is listed.
        assertTrue(text.contains("minecraft:"));
    }
}
