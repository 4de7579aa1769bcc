// Stand-in for net.minecraft.world.entity.item.FallingBlockEntity (Minecraft 1.19.2).
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Falls one block per tick while the block below is air, then sets its state where it lands. */
public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.f_50069_.m_49966_();

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
        entity.blockState = state;
        entity.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        // Always sets the same fixed block; Minecraft leaves the falling state's fluid there, such
        // as water from a waterlogged block.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        level.m_7967_(entity);
        return entity;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19853_.f_46443_) return;
        BlockPos pos = m_20183_();
        if (pos.m_123342_() > f_19853_.m_141937_() && f_19853_.m_8055_(pos.m_7495_()).m_60795_()) {
            m_6034_(m_20185_(), m_20186_() - 1.0D, m_20189_());
        } else {
            f_19853_.m_7731_(pos, blockState, 3);
            m_146870_();
        }
    }

    @Override
    protected void m_8097_() { }

    @Override
    protected void m_7378_(CompoundTag tag) { }

    /**
     * Empty, so the carried state is never saved.
     */
    @Override
    protected void m_7380_(CompoundTag tag) { }
}
