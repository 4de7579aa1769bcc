// Stand-in for net.minecraft.world.level.block.BushBlock (Minecraft 1.19.2).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
    public BushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos pos) {
        // The game checks the dirt block tag, which also holds mud, podzol and others; only these
        // three count here.
        return ground.m_60713_(Blocks.f_50440_) || ground.m_60713_(Blocks.f_50493_) || ground.m_60713_(Blocks.FARMLAND);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        BlockState ground = level.m_8055_(below);
        if (state.m_60734_() == this) {
            return ground.canSustainPlant(level, below, Direction.UP, this);
        }
        return m_6266_(ground, level, below);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state.m_60710_(level, pos) ? state : Blocks.f_50016_.m_49966_();
    }
}
