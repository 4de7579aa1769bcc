// Stand-in for net.minecraft.world.entity.ai.attributes.DefaultAttributes (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

import java.util.HashMap;
import java.util.Map;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        // Every vanilla type gets Mob's generic attribute set here, whereas Minecraft gives each
        // type its own set.
        EntityType.VANILLA.values().forEach(type -> SUPPLIERS.put(type, Mob.m_21552_().m_22265_()));
        SUPPLIERS.put(EntityType.PLAYER, Player.m_36340_().m_22265_());
    }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes registered for entity type " + type);
        return supplier;
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
