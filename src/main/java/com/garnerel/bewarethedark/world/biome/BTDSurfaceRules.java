/*
 * Builds, once at class initialization, a tree of SurfaceRules objects that picks surface blocks
 * for six mod biomes and exposes it through the one public field. Each biome gets a _SURFACE set
 * made of two condition/rule pairs, and an outer rule that gates on that biome's BiomeInit key and
 * lists a Blocks.f_50493_ branch ahead of the set. The biome rules are then gathered under a
 * single m_189425_() condition. Because the turf RegistryObjects are read in static initializers,
 * those block entries need to be available before this class is first touched.
 */
package com.garnerel.bewarethedark.world.biome;

import com.garnerel.bewarethedark.registries.BiomeInit;
import com.garnerel.bewarethedark.registries.BlockInit;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;

/* Surface rule sets describing how each biome paints its surface */
public class BTDSurfaceRules {
	/**
	 * Shared gate for the first branch of every _SURFACE set below, where it is paired with
	 * f_189375_; the second branch of each set uses f_189376_ alone, without this condition.
	 */
	private static final SurfaceRules.ConditionSource AT_OR_ABOVE_WATER = SurfaceRules.m_189382_(-1, 0);

	/* Rockyland biome */
	private static final SurfaceRules.RuleSource ROCKYLAND_SURFACE = SurfaceRules
			.m_198272_(SurfaceRules.m_189394_(AT_OR_ABOVE_WATER,
					SurfaceRules.m_189394_(SurfaceRules.f_189375_,
							SurfaceRules.m_189390_(BlockInit.ROCKY_TURF.get().m_49966_()))),
					SurfaceRules.m_189394_(SurfaceRules.f_189376_,
							SurfaceRules.m_189390_(BlockInit.ROCKY_TURF.get().m_49966_())));
	/**
	 * The shape every biome rule repeats: m_189416_ limits it to ROCKYLAND, and inside that the
	 * Blocks.f_50493_ branch under m_189381_() is listed before ROCKYLAND_SURFACE.
	 */
	private static final SurfaceRules.RuleSource ROCKYLAND = SurfaceRules.m_189394_(
			SurfaceRules.m_189416_(BiomeInit.ROCKYLAND), SurfaceRules.m_198272_(
					SurfaceRules.m_189394_(SurfaceRules.m_189381_(),
							SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())),
					ROCKYLAND_SURFACE));

	/* Creepy Forest biome */
	private static final SurfaceRules.RuleSource CREEPY_FOREST_SURFACE = SurfaceRules
			.m_198272_(SurfaceRules.m_189394_(AT_OR_ABOVE_WATER,
					SurfaceRules.m_189394_(SurfaceRules.f_189375_,
							SurfaceRules.m_189390_(BlockInit.FOREST_TURF.get().m_49966_()))),
					SurfaceRules.m_189394_(SurfaceRules.f_189376_,
					SurfaceRules.m_189390_(BlockInit.FOREST_TURF.get().m_49966_())));
	/**
	 * CREEPY_FOREST and LUMPY_FOREST both use FOREST_TURF in both branches, so their surface sets
	 * match and only the biome key gating them differs.
	 */
	private static final SurfaceRules.RuleSource CREEPY_FOREST = SurfaceRules
			.m_189394_(SurfaceRules.m_189416_(BiomeInit.CREEPY_FOREST),
					SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189381_(),
							SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())), CREEPY_FOREST_SURFACE));

	/* Lumpy Forest biome */
	private static final SurfaceRules.RuleSource LUMPY_FOREST_SURFACE = SurfaceRules
			.m_198272_(SurfaceRules.m_189394_(AT_OR_ABOVE_WATER,
					SurfaceRules.m_189394_(SurfaceRules.f_189375_,
							SurfaceRules.m_189390_(BlockInit.FOREST_TURF.get().m_49966_()))),
					SurfaceRules.m_189394_(SurfaceRules.f_189376_,
							SurfaceRules.m_189390_(BlockInit.FOREST_TURF.get().m_49966_())));
	private static final SurfaceRules.RuleSource LUMPY_FOREST = SurfaceRules
			.m_189394_(SurfaceRules.m_189416_(BiomeInit.LUMPY_FOREST),
					SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189381_(),
							SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())), LUMPY_FOREST_SURFACE));

	/* Deciduous Forest biome */
	private static final SurfaceRules.RuleSource DECIDUOUS_FOREST_SURFACE = SurfaceRules
			.m_198272_(SurfaceRules.m_189394_(AT_OR_ABOVE_WATER,
					SurfaceRules.m_189394_(SurfaceRules.f_189375_,
							SurfaceRules.m_189390_(BlockInit.DECIDUOUS_TURF.get().m_49966_()))),
					SurfaceRules.m_189394_(SurfaceRules.f_189376_,
							SurfaceRules.m_189390_(BlockInit.DECIDUOUS_TURF.get().m_49966_())));
	private static final SurfaceRules.RuleSource DECIDUOUS_FOREST = SurfaceRules
			.m_189394_(SurfaceRules.m_189416_(BiomeInit.DECIDUOUS_FOREST),
					SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189381_(),
							SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())), DECIDUOUS_FOREST_SURFACE));

	/* Marsh biome */
	private static final SurfaceRules.RuleSource MARSH_SURFACE = SurfaceRules
			.m_198272_(SurfaceRules.m_189394_(AT_OR_ABOVE_WATER,
					SurfaceRules.m_189394_(SurfaceRules.f_189375_,
							SurfaceRules.m_189390_(BlockInit.MARSH_TURF.get().m_49966_()))),
					SurfaceRules.m_189394_(SurfaceRules.f_189376_,
							SurfaceRules.m_189390_(BlockInit.MARSH_TURF.get().m_49966_())));
	private static final SurfaceRules.RuleSource MARSH = SurfaceRules
			.m_189394_(SurfaceRules.m_189416_(BiomeInit.MARSH),
					SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189381_(),
							SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())), MARSH_SURFACE));

	/* Graveyard biome */
	private static final SurfaceRules.RuleSource GRAVEYARD_SURFACE = SurfaceRules
			.m_198272_(SurfaceRules.m_189394_(AT_OR_ABOVE_WATER,
							SurfaceRules.m_189394_(SurfaceRules.f_189375_,
									SurfaceRules.m_189390_(BlockInit.FOREST_TURF.get().m_49966_()))),
					SurfaceRules.m_189394_(SurfaceRules.f_189376_,
							SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())));
	/**
	 * GRAVEYARD is the one set whose f_189376_ branch places Blocks.f_50493_ instead of turf;
	 * FOREST_TURF appears only in the branch that also needs AT_OR_ABOVE_WATER.
	 */
	private static final SurfaceRules.RuleSource GRAVEYARD = SurfaceRules
			.m_189394_(SurfaceRules.m_189416_(BiomeInit.GRAVEYARD),
					SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189381_(),
							SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())), GRAVEYARD_SURFACE));

	/* Overworld */
	private static final SurfaceRules.RuleSource OVERWORLD = SurfaceRules.m_189394_(
			SurfaceRules.m_189425_(),
			SurfaceRules.m_198272_(ROCKYLAND, CREEPY_FOREST, LUMPY_FOREST, DECIDUOUS_FOREST, MARSH, GRAVEYARD));
	/**
	 * The only public member and so the one handle other code can reach; wrapping OVERWORLD in
	 * m_198272_ gives it the same outer shape as the per-biome lists.
	 */
	public static final SurfaceRules.RuleSource OVERWORLD_SURFACE_RULES =
			SurfaceRules.m_198272_(OVERWORLD);
}
