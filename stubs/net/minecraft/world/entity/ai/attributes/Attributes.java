// Stand-in for net.minecraft.world.entity.ai.attributes.Attributes (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", 20.0D);
    public static final Attribute f_22277_ = register("generic.follow_range", 32.0D);
    public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0D);
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.7D);
    public static final Attribute f_22280_ = register("generic.flying_speed", 0.4D);
    public static final Attribute f_22281_ = register("generic.attack_damage", 2.0D);
    public static final Attribute f_22283_ = register("generic.attack_speed", 4.0D);
    public static final Attribute f_22284_ = register("generic.armor", 0.0D);
    public static final Attribute f_22285_ = register("generic.armor_toughness", 0.0D);

    private static Attribute register(String id, double defaultValue) {
        // Values have no bounds here, while Minecraft registers these as ranged attributes that
        // clamp, for example max health to 1..1024.
        Attribute attribute = new Attribute("attribute.name." + id, defaultValue);
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", id), attribute);
        return attribute;
    }
}
