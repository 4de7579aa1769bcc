// Stand-in for net.minecraft.sounds.SoundEvents (Minecraft 1.19.2).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
    public static final SoundEvent f_11693_ = register("entity.bee.pollinate");
    public static final SoundEvent f_11740_ = register("entity.bee.death");
    public static final SoundEvent f_11741_ = register("entity.bee.hurt");
    public static final SoundEvent f_11752_ = register("entity.chicken.egg");
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    public static final SoundEvent f_12499_ = register("entity.vex.ambient");
    public static final SoundEvent f_12500_ = register("entity.vex.charge");
    public static final SoundEvent f_12501_ = register("entity.vex.death");
    public static final SoundEvent f_12502_ = register("entity.vex.hurt");

    private static SoundEvent register(String id) {
        ResourceLocation location = new ResourceLocation("minecraft", id);
        SoundEvent sound = new SoundEvent(location);
        ForgeRegistries.SOUND_EVENTS.register(location, sound);
        return sound;
    }
}
