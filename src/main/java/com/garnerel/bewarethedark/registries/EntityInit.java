/*
 * Declares the mod's entity types as entries of one deferred register. Each field pairs a registry
 * path with a supplier that builds the type from a constructor reference, a MobCategory and two
 * float numbers passed to m_20699_. Forge runs the suppliers only after ENTITIES has been attached
 * to the mod event bus and entity-type registration fires. Before that the RegistryObject fields
 * hold no value, so callers may read them with get() only once registration is done.
 */
package com.garnerel.bewarethedark.registries;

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
import com.garnerel.bewarethedark.entities.objects.EntityTumbleweed;
import com.garnerel.bewarethedark.entities.projectile.DartEntity;
import com.garnerel.bewarethedark.entities.projectile.ElectricDartEntity;
import com.garnerel.bewarethedark.entities.projectile.FireDartEntity;
import com.garnerel.bewarethedark.entities.projectile.PoisonDartEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * ENTITIES must stay above every register call below. Static initialisers run in text order, and
 * Java rejects reading a static field by its simple name before its declaration.
 */
public class EntityInit {

    /**
     * Each type is built by its class's (EntityType, Level) constructor. The attributes and spawn
     * placements of the mobs are set in BTDCommonEventBusSubscriber, one line per mob.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "bewarethedark");

    //Passive
    public static final RegistryObject<EntityType<FireflyEntity>> FIREFLY = ENTITIES.register("firefly", () -> EntityType.Builder.m_20704_(FireflyEntity::new, MobCategory.CREATURE).m_20699_(0.3f, 0.3f).m_20712_("firefly"));
    /**
     * The path given to register and the string passed to m_20712_ are the same text on every
     * entry here, so a rename has to change both. The path becomes the id bewarethedark:butterfly.
     */
    public static final RegistryObject<EntityType<ButterflyEntity>> BUTTERFLY = ENTITIES.register("butterfly", () -> EntityType.Builder.m_20704_(ButterflyEntity::new, MobCategory.CREATURE).m_20699_(0.4f, 0.4f).m_20712_("butterfly"));
    /**
     * Jungle butterfly repeats the butterfly's numbers but is its own type, so it needs its own
     * attribute and spawn-placement line.
     */
    public static final RegistryObject<EntityType<JungleButterflyEntity>> JUNGLE_BUTTERFLY = ENTITIES.register("jungle_butterfly", () -> EntityType.Builder.m_20704_(JungleButterflyEntity::new, MobCategory.CREATURE).m_20699_(0.4f, 0.4f).m_20712_("jungle_butterfly"));
    /**
     * Mandrake, like every entry above it, uses CREATURE, so it counts against the creature
     * natural-spawn cap rather than the monster one.
     */
    public static final RegistryObject<EntityType<MandrakeEntity>> MANDRAKE = ENTITIES.register("mandrake", () -> EntityType.Builder.m_20704_(MandrakeEntity::new, MobCategory.CREATURE).m_20699_(0.5f, 0.7f).m_20712_("mandrake"));
    /**
     * Catcoon comes from the neutral package but is registered as CREATURE, the same category as
     * the passive types.
     */
    public static final RegistryObject<EntityType<CatcoonEntity>> CATCOON = ENTITIES.register("catcoon", () -> EntityType.Builder.m_20704_(CatcoonEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 0.7f).m_20712_("catcoon"));

    //Hostile
    public static final RegistryObject<EntityType<GhostEntity>> GHOST = ENTITIES.register("ghost", () -> EntityType.Builder.m_20704_(GhostEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("ghost"));
    /**
     * The MONSTER entries count against the monster natural-spawn cap, which is separate from the
     * CREATURE cap.
     */
    public static final RegistryObject<EntityType<BatiliskEntity>> BATILISK = ENTITIES.register("batilisk", () -> EntityType.Builder.m_20704_(BatiliskEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 0.6f).m_20712_("batilisk"));
    public static final RegistryObject<EntityType<TentacleEntity>> TENTACLE = ENTITIES.register("tentacle", () -> EntityType.Builder.m_20704_(TentacleEntity::new, MobCategory.MONSTER).m_20699_(0.8f, 2.5f).m_20712_("tentacle"));

    //Shadow creatures
    public static final RegistryObject<EntityType<MrSkittsEntity>> MR_SKITTS = ENTITIES.register("mr_skitts", () -> EntityType.Builder.m_20704_(MrSkittsEntity::new, MobCategory.CREATURE).m_20699_(0.5f, 0.5f).m_20712_("mr_skitts"));
    /**
     * Mr Skitts and the night hand are CREATURE while the other shadow types are MONSTER, so the
     * two groups count against different spawn caps.
     */
    public static final RegistryObject<EntityType<NightHandEntity>> NIGHT_HAND = ENTITIES.register("night_hand", () -> EntityType.Builder.m_20704_(NightHandEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 0.4f).m_20712_("night_hand"));
    public static final RegistryObject<EntityType<ShadowWatcherEntity>> SHADOW_WATCHER = ENTITIES.register("shadow_watcher", () -> EntityType.Builder.m_20704_(ShadowWatcherEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("shadow_watcher"));
    /**
     * The passive and hostile crawling horrors are two types with equal category and numbers, so
     * anything that must treat both alike has to name each type.
     */
    public static final RegistryObject<EntityType<PassiveCrawlingHorrorEntity>> PASSIVE_CRAWLING_HORROR = ENTITIES.register("passive_crawling_horror", () -> EntityType.Builder.m_20704_(PassiveCrawlingHorrorEntity::new, MobCategory.MONSTER).m_20699_(1.2f, 0.8f).m_20712_("passive_crawling_horror"));
    public static final RegistryObject<EntityType<HostileCrawlingHorrorEntity>> HOSTILE_CRAWLING_HORROR = ENTITIES.register("hostile_crawling_horror", () -> EntityType.Builder.m_20704_(HostileCrawlingHorrorEntity::new, MobCategory.MONSTER).m_20699_(1.2f, 0.8f).m_20712_("hostile_crawling_horror"));
    public static final RegistryObject<EntityType<TerrorbeakEntity>> TERRORBEAK = ENTITIES.register("terrorbeak", () -> EntityType.Builder.m_20704_(TerrorbeakEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 2.2f).m_20712_("terrorbeak"));

    //Objects
    public static final RegistryObject<EntityType<EntityTumbleweed>> TUMBLEWEED = ENTITIES.register("tumbleweed", () -> EntityType.Builder.m_20704_(EntityTumbleweed::new, MobCategory.MISC).m_20699_(0.8f, 0.8f).m_20712_("tumbleweed"));

    //Projectiles: the dart classes' (LivingEntity, Level) and (x, y, z, Level) constructors read these.
    public static final RegistryObject<EntityType<DartEntity>> DART = ENTITIES.register("dart", () -> EntityType.Builder.<DartEntity>m_20704_(DartEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("dart"));
    /**
     * The explicit type argument fixes T for the builder. A call whose result is chained gets no
     * target type, and the dart classes' several constructors make the constructor reference
     * inexact, so it cannot supply T either.
     */
    public static final RegistryObject<EntityType<FireDartEntity>> FIRE_DART = ENTITIES.register("fire_dart", () -> EntityType.Builder.<FireDartEntity>m_20704_(FireDartEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("fire_dart"));
    public static final RegistryObject<EntityType<ElectricDartEntity>> ELECTRIC_DART = ENTITIES.register("electric_dart", () -> EntityType.Builder.<ElectricDartEntity>m_20704_(ElectricDartEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("electric_dart"));
    /**
     * MISC types never spawn naturally, so darts exist only once something creates them.
     */
    public static final RegistryObject<EntityType<PoisonDartEntity>> POISON_DART = ENTITIES.register("poison_dart", () -> EntityType.Builder.<PoisonDartEntity>m_20704_(PoisonDartEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("poison_dart"));
}
