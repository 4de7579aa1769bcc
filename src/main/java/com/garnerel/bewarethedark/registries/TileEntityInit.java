package com.garnerel.bewarethedark.registries;

import com.garnerel.bewarethedark.blocks.entity.CampFireTileEntity;
import com.garnerel.bewarethedark.blocks.entity.FirePitTileEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TileEntityInit {
	
	
	/**
	 * Registry names under this register get the "bewarethedark" namespace, e.g.
	 * "bewarethedark:fire_pit".
	 */
	public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bewarethedark");

	/**
	 * The supplier runs only at registration time, after blocks exist, so FIRE_PIT.get() resolves;
	 * calling it earlier would fail.
	 */
	public static final RegistryObject<BlockEntityType<FirePitTileEntity>> FIRE_PIT_TILE_ENTITY_TYPE = TILE_ENTITY_TYPE.register("fire_pit", () -> BlockEntityType.Builder.m_155273_(FirePitTileEntity::new, new Block[]{(Block) SpecialBlockInit.FIRE_PIT.get()}).m_58966_(null));
	/**
	 * The type is bound only to CAMP_FIRE, so only that block can host this entity.
	 */
	public static final RegistryObject<BlockEntityType<CampFireTileEntity>> CAMP_FIRE_TILE_ENTITY_TYPE = TILE_ENTITY_TYPE.register("camp_fire", () -> BlockEntityType.Builder.m_155273_(CampFireTileEntity::new, new Block[]{(Block) SpecialBlockInit.CAMP_FIRE.get()}).m_58966_(null));

	}
