/*
 * Registers, during mod loading, how fourteen of the mod's entity types spawn in the world and
 * which attribute set each one starts with. Both handlers run on the mod event bus. Common setup
 * queues the spawn placement entries for the main thread, and the attribute-creation event
 * receives one attribute supplier per type. The entity types come from EntityInit, and the rules
 * and attributes come from each entity class, so the two lists here must be kept in step when a
 * mob is added or removed.
 */
package com.garnerel.bewarethedark;

import com.garnerel.bewarethedark.entities.mobs.hostile.BatiliskEntity;
import com.garnerel.bewarethedark.entities.mobs.hostile.GhostEntity;
import com.garnerel.bewarethedark.entities.mobs.hostile.TentacleEntity;
import com.garnerel.bewarethedark.entities.mobs.neutral.CatcoonEntity;
import com.garnerel.bewarethedark.entities.mobs.passive.ButterflyEntity;
import com.garnerel.bewarethedark.entities.mobs.passive.FireflyEntity;
import com.garnerel.bewarethedark.entities.mobs.passive.JungleButterflyEntity;
import com.garnerel.bewarethedark.entities.mobs.passive.MandrakeEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.HostileCrawlingHorrorEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.MrSkittsEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.NightHandEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.PassiveCrawlingHorrorEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.ShadowWatcherEntity;
import com.garnerel.bewarethedark.entities.mobs.shadow.TerrorbeakEntity;
import com.garnerel.bewarethedark.registries.EntityInit;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Binding to the MOD bus is what lets both handlers receive their events, since
 * FMLCommonSetupEvent and EntityAttributeCreationEvent are posted there and not on the game bus;
 * the modid ties the subscription to this mod.
 */
@Mod.EventBusSubscriber(modid = "bewarethedark", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BTDCommonEventBusSubscriber {

    /**
     * Runs once in common setup and only queues the work, so the entries below are added after
     * this method returns, when the queued task runs.
     */
    @SubscribeEvent
    public static void onStaticCommonSetup(FMLCommonSetupEvent event)
    {

        // The placement map is not thread-safe, so the registrations wait for the main thread.
        event.enqueueWork(() -> {
            // Every entry shares the same settings: ON_GROUND placement, the WORLD_SURFACE
            // heightmap for choosing the spawn height, and the entity class's checkSpawnRules,
            // passed as a method reference, as the final test for each position.
            SpawnPlacements.m_21754_(EntityInit.FIREFLY.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, FireflyEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.BUTTERFLY.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, ButterflyEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.JUNGLE_BUTTERFLY.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, JungleButterflyEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.MANDRAKE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, MandrakeEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.GHOST.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, GhostEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.CATCOON.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, CatcoonEntity::checkSpawnRules);

            // The shadow mobs use the same ground placement as the passive ones, so any difference
            // in where or when they appear has to come from their own checkSpawnRules.
            SpawnPlacements.m_21754_(EntityInit.MR_SKITTS.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, MrSkittsEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.NIGHT_HAND.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, NightHandEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.SHADOW_WATCHER.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, ShadowWatcherEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.PASSIVE_CRAWLING_HORROR.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, PassiveCrawlingHorrorEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.HOSTILE_CRAWLING_HORROR.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, HostileCrawlingHorrorEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.TERRORBEAK.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, TerrorbeakEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.TENTACLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, TentacleEntity::checkSpawnRules);

            SpawnPlacements.m_21754_(EntityInit.BATILISK.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE, BatiliskEntity::checkSpawnRules);
        });
    }

    /**
     * Gives each of the same fourteen types its attribute set; a living entity type with no entry
     * here has no default attributes, so a mob added to the placement list above needs a line here
     * too.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event)
    {
        // m_22265_ turns whatever createAttributes returns into the supplier that event.put stores
        // for the type; the passive mobs are grouped first, then the hostile, neutral and shadow
        // ones.
        event.put(EntityInit.FIREFLY.get(), FireflyEntity.createAttributes().m_22265_());
        event.put(EntityInit.BUTTERFLY.get(), ButterflyEntity.createAttributes().m_22265_());
        event.put(EntityInit.JUNGLE_BUTTERFLY.get(), JungleButterflyEntity.createAttributes().m_22265_());
        event.put(EntityInit.MANDRAKE.get(), MandrakeEntity.createAttributes().m_22265_());

        event.put(EntityInit.GHOST.get(), GhostEntity.createAttributes().m_22265_());
        event.put(EntityInit.CATCOON.get(), CatcoonEntity.createAttributes().m_22265_());
        event.put(EntityInit.MR_SKITTS.get(), MrSkittsEntity.createAttributes().m_22265_());
        event.put(EntityInit.NIGHT_HAND.get(), NightHandEntity.createAttributes().m_22265_());
        event.put(EntityInit.SHADOW_WATCHER.get(), ShadowWatcherEntity.createAttributes().m_22265_());
        event.put(EntityInit.PASSIVE_CRAWLING_HORROR.get(), PassiveCrawlingHorrorEntity.createAttributes().m_22265_());
        event.put(EntityInit.HOSTILE_CRAWLING_HORROR.get(), HostileCrawlingHorrorEntity.createAttributes().m_22265_());
        event.put(EntityInit.TERRORBEAK.get(), TerrorbeakEntity.createAttributes().m_22265_());
        event.put(EntityInit.TENTACLE.get(), TentacleEntity.createAttributes().m_22265_());
        event.put(EntityInit.BATILISK.get(), BatiliskEntity.createAttributes().m_22265_());
    }
}
