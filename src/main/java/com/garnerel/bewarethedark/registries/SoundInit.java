/*
 * Declares twenty-one sound events as deferred registry entries under the bewarethedark namespace.
 * Each entry pairs a registry name with a supplier that builds a SoundEvent whose own
 * ResourceLocation repeats that same name, so both ids agree. Other code holds the returned
 * RegistryObject handles and resolves them with get() once Forge has fired the sound registry
 * event, because no SoundEvent is created at class load.
 */
package com.garnerel.bewarethedark.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {

    /**
     * This queues entries rather than registering them: the suppliers below run only after this
     * register is attached to the mod event bus and the sound registry event fires. Every name is
     * placed under this namespace, so block.fire_out becomes bewarethedark:block.fire_out, which
     * is the key a sounds.json in that namespace must define for the sound to play.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =  DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bewarethedark");

    //sfx_block
    public static final RegistryObject<SoundEvent> COOK_SIZZLE = SOUNDS.register("block.cook_sizzle", () -> new SoundEvent(new ResourceLocation("bewarethedark", "block.cook_sizzle")));
    public static final RegistryObject<SoundEvent> FIRE_OUT = SOUNDS.register("block.fire_out", () -> new SoundEvent(new ResourceLocation("bewarethedark", "block.fire_out")));
    /**
     * Names need only be unique within this register. A dotted prefix such as jingle. or entity.
     * is just part of the path and is not tied to the group comment above. Renaming a string
     * changes the id that sounds.json and any callers must use.
     */
    public static final RegistryObject<SoundEvent> CRAFT_UNLOCK = SOUNDS.register("jingle.craft_unlock", () -> new SoundEvent(new ResourceLocation("bewarethedark", "jingle.craft_unlock")));
    public static final RegistryObject<SoundEvent> TUMBLEWEED_BOUNCE = SOUNDS.register("entity.tumbleweed_bounce", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.tumbleweed_bounce")));
    public static final RegistryObject<SoundEvent> ADD_FUEL = SOUNDS.register("block.add_fuel", () -> new SoundEvent(new ResourceLocation("bewarethedark", "block.add_fuel")));
    public static final RegistryObject<SoundEvent> CHARLIE_WARN = SOUNDS.register("entity.charlie_warn", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.charlie_warn")));
    public static final RegistryObject<SoundEvent> CHARLIE_BITE = SOUNDS.register("entity.charlie_bite", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.charlie_bite")));
    public static final RegistryObject<SoundEvent> DAWN_JINGLE = SOUNDS.register("jingle.dawn", () -> new SoundEvent(new ResourceLocation("bewarethedark", "jingle.dawn")));
    public static final RegistryObject<SoundEvent> DUSK_JINGLE = SOUNDS.register("jingle.dusk", () -> new SoundEvent(new ResourceLocation("bewarethedark", "jingle.dusk")));

    //music
    public static final RegistryObject<SoundEvent> AUTUMN_WORK = SOUNDS.register("music.autumn_work", () -> new SoundEvent(new ResourceLocation("bewarethedark", "music.autumn_work")));
    /**
     * Music entries are ordinary SoundEvents. Whether one is streamed is set by its sounds.json
     * entry, not here.
     */
    public static final RegistryObject<SoundEvent> AUTUMN_WORK_DST = SOUNDS.register("music.autumn_work_dst", () -> new SoundEvent(new ResourceLocation("bewarethedark", "music.autumn_work_dst")));
    public static final RegistryObject<SoundEvent> DST_TITLE = SOUNDS.register("music.dst_title", () -> new SoundEvent(new ResourceLocation("bewarethedark", "music.dst_title")));
    public static final RegistryObject<SoundEvent> CAVE_WORK = SOUNDS.register("music.cave_work", () -> new SoundEvent(new ResourceLocation("bewarethedark", "music.cave_work")));

    //sfx_entity
    public static final RegistryObject<SoundEvent> CATCOON_HURT = SOUNDS.register("entity.catcoon_hurt", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.catcoon_hurt")));
    /**
     * Hurt and death sounds come in pairs per creature. The handles work only after registration,
     * so calling get() during static setup fails.
     */
    public static final RegistryObject<SoundEvent> CATCOON_DEATH = SOUNDS.register("entity.catcoon_death", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.catcoon_death")));
    public static final RegistryObject<SoundEvent> MANDRAKE_HURT = SOUNDS.register("entity.mandrake_hurt", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.mandrake_hurt")));
    public static final RegistryObject<SoundEvent> MANDRAKE_DEATH = SOUNDS.register("entity.mandrake_death", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.mandrake_death")));
    public static final RegistryObject<SoundEvent> BATILISK_HURT = SOUNDS.register("entity.batilisk_hurt", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.batilisk_hurt")));
    public static final RegistryObject<SoundEvent> BATILISK_DEATH = SOUNDS.register("entity.batilisk_death", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.batilisk_death")));
    public static final RegistryObject<SoundEvent> TENTACLE_HURT = SOUNDS.register("entity.tentacle_hurt", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.tentacle_hurt")));
    public static final RegistryObject<SoundEvent> TENTACLE_DEATH = SOUNDS.register("entity.tentacle_death", () -> new SoundEvent(new ResourceLocation("bewarethedark", "entity.tentacle_death")));
}
