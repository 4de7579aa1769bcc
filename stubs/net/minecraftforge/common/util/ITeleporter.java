// Stand-in for net.minecraftforge.common.util.ITeleporter (Forge 43).
package net.minecraftforge.common.util;

import java.util.function.Function;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * Abstract here; Forge's default returns repositionEntity.apply(true).
 */
public interface ITeleporter {
    Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity);
}
