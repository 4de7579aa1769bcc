package com.garnerel.bewarethedark.dimension;

import com.garnerel.bewarethedark.blocks.world.SinkholeBlock;
import com.garnerel.bewarethedark.registries.BlockInit;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Moves an entity through a sinkhole: it arrives on top of the same position in the other
 * dimension. If no sinkhole is there yet, one is made (with room to stand above it), so the way
 * back is always open.
 */
public class CavesDimensionTeleporter implements ITeleporter {

    private final BlockPos sinkholePos;

    public CavesDimensionTeleporter(BlockPos sinkholePos) {
        this.sinkholePos = sinkholePos;
    }

    @Override
    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
        Entity moved = repositionEntity.apply(false);
        // A sinkhole is only built if none is there yet, so an existing one is reused.
        if (!(destWorld.m_8055_(sinkholePos).m_60734_() instanceof SinkholeBlock)) {
            destWorld.m_46597_(sinkholePos, BlockInit.SINKHOLE.get().m_49966_());
            // The two blocks above are cleared so the entity, set on top of the sinkhole, has room
            // to stand.
            destWorld.m_46597_(sinkholePos.m_7494_(), Blocks.f_50016_.m_49966_());
            destWorld.m_46597_(sinkholePos.m_7494_().m_7494_(), Blocks.f_50016_.m_49966_());
        }
        // The entity is placed at the block's centre, one block up. For example, a sinkhole at 10,
        // 40, -3 gives 10.5, 41, -2.5.
        moved.m_6034_(sinkholePos.m_123341_() + 0.5, sinkholePos.m_123342_() + 1, sinkholePos.m_123343_() + 0.5);
        return moved;
    }
}
