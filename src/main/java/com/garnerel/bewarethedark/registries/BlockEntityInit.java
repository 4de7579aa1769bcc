/*
 * Declares each block entity type of the mod as a handle in one DeferredRegister under the
 * bewarethedark namespace. Every entry pairs a block entity constructor with exactly one block,
 * taken from SpecialBlockInit or BlockInit. That block is read inside the entry's supplier, so it
 * is looked up only when the supplier runs at registration, not when this class loads.
 */
package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.blocks.entity.BlueMushroomSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.CampFireTileEntity;
import com.garnerel.bewarethedark.blocks.entity.CrawlingHorrorSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.CrockPotBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.DryingRackBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.FirePitTileEntity;
import com.garnerel.bewarethedark.blocks.entity.FirefliesSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.GreenMushroomSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.HollowStumpBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.LightShaftBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.MrSkittsSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.NightHandSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.PumpkinLanternBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.RedMushroomSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.ShadowWatcherSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.SinkholeBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.TentacleSpawnerBlockEntity;
import com.garnerel.bewarethedark.blocks.entity.TerrorbeakSpawnerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields; the registry id given in each register call, not the field name, is
 * the type's identity.
 */
public class BlockEntityInit {
	
	
	/**
	 * The entries below exist in the game's block entity registry only after this register is
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bewarethedark");

	/**
	 * FirePitTileEntity::new is the factory and SpecialBlockInit.FIRE_PIT the only valid block,
	 * then m_58966_ is called with null. The block's get() works only once that block is
	 * registered, which is why it sits inside the supplier.
	 */
	public static final RegistryObject<BlockEntityType<FirePitTileEntity>> FIRE_PIT = TILE_ENTITY_TYPE.register("fire_pit", () -> BlockEntityType.Builder.m_155273_(FirePitTileEntity::new, SpecialBlockInit.FIRE_PIT.get()).m_58966_(null));
	/**
	 * Same shape as FIRE_PIT under the camp_fire id, tied to its own block.
	 */
	public static final RegistryObject<BlockEntityType<CampFireTileEntity>> CAMP_FIRE = TILE_ENTITY_TYPE.register("camp_fire", () -> BlockEntityType.Builder.m_155273_(CampFireTileEntity::new, SpecialBlockInit.CAMP_FIRE.get()).m_58966_(null));

	//Spawners
	public static final RegistryObject<BlockEntityType<FirefliesSpawnerBlockEntity>> FIREFLIES = TILE_ENTITY_TYPE.register("fireflies_spawner", () -> BlockEntityType.Builder.m_155273_(FirefliesSpawnerBlockEntity::new, SpecialBlockInit.FIREFLIES_SPAWNER.get()).m_58966_(null));
	/**
	 * Through TENTACLE_SPAWNER, each entry uses an id ending in _spawner and the SpecialBlockInit
	 * block whose field name matches.
	 */
	public static final RegistryObject<BlockEntityType<NightHandSpawnerBlockEntity>> NIGHTHAND_SPAWNER = TILE_ENTITY_TYPE.register("nighthand_spawner", () -> BlockEntityType.Builder.m_155273_(NightHandSpawnerBlockEntity::new, SpecialBlockInit.NIGHTHAND_SPAWNER.get()).m_58966_(null));
	/**
	 * MrSkittsSpawnerBlockEntity is created only for SpecialBlockInit.MR_SKITTS_SPAWNER, the one
	 * block in its valid set.
	 */
	public static final RegistryObject<BlockEntityType<MrSkittsSpawnerBlockEntity>> MR_SKITTS_SPAWNER = TILE_ENTITY_TYPE.register("mr_skitts_spawner", () -> BlockEntityType.Builder.m_155273_(MrSkittsSpawnerBlockEntity::new, SpecialBlockInit.MR_SKITTS_SPAWNER.get()).m_58966_(null));
	/**
	 * Renaming the shadow_watcher_spawner id changes the saved type id, so block entities already
	 * saved under the old id no longer match.
	 */
	public static final RegistryObject<BlockEntityType<ShadowWatcherSpawnerBlockEntity>> SHADOW_WATCHER_SPAWNER = TILE_ENTITY_TYPE.register("shadow_watcher_spawner", () -> BlockEntityType.Builder.m_155273_(ShadowWatcherSpawnerBlockEntity::new, SpecialBlockInit.SHADOW_WATCHER_SPAWNER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<CrawlingHorrorSpawnerBlockEntity>> CRAWLING_HORROR_SPAWNER = TILE_ENTITY_TYPE.register("crawling_horror_spawner", () -> BlockEntityType.Builder.m_155273_(CrawlingHorrorSpawnerBlockEntity::new, SpecialBlockInit.CRAWLING_HORROR_SPAWNER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TerrorbeakSpawnerBlockEntity>> TERRORBEAK_SPAWNER = TILE_ENTITY_TYPE.register("terrorbeak_spawner", () -> BlockEntityType.Builder.m_155273_(TerrorbeakSpawnerBlockEntity::new, SpecialBlockInit.TERRORBEAK_SPAWNER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<TentacleSpawnerBlockEntity>> TENTACLE_SPAWNER = TILE_ENTITY_TYPE.register("tentacle_spawner", () -> BlockEntityType.Builder.m_155273_(TentacleSpawnerBlockEntity::new, SpecialBlockInit.TENTACLE_SPAWNER.get()).m_58966_(null));
	/**
	 * light_shaft breaks the spawner naming but still takes its block from SpecialBlockInit.
	 */
	public static final RegistryObject<BlockEntityType<LightShaftBlockEntity>> LIGHT_SHAFT = TILE_ENTITY_TYPE.register("light_shaft", () -> BlockEntityType.Builder.m_155273_(LightShaftBlockEntity::new, SpecialBlockInit.LIGHT_SHAFT.get()).m_58966_(null));
	/**
	 * SINKHOLE and HOLLOW_STUMP take their blocks from BlockInit instead. The type id sinkhole
	 * repeats the block id, which is allowed because blocks and block entity types are separate
	 * registries.
	 */
	public static final RegistryObject<BlockEntityType<SinkholeBlockEntity>> SINKHOLE = TILE_ENTITY_TYPE.register("sinkhole", () -> BlockEntityType.Builder.m_155273_(SinkholeBlockEntity::new, BlockInit.SINKHOLE.get()).m_58966_(null));
	/**
	 * Paired with BlockInit.HOLLOW_STUMP, which BlockInit registers with no item.
	 */
	public static final RegistryObject<BlockEntityType<HollowStumpBlockEntity>> HOLLOW_STUMP = TILE_ENTITY_TYPE.register("hollow_stump", () -> BlockEntityType.Builder.m_155273_(HollowStumpBlockEntity::new, BlockInit.HOLLOW_STUMP.get()).m_58966_(null));

	//Mushrooms
	public static final RegistryObject<BlockEntityType<RedMushroomSpawnerBlockEntity>> RED_MUSHROOM_SPAWNER = TILE_ENTITY_TYPE.register("red_mushroom_spawner", () -> BlockEntityType.Builder.m_155273_(RedMushroomSpawnerBlockEntity::new, SpecialBlockInit.RED_MUSHROOM_SPAWNER.get()).m_58966_(null));
	/**
	 * Each mushroom spawner type is bound to the SpecialBlockInit block of its own colour; the
	 * three entries differ only in colour.
	 */
	public static final RegistryObject<BlockEntityType<GreenMushroomSpawnerBlockEntity>> GREEN_MUSHROOM_SPAWNER = TILE_ENTITY_TYPE.register("green_mushroom_spawner", () -> BlockEntityType.Builder.m_155273_(GreenMushroomSpawnerBlockEntity::new, SpecialBlockInit.GREEN_MUSHROOM_SPAWNER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<BlueMushroomSpawnerBlockEntity>> BLUE_MUSHROOM_SPAWNER = TILE_ENTITY_TYPE.register("blue_mushroom_spawner", () -> BlockEntityType.Builder.m_155273_(BlueMushroomSpawnerBlockEntity::new, SpecialBlockInit.BLUE_MUSHROOM_SPAWNER.get()).m_58966_(null));

	//Light and food
	public static final RegistryObject<BlockEntityType<PumpkinLanternBlockEntity>> PUMPKIN_LANTERN = TILE_ENTITY_TYPE.register("pumpkin_lantern", () -> BlockEntityType.Builder.m_155273_(PumpkinLanternBlockEntity::new, BlockInit.PUMPKIN_LANTERN.get()).m_58966_(null));
	/**
	 * Bound to BlockInit.DRYING_RACK, so renaming that field means editing this supplier too.
	 */
	public static final RegistryObject<BlockEntityType<DryingRackBlockEntity>> DRYING_RACK = TILE_ENTITY_TYPE.register("drying_rack", () -> BlockEntityType.Builder.m_155273_(DryingRackBlockEntity::new, BlockInit.DRYING_RACK.get()).m_58966_(null));
	/**
	 * CROCK_POT uses BlockInit.CROCK_POT, which BlockInit builds from
	 * PropertiesInit.HAMMERABLESCIENCEMACHINE.
	 */
	public static final RegistryObject<BlockEntityType<CrockPotBlockEntity>> CROCK_POT = TILE_ENTITY_TYPE.register("crock_pot", () -> BlockEntityType.Builder.m_155273_(CrockPotBlockEntity::new, BlockInit.CROCK_POT.get()).m_58966_(null));

	}
