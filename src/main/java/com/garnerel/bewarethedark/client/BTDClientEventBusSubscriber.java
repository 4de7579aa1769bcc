/*
 * Client-side registrations on the MOD event bus. Setup links three menu types to their screen
 * constructors. The renderer event gives each entity type a renderer: fourteen custom ones plus
 * ThrownItemRenderer for the tumbleweed and the four darts. The layer event registers the baked
 * model layers for the fourteen custom renderers. The last two lists must stay in step, since each
 * custom renderer relies on a layer registered under its model's LAYER_LOCATION.
 */
package com.garnerel.bewarethedark.client;

import com.garnerel.bewarethedark.client.model.BatiliskModel;
import com.garnerel.bewarethedark.client.model.ButterflyModel;
import com.garnerel.bewarethedark.client.model.CatcoonModel;
import com.garnerel.bewarethedark.client.model.FireflyModel;
import com.garnerel.bewarethedark.client.model.GhostModel;
import com.garnerel.bewarethedark.client.model.HostileCrawlingHorrorModel;
import com.garnerel.bewarethedark.client.model.JungleButterflyModel;
import com.garnerel.bewarethedark.client.model.MandrakeModel;
import com.garnerel.bewarethedark.client.model.MrSkittsModel;
import com.garnerel.bewarethedark.client.model.NightHandModel;
import com.garnerel.bewarethedark.client.model.PassiveCrawlingHorrorModel;
import com.garnerel.bewarethedark.client.model.ShadowWatcherModel;
import com.garnerel.bewarethedark.client.model.TentacleModel;
import com.garnerel.bewarethedark.client.model.TerrorbeakModel;
import com.garnerel.bewarethedark.client.render.RenderBatilisk;
import com.garnerel.bewarethedark.client.render.RenderButterfly;
import com.garnerel.bewarethedark.client.render.RenderCatcoon;
import com.garnerel.bewarethedark.client.render.RenderFirefly;
import com.garnerel.bewarethedark.client.render.RenderGhost;
import com.garnerel.bewarethedark.client.render.RenderHostileCrawlingHorror;
import com.garnerel.bewarethedark.client.render.RenderJungleButterfly;
import com.garnerel.bewarethedark.client.render.RenderMandrake;
import com.garnerel.bewarethedark.client.render.RenderMrSkitts;
import com.garnerel.bewarethedark.client.render.RenderNightHand;
import com.garnerel.bewarethedark.client.render.RenderPassiveCrawlingHorror;
import com.garnerel.bewarethedark.client.render.RenderShadowWatcher;
import com.garnerel.bewarethedark.client.render.RenderTentacle;
import com.garnerel.bewarethedark.client.render.RenderTerrorbeak;
import com.garnerel.bewarethedark.client.screen.BackpackScreen;
import com.garnerel.bewarethedark.client.screen.CrockPotScreen;
import com.garnerel.bewarethedark.client.screen.DryingRackScreen;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.MenuInit;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only work on the MOD bus, registered by BTDMain on the client: the menus' screens, a
 * renderer for every entity type and the model layers the renderers bake.
 */
public class BTDClientEventBusSubscriber {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Forge runs mod setup handlers in parallel. enqueueWork defers these registrations to the
        // main thread, because the screen registry is not meant for concurrent writes.
        event.enqueueWork(() -> {
            // Each menu type from MenuInit is paired with the screen class that displays it; a
            // menu type left out here has no screen on the client.
            MenuScreens.m_96206_(MenuInit.BACKPACK.get(), BackpackScreen::new);
            MenuScreens.m_96206_(MenuInit.DRYING_RACK.get(), DryingRackScreen::new);
            MenuScreens.m_96206_(MenuInit.CROCK_POT.get(), CrockPotScreen::new);
        });
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each custom renderer class is built from the renderer context through its constructor
        // reference.
        event.registerEntityRenderer(EntityInit.FIREFLY.get(), RenderFirefly::new);
        event.registerEntityRenderer(EntityInit.BUTTERFLY.get(), RenderButterfly::new);
        event.registerEntityRenderer(EntityInit.JUNGLE_BUTTERFLY.get(), RenderJungleButterfly::new);
        event.registerEntityRenderer(EntityInit.MANDRAKE.get(), RenderMandrake::new);
        event.registerEntityRenderer(EntityInit.GHOST.get(), RenderGhost::new);
        event.registerEntityRenderer(EntityInit.CATCOON.get(), RenderCatcoon::new);
        event.registerEntityRenderer(EntityInit.MR_SKITTS.get(), RenderMrSkitts::new);
        event.registerEntityRenderer(EntityInit.NIGHT_HAND.get(), RenderNightHand::new);
        event.registerEntityRenderer(EntityInit.SHADOW_WATCHER.get(), RenderShadowWatcher::new);
        event.registerEntityRenderer(EntityInit.PASSIVE_CRAWLING_HORROR.get(), RenderPassiveCrawlingHorror::new);
        event.registerEntityRenderer(EntityInit.HOSTILE_CRAWLING_HORROR.get(), RenderHostileCrawlingHorror::new);
        event.registerEntityRenderer(EntityInit.TERRORBEAK.get(), RenderTerrorbeak::new);
        event.registerEntityRenderer(EntityInit.TENTACLE.get(), RenderTentacle::new);
        // The last custom renderer. Any new mob with a custom model needs a line here and a
        // matching layer in registerLayers.
        event.registerEntityRenderer(EntityInit.BATILISK.get(), RenderBatilisk::new);
        // The tumbleweed and the darts are drawn as their items.
        event.registerEntityRenderer(EntityInit.TUMBLEWEED.get(), ThrownItemRenderer::new);
        // ThrownItemRenderer draws the entity as an item, so each dart entity must keep supplying
        // an item to draw.
        event.registerEntityRenderer(EntityInit.DART.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(EntityInit.FIRE_DART.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(EntityInit.ELECTRIC_DART.get(), ThrownItemRenderer::new);
        // None of these five item-drawn types has a layer in registerLayers, since
        // ThrownItemRenderer bakes no model.
        event.registerEntityRenderer(EntityInit.POISON_DART.get(), ThrownItemRenderer::new);
    }

    /**
     * Each model's LAYER_LOCATION is paired with its static createBodyLayer. A renderer that bakes
     * a layer with no entry here fails when models load.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(FireflyModel.LAYER_LOCATION, FireflyModel::createBodyLayer);
        event.registerLayerDefinition(ButterflyModel.LAYER_LOCATION, ButterflyModel::createBodyLayer);
        event.registerLayerDefinition(JungleButterflyModel.LAYER_LOCATION, JungleButterflyModel::createBodyLayer);
        event.registerLayerDefinition(MandrakeModel.LAYER_LOCATION, MandrakeModel::createBodyLayer);
        event.registerLayerDefinition(GhostModel.LAYER_LOCATION, GhostModel::createBodyLayer);
        event.registerLayerDefinition(CatcoonModel.LAYER_LOCATION, CatcoonModel::createBodyLayer);
        event.registerLayerDefinition(MrSkittsModel.LAYER_LOCATION, MrSkittsModel::createBodyLayer);
        event.registerLayerDefinition(NightHandModel.LAYER_LOCATION, NightHandModel::createBodyLayer);
        event.registerLayerDefinition(ShadowWatcherModel.LAYER_LOCATION, ShadowWatcherModel::createBodyLayer);
        event.registerLayerDefinition(PassiveCrawlingHorrorModel.LAYER_LOCATION, PassiveCrawlingHorrorModel::createBodyLayer);
        event.registerLayerDefinition(HostileCrawlingHorrorModel.LAYER_LOCATION, HostileCrawlingHorrorModel::createBodyLayer);
        event.registerLayerDefinition(TerrorbeakModel.LAYER_LOCATION, TerrorbeakModel::createBodyLayer);
        event.registerLayerDefinition(TentacleModel.LAYER_LOCATION, TentacleModel::createBodyLayer);
        // Fourteen layers, one for each custom renderer registered at 646 to 659.
        event.registerLayerDefinition(BatiliskModel.LAYER_LOCATION, BatiliskModel::createBodyLayer);
    }
}
