// Stand-in for net.minecraft.world.level.block.Blocks (Minecraft 1.19.2).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla blocks the mod names, registered under minecraft: ids named after their meaning. */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.of(Material.AIR)));
    public static final Block f_50069_ = register("stone", new Block(Properties.of(Material.STONE).strength(1.5F)));
    public static final Block f_50440_ = register("grass_block", new GrassBlock(Properties.of(Material.GRASS).strength(0.6F)));
    public static final Block f_50493_ = register("dirt", new Block(Properties.of(Material.DIRT).strength(0.5F)));
    /**
     * A plain block here, unlike the game's farmland, so it has no moisture state.
     */
    public static final Block FARMLAND = register("farmland", new Block(Properties.of(Material.DIRT).strength(0.6F)));
    /**
     * The game's sand falls; this plain block does not.
     */
    public static final Block f_49992_ = register("sand", new Block(Properties.of(Material.SAND).strength(0.5F)));
    public static final Block f_50352_ = register("terracotta", new Block(Properties.of(Material.STONE).strength(1.25F)));
    public static final Block f_220864_ = register("mud", new Block(Properties.of(Material.DIRT).strength(0.5F)));
    public static final Block WATER = register("water", new Block(Properties.of(Material.WATER).strength(100.0F)) {
        @Override
        public FluidState m_5888_(BlockState state) {
            return Fluids.f_76193_.m_76068_(false);
        }
    });
    public static final Block f_50001_ = register("birch_log", new RotatedPillarBlock(Properties.of(Material.WOOD).strength(2.0F)));
    public static final Block f_50052_ = register("birch_leaves", new LeavesBlock(Properties.of(Material.LEAVES).strength(0.2F)));
    /**
     * A null tree grower is passed, unlike the game's saplings, which each have one.
     */
    public static final Block f_50748_ = register("birch_sapling", new SaplingBlock(null, Properties.of(Material.PLANT)));
    public static final Block f_50752_ = register("spruce_sapling", new SaplingBlock(null, Properties.of(Material.PLANT)));
    public static final Block f_50111_ = register("dandelion", flower());
    public static final Block f_50112_ = register("poppy", flower());
    public static final Block f_50113_ = register("blue_orchid", flower());
    public static final Block f_50114_ = register("allium", flower());
    public static final Block f_50115_ = register("azure_bluet", flower());
    public static final Block f_50116_ = register("red_tulip", flower());
    public static final Block f_50117_ = register("orange_tulip", flower());
    public static final Block f_50118_ = register("white_tulip", flower());
    public static final Block f_50119_ = register("pink_tulip", flower());
    public static final Block f_50120_ = register("oxeye_daisy", flower());
    public static final Block f_50121_ = register("cornflower", flower());
    public static final Block f_50071_ = register("lily_of_the_valley", flower());
    public static final Block f_50355_ = register("sunflower", new DoublePlantBlock(Properties.of(Material.REPLACEABLE_PLANT)));

    /**
     * Game flowers are a flower type carrying a stew effect; each here is a bare bush.
     */
    private static Block flower() {
        return new BushBlock(Properties.of(Material.PLANT));
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
