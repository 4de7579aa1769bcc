package com.garnerel.bewarethedark.registries;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Block properties shared by several blocks of SpecialBlockInit and BlockInit. Each object is one
 * instance: a block that changes it (for example by turning on random ticks) changes it for every
 * block that shares it. Each is a copy of a vanilla block's properties; this class loads only when
 * the first block supplier runs, after the vanilla blocks exist.
 */
public class PropertiesInit {

    /**
     * Tumbleweed and night hand spawners each hold their own object, though both copy the same
     * block. A change to one leaves the other as it is.
     */
    public static final BlockBehaviour.Properties TUMBLEWEEDSPAWNER = BlockBehaviour.Properties.m_60926_(Blocks.f_50748_);
    /**
     * Gives full light while the block's LIT property is true (fireflies spawner and light shaft).
     */
    public static final BlockBehaviour.Properties FIREFLYSPAWNER = BlockBehaviour.Properties.m_60926_(Blocks.f_50748_)
            .m_60953_(state -> state.m_61143_(BlockStateProperties.f_61443_) ? 15 : 0);
    /**
     * Kept apart from FIREFLYSPAWNER, whose light function reads LIT. Any block given those
     * properties must carry LIT in its state, or reading it throws.
     */
    public static final BlockBehaviour.Properties NIGHTHANDSPAWNER = BlockBehaviour.Properties.m_60926_(Blocks.f_50748_);
    /**
     * The lit fire pit and the campfire glow at full light.
     */
    public static final BlockBehaviour.Properties HAMMERABLEFIREPIT = BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60953_(state -> 15);
    /**
     * Same as the lit fire pit but without a light function. Lit and unlit blocks keep separate
     * objects so the light stays with the lit one.
     */
    public static final BlockBehaviour.Properties HAMMERABLEUNLITFIREPIT = BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_();
    /**
     * The farm and the science machine copy the same block but hold separate objects.
     */
    public static final BlockBehaviour.Properties HAMMERABLEFARM = BlockBehaviour.Properties.m_60926_(Blocks.f_50001_).m_60955_();
    public static final BlockBehaviour.Properties HAMMERABLESCIENCEMACHINE = BlockBehaviour.Properties.m_60926_(Blocks.f_50001_).m_60955_();
    /**
     * The plants grow by random ticks, which the sapling's properties carry.
     */
    public static final BlockBehaviour.Properties BERRY_BUSH = BlockBehaviour.Properties.m_60926_(Blocks.f_50748_);
    /**
     * Shared by every stump block; a change made through one block reaches them all.
     */
    public static final BlockBehaviour.Properties STUMP = BlockBehaviour.Properties.m_60926_(Blocks.f_50001_).m_60955_();
    /**
     * Shared by all mushroom spawner blocks.
     */
    public static final BlockBehaviour.Properties MUSHROOM_SPAWNER = BlockBehaviour.Properties.m_60926_(Blocks.f_50493_);
}
