/*
 * Tests the client wiring and the music: each mod entity type must get a renderer and each model
 * layer a body with cubes, each mod menu type must open a container screen, and the mod's
 * FadingMusicSound tracks must replace the game's music in the overworld only. Music tests drive
 * time with clientTick, which posts the START tick event, ticks the sound manager, then posts END.
 * They read results from the manager's played list, which modMusic filters to mod tracks.
 * joinClient swaps the client's level and player to change dimension, and stopTheModsMusic runs
 * first where a test needs no mod track left playing.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.client.sound.FadingMusicSound;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.SoundInit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;

import static org.junit.jupiter.api.Assertions.*;

/** Renderers, model layers, screens and the music. */
class ClientTest {
    /**
     * Dimension key for the_nether, where the mod's music fades out and the game's own music is
     * let through.
     */
    private static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether"));
    /**
     * Field initialisers run in order, so Host.load() runs before the client and its sound manager
     * are fetched.
     */
    private final Host host = Host.load();
    private final Minecraft mc = Minecraft.m_91087_();
    private final SoundManager sounds = mc.m_91106_();

    private static boolean isMod(ResourceLocation id) {
        return id.m_135827_().equals("bewarethedark");
    }

    /**
     * Replacing both the level and the player is how a test moves the client to another dimension;
     * the mod's music reacts only on the clientTick calls that follow.
     */
    private void joinClient(ResourceKey<Level> dimension) {
        mc.f_91073_ = new ClientLevel(dimension);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Client");
    }

    /** One client tick: the tick events around the sound engine's tick. */
    private void clientTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        sounds.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private List<FadingMusicSound> modMusic() {
        // Every mod track played so far, in start order. The list only grows, so its size tells
        // whether a new track began and its last element is the newest.
        return sounds.played.stream().filter(s -> s instanceof FadingMusicSound).map(s -> (FadingMusicSound) s).toList();
    }

    /** Ticks until the mod starts a new track (a pause between tracks is at most 12000 ticks); null if none starts. */
    private FadingMusicSound tickUntilATrackStarts() {
        int before = modMusic().size();
        // 13000 ticks outlast the longest 12000-tick pause by 1000, so a null result means no
        // track could start; the loop stops on the first tick the list grows.
        for (int i = 0; i < 13000 && modMusic().size() == before; i++) clientTick();
        return modMusic().size() > before ? modMusic().get(modMusic().size() - 1) : null;
    }

    /** Leaves the overworld until the mod's track has faded out. */
    private void stopTheModsMusic() {
        joinClient(NETHER);
        // 100 ticks is well beyond the fade-out, which the overworld music test sees finished
        // within 30 ticks of leaving the overworld.
        for (int i = 0; i < 100; i++) clientTick();
        assertTrue(modMusic().stream().noneMatch(sounds::m_120403_));
    }

    private static SoundInstance gameSound(String id, SoundSource source) {
        // An empty anonymous subclass gives a playable instance for any minecraft-namespace event
        // and source, letting tests feed the game's own sounds to the manager.
        return new AbstractSoundInstance(new SoundEvent(new ResourceLocation("minecraft", id)), source) {};
    }

    @Test
    void everyModEntityTypeHasARendererAndEveryLayerBakes() {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        EntityRenderersEvent.RegisterLayerDefinitions.layers().forEach((layer, definition) -> roots.put(layer, definition.get()));
        // Layers are counted by the namespace of their model id: one per mod mob model, 14 in all.
        assertEquals(14, roots.keySet().stream().filter(layer -> isMod(layer.model())).count(), "a layer per mob model");
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(new EntityModelSet(roots)));
        int mobs = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            if (!isMod(ForgeRegistries.ENTITY_TYPES.getKey(type))) continue;
            EntityRenderer<?> renderer = renderers.get(type);
            assertNotNull(renderer, type + " has a renderer");
            if (renderer instanceof MobRenderer<?, ?>) mobs++;
        }
        // The 14 mob renderers match the 14 layers; the tumbleweed and the dart are the mod types
        // checked to use the thrown-item renderer instead.
        assertEquals(14, mobs);
        assertInstanceOf(ThrownItemRenderer.class, renderers.get(EntityInit.TUMBLEWEED.get()));
        assertInstanceOf(ThrownItemRenderer.class, renderers.get(EntityInit.POISON_DART.get()));
        // Every collected layer root must have a body part holding at least one cube, so a layer
        // definition without that geometry fails here.
        roots.forEach((layer, definition) -> assertFalse(definition.m_171564_().m_171324_("body").cubes().isEmpty(), layer + " has a body"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyModMenuTypeHasAScreen() {
        Inventory inventory = host.newPlayer(host.newLevel(Level.f_46428_)).m_150109_();
        int menus = 0;
        for (MenuType<?> type : ForgeRegistries.MENU_TYPES.getValues()) {
            if (!isMod(ForgeRegistries.MENU_TYPES.getKey(type))) continue;
            MenuScreens.ScreenConstructor factory = MenuScreens.screens().get(type);
            assertNotNull(factory, type + " has a screen");
            // Each menu is built with container id 1 from the player's inventory before its screen
            // factory is called.
            AbstractContainerMenu menu = type.m_39985_(1, inventory);
            assertInstanceOf(AbstractContainerScreen.class, factory.m_96214_(menu, inventory, Component.m_237113_("menu")));
            menus++;
        }
        assertEquals(3, menus);
    }

    @Test
    void inTheOverworldTheGamesMusicGivesWayToTheMods() {
        stopTheModsMusic();
        joinClient(Level.f_46428_);
        sounds.m_120367_(gameSound("music.game", SoundSource.MUSIC));
        // Playing the game's overworld music adds nothing to the played list, so the request never
        // reaches playback.
        assertFalse(sounds.played.stream().anyMatch(s -> s.m_7904_().equals(new ResourceLocation("minecraft", "music.game"))));
        FadingMusicSound track = tickUntilATrackStarts();
        assertNotNull(track, "the mod's music starts");
        assertTrue(Set.of(SoundInit.AUTUMN_WORK.get().m_11660_(), SoundInit.AUTUMN_WORK_DST.get().m_11660_(), SoundInit.DST_TITLE.get().m_11660_())
                .contains(track.m_7904_()), "an overworld track");
        // A track fades in by 1/40 a tick, as aFadingTrackFadesInAndOut shows, so 40 ticks reach
        // full volume 1.0.
        for (int i = 0; i < 40; i++) clientTick();
        assertEquals(1.0F, track.volume(), "faded in");
        joinClient(NETHER);
        // Fading out runs at twice the fade-in rate, 1/20 a tick, so from 1.0 the track has
        // stopped well inside 30 ticks.
        for (int i = 0; i < 30; i++) clientTick();
        assertFalse(sounds.m_120403_(track), "faded out when the player left the overworld");
        SoundInstance nether = gameSound("music.nether.basalt_deltas", SoundSource.MUSIC);
        sounds.m_120367_(nether);
        assertTrue(sounds.m_120403_(nether), "the game's music plays in the nether");
    }

    @Test
    void theGamesMusicIsHeldBackInTheOverworldAndTheModsIsNot() {
        joinClient(Level.f_46428_);
        int before = sounds.played.size();
        sounds.m_120367_(gameSound("block.stone.break", SoundSource.BLOCKS));
        FadingMusicSound mod = new FadingMusicSound(SoundInit.CAVE_WORK.get(), SoundSource.MUSIC, false);
        sounds.m_120367_(mod);
        // before + 2 shows that neither the block sound nor the mod's MUSIC-source track is held
        // back in the overworld.
        assertEquals(before + 2, sounds.played.size(), "other sounds and the mod's music play");
        mc.f_91074_ = null;
        sounds.m_120367_(gameSound("music.menu", SoundSource.MUSIC));
        assertEquals(before + 3, sounds.played.size(), "with no player in a world the game's music plays");
        mod.shouldNotFade = false;
    }

    @Test
    void theTickerStartsATrackOnlyWhenNonePlays() {
        stopTheModsMusic();
        joinClient(Level.f_46428_);
        mc.setPaused(true);
        // The finally block unpauses even when the assertion throws, so the client is never left
        // paused.
        try {
            assertNull(tickUntilATrackStarts(), "nothing starts while the game is paused");
        } finally {
            mc.setPaused(false);
        }
        FadingMusicSound track = tickUntilATrackStarts();
        assertNotNull(track);
        // After 500 ticks the newest mod track must still be the first one, so the ticker starts
        // no second track while one plays.
        for (int i = 0; i < 500; i++) clientTick();
        assertSame(track, modMusic().get(modMusic().size() - 1), "no second track while one plays");
        joinClient(BTDMain.CAVES_DIMENSION);
        assertNull(tickUntilATrackStarts(), "none where the game's music plays");
    }

    @Test
    void aFadingTrackFadesInAndOut() {
        FadingMusicSound track = new FadingMusicSound(SoundInit.DST_TITLE.get(), SoundSource.MUSIC, false);
        // Before playing, the track reports 0.05; the first manager tick resets it to 1/40 =
        // 0.025, the first fade-in step.
        assertEquals(0.05F, track.volume());
        sounds.m_120367_(track);
        sounds.tick();
        assertEquals(1 / 40F, track.volume());
        for (int i = 0; i < 60; i++) sounds.tick();
        track.shouldNotFade = false;
        // With shouldNotFade cleared, 10 ticks take the volume from 1.0 to 0.5, a step of 0.05 a
        // tick, twice the 1/40 fade-in step.
        for (int i = 0; i < 10; i++) sounds.tick();
        assertEquals(0.5F, track.volume(), "fades out twice as fast");
    }
}
