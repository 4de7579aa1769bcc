// Stand-in for net.minecraft.world.level.block.state.BlockState (Minecraft 1.19.2).
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.IPlantable;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_60713_(Block block) {
        return owner == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        Holder.Reference<Block> holder = Registry.of(Registry.f_122901_).holderOf(owner);
        return holder != null && holder.m_203656_(tag);
    }

    /**
     * Air here means air material; Minecraft reads a separate air flag set by the properties.
     */
    public boolean m_60795_() {
        return owner.properties.material == Material.AIR;
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return owner.properties.destroyTime;
    }

    public Material m_60767_() {
        return owner.properties.material;
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return owner.m_7898_(this, level, pos);
    }

    public BlockState m_60717_(Rotation rotation) {
        return owner.m_6843_(this, rotation);
    }

    public FluidState m_60819_() {
        return owner.m_5888_(this);
    }

    public boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, IPlantable plantable) {
        return owner.canSustainPlant(this, level, pos, facing, plantable);
    }
}
