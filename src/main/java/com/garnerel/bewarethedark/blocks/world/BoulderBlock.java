/*
 * Implements a falling boulder block with a facing, a fixed composite shape and tool-dependent
 * drops. Placement and every neighbour update schedule a check after getDelayAfterPlace. When the
 * state below passes isFree, m_213897_ turns the block into a FallingBlockEntity, and m_214162_
 * occasionally adds particles under an unsupported boulder. One shape built from many small boxes
 * is passed through BTDMain.calculateShapes for each Direction into a static map shared by all
 * instances, and the facing property picks the entry. Breaking it while holding either of two
 * pickaxes spawns rocks, flint and nitre, two of them only by chance.
 */
package com.garnerel.bewarethedark.blocks.world;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.registries.ItemInit;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The fall itself is started in m_213897_; falling is a hook that subclasses can use to adjust the
 * spawned entity.
 */
public class BoulderBlock extends HorizontalDirectionalBlock implements Fallable {

    /**
     * SHAPES and SHAPE are static, so both are built when the class loads, before this body runs.
     */
    public BoulderBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Registers NORTH as the default facing, so any state not set through m_5573_ faces north.
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
        // The m_83144_ fallback is used only if SHAPE is empty, and reduce over the boxes listed
        // below always yields a value.
        runCalculation(SHAPE.orElse(Shapes.m_83144_()));
    }

    /**
     * Fills SHAPES for all six Direction values. Every construction overwrites this shared static
     * map, so the last instance built decides the stored shapes.
     */
    protected void runCalculation(VoxelShape p_204896_) {
        for(Direction direction : Direction.values()) {
            SHAPES.put(direction, BTDMain.calculateShapes(direction, p_204896_));
        }
    }

    /**
     * Schedules a fall check once the block has been placed.
     */
    public void m_6807_(BlockState p_53236_, Level p_53237_, BlockPos p_53238_, BlockState p_53239_, boolean p_53240_)
    {
        // The check runs after the delay from getDelayAfterPlace, not during placement itself.
        p_53237_.m_186460_(p_53238_, this, this.getDelayAfterPlace());
    }

    /**
     * Used by both placement and neighbour updates, so a subclass that overrides this changes the
     * delay for both.
     */
    protected int getDelayAfterPlace() {
        return 2;
    }

    public BlockState m_7417_(BlockState p_53218_, Direction p_53219_, BlockState p_53220_, LevelAccessor p_53221_, BlockPos p_53222_, BlockPos p_53223_) {
        // Every neighbour change reschedules the check at this boulder's own position, so removing
        // its support leads to a fall after the delay.
        p_53221_.m_186460_(p_53222_, this, this.getDelayAfterPlace());
        return super.m_7417_(p_53218_, p_53219_, p_53220_, p_53221_, p_53222_, p_53223_);
    }

    /**
     * True when the state passes m_60795_, carries the BlockTags.f_13076_ tag, or has a Material
     * that reports m_76332_ or m_76336_. Any such state counts as giving no support.
     */
    public static boolean isFree(BlockState p_53228_) {
        Material material = p_53228_.m_60767_();
        return p_53228_.m_60795_() || p_53228_.m_204336_(BlockTags.f_13076_) || material.m_76332_() || material.m_76336_();
    }

    /**
     * An empty hook, called with the new FallingBlockEntity right after it is created.
     */
    protected void falling(FallingBlockEntity p_53215_) {
    }

    public void m_214162_(BlockState p_221226_, Level p_221227_, BlockPos p_221228_, RandomSource p_221229_) {
        // m_188503_(16) == 0 holds for one value in sixteen, so particles appear on about 1 in 16
        // calls.
        if (p_221229_.m_188503_(16) == 0) {
            BlockPos blockpos = p_221228_.m_7495_();
            if (isFree(p_221227_.m_8055_(blockpos))) {
                // The random offsets in [0,1) spread the particle over the block's footprint, and
                // y sits 0.05 below the block's base.
                double x = p_221228_.m_123341_() + p_221229_.m_188500_();
                double y = p_221228_.m_123342_() - 0.05D;
                double z = p_221228_.m_123343_() + p_221229_.m_188500_();
                // The particle has zero velocity and carries the boulder's own state.
                p_221227_.m_7106_(new BlockParticleOption(ParticleTypes.f_123814_, p_221226_), x, y, z, 0.0D, 0.0D, 0.0D);
            }
        }

    }

    public void m_213897_(BlockState p_221243_, ServerLevel p_221244_, BlockPos p_221245_, RandomSource p_221246_) {
        // Both tests must pass: the state below must be free, and the y must not be below the
        // level's m_141937_ value.
        if (isFree(p_221244_.m_8055_(p_221245_.m_7495_())) && p_221245_.m_123342_() >= p_221244_.m_141937_()) {
            FallingBlockEntity fallingblockentity = FallingBlockEntity.m_201971_(p_221244_, p_221245_, p_221243_);
            this.falling(fallingblockentity);
        }
    }

    /**
     * Support is judged only by the block directly below, through mayPlaceOn, which a subclass can
     * override.
     */
    public boolean m_7898_(BlockState p_53281_, LevelReader p_53282_, BlockPos p_53283_) {
        BlockPos blockpos = p_53283_.m_7495_();
        return this.mayPlaceOn(p_53282_.m_8055_(blockpos), p_53282_, blockpos);
    }

    private static final Map<Direction, VoxelShape> SHAPES = new EnumMap(Direction.class);

    /**
     * Refers to the block tag bewarethedark:boulder_placement, so which ground is valid is decided
     * by that tag's data and not by code.
     */
    private static final TagKey<Block> boulder_placement = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("bewarethedark", "boulder_placement"));

    /**
     * Ignores the getter and the position; only the state's membership in the tag matters.
     */
    protected boolean mayPlaceOn(BlockState p_53285_, BlockGetter p_53286_, BlockPos p_53287_) {
        return p_53285_.m_204336_(boulder_placement);
    }

    /**
     * Adds the facing property to the parent's properties. Both the default state set in the
     * constructor and the shape lookup read this property.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p_54123_) {
        super.m_7926_(p_54123_);
        p_54123_.m_61104_(f_54117_);
    }

    /**
     * Returns the precomputed shape for the state's facing, so no shape is built per call.
     */
    public VoxelShape m_5940_(BlockState p_54126_, BlockGetter p_54127_, BlockPos p_54128_, CollisionContext p_54129_) {
        return SHAPES.get(p_54126_.m_61143_(f_54117_));
    }

    public BlockState m_5573_(BlockPlaceContext p_54113_) {
        // The facing comes from the placement context's direction, passed through m_122424_.
        return this.m_49966_().m_61124_(f_54117_, p_54113_.m_8125_().m_122424_());
    }

    /**
     * The boxes span 2 to 14 on x and z and 0 to 9 on y. They are folded pairwise by
     * Shapes.m_83113_ with BooleanOp.f_82695_, and reduce returns an Optional that is empty only
     * for an empty stream.
     */
    private static final Optional<VoxelShape> SHAPE = Stream.of(Block.m_49796_(4.0D, 0.0D, 3.0D, 5.0D, 4.0D, 4.0D), Block.m_49796_(3.0D, 0.0D, 4.0D, 4.0D, 4.0D, 5.0D), Block.m_49796_(3.0D, 0.0D, 11.0D, 4.0D, 4.0D, 12.0D), Block.m_49796_(4.0D, 0.0D, 12.0D, 5.0D, 4.0D, 13.0D), Block.m_49796_(11.0D, 0.0D, 12.0D, 12.0D, 4.0D, 13.0D), Block.m_49796_(12.0D, 0.0D, 11.0D, 13.0D, 4.0D, 12.0D), Block.m_49796_(12.0D, 0.0D, 4.0D, 13.0D, 4.0D, 5.0D), Block.m_49796_(11.0D, 0.0D, 3.0D, 12.0D, 4.0D, 4.0D), Block.m_49796_(13.0D, 0.0D, 5.0D, 14.0D, 4.0D, 11.0D), Block.m_49796_(2.0D, 0.0D, 5.0D, 3.0D, 4.0D, 11.0D), Block.m_49796_(5.0D, 4.0D, 12.0D, 11.0D, 5.0D, 13.0D), Block.m_49796_(5.0D, 0.0D, 13.0D, 11.0D, 4.0D, 14.0D), Block.m_49796_(5.0D, 0.0D, 2.0D, 11.0D, 4.0D, 3.0D), Block.m_49796_(5.0D, 4.0D, 3.0D, 11.0D, 5.0D, 4.0D), Block.m_49796_(12.0D, 4.0D, 5.0D, 13.0D, 5.0D, 11.0D), Block.m_49796_(3.0D, 4.0D, 5.0D, 4.0D, 5.0D, 11.0D), Block.m_49796_(4.0D, 4.0D, 4.0D, 5.0D, 5.0D, 5.0D), Block.m_49796_(4.0D, 4.0D, 11.0D, 5.0D, 5.0D, 12.0D), Block.m_49796_(11.0D, 4.0D, 11.0D, 12.0D, 5.0D, 12.0D), Block.m_49796_(11.0D, 4.0D, 4.0D, 12.0D, 5.0D, 5.0D), Block.m_49796_(4.0D, 5.0D, 6.0D, 5.0D, 6.0D, 10.0D), Block.m_49796_(11.0D, 5.0D, 6.0D, 12.0D, 6.0D, 10.0D), Block.m_49796_(6.0D, 5.0D, 11.0D, 10.0D, 6.0D, 12.0D), Block.m_49796_(6.0D, 5.0D, 4.0D, 10.0D, 6.0D, 5.0D), Block.m_49796_(4.0D, 5.0D, 5.0D, 5.0D, 6.0D, 6.0D), Block.m_49796_(4.0D, 5.0D, 10.0D, 5.0D, 6.0D, 11.0D), Block.m_49796_(5.0D, 5.0D, 11.0D, 6.0D, 6.0D, 12.0D), Block.m_49796_(5.0D, 5.0D, 4.0D, 6.0D, 6.0D, 5.0D), Block.m_49796_(10.0D, 5.0D, 4.0D, 11.0D, 6.0D, 5.0D), Block.m_49796_(11.0D, 5.0D, 5.0D, 12.0D, 6.0D, 6.0D), Block.m_49796_(11.0D, 5.0D, 10.0D, 12.0D, 6.0D, 11.0D), Block.m_49796_(10.0D, 5.0D, 11.0D, 11.0D, 6.0D, 12.0D), Block.m_49796_(6.0D, 6.0D, 5.0D, 10.0D, 7.0D, 6.0D), Block.m_49796_(6.0D, 6.0D, 10.0D, 10.0D, 7.0D, 11.0D), Block.m_49796_(5.0D, 6.0D, 6.0D, 6.0D, 7.0D, 10.0D), Block.m_49796_(10.0D, 6.0D, 6.0D, 11.0D, 7.0D, 10.0D), Block.m_49796_(10.0D, 5.0D, 10.0D, 11.0D, 6.0D, 11.0D), Block.m_49796_(10.0D, 5.0D, 5.0D, 11.0D, 6.0D, 6.0D), Block.m_49796_(5.0D, 5.0D, 10.0D, 6.0D, 6.0D, 11.0D), Block.m_49796_(5.0D, 5.0D, 5.0D, 6.0D, 6.0D, 6.0D), Block.m_49796_(6.0D, 7.0D, 7.0D, 7.0D, 8.0D, 9.0D), Block.m_49796_(9.0D, 7.0D, 7.0D, 10.0D, 8.0D, 9.0D), Block.m_49796_(7.0D, 7.0D, 9.0D, 9.0D, 8.0D, 10.0D), Block.m_49796_(7.0D, 7.0D, 6.0D, 9.0D, 8.0D, 7.0D), Block.m_49796_(6.0D, 6.0D, 6.0D, 7.0D, 7.0D, 7.0D), Block.m_49796_(6.0D, 6.0D, 9.0D, 7.0D, 7.0D, 10.0D), Block.m_49796_(9.0D, 6.0D, 9.0D, 10.0D, 7.0D, 10.0D), Block.m_49796_(9.0D, 6.0D, 6.0D, 10.0D, 7.0D, 7.0D), Block.m_49796_(7.0D, 8.0D, 7.0D, 9.0D, 9.0D, 9.0D), Block.m_49796_(5.0D, 0.0D, 3.0D, 11.0D, 1.0D, 13.0D), Block.m_49796_(11.0D, 0.0D, 5.0D, 13.0D, 1.0D, 11.0D), Block.m_49796_(3.0D, 0.0D, 5.0D, 5.0D, 1.0D, 11.0D), Block.m_49796_(11.0D, 0.0D, 4.0D, 12.0D, 1.0D, 5.0D), Block.m_49796_(4.0D, 0.0D, 4.0D, 5.0D, 1.0D, 5.0D), Block.m_49796_(11.0D, 0.0D, 11.0D, 12.0D, 1.0D, 12.0D), Block.m_49796_(4.0D, 0.0D, 11.0D, 5.0D, 1.0D, 12.0D)).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    });



    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid)
    {
        // Only the main-hand item is checked, so the off hand has no effect on the drops.
        ItemStack pickaxestack = player.m_6844_(EquipmentSlot.MAINHAND);
        // A fresh Random is created on each break, independent of the level's random source.
        Random rand = new Random();
        // Each roll falls in 0 to 99, so the thresholds below act as percent chances.
        int flintbonusdrop = rand.nextInt(100);
        int nitrebonusdrop = rand.nextInt(100);
        // All seven entities are built at the block's corner coordinates before the tool check.
        // Any that are not spawned are left unused.
        ItemEntity rock1 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
        ItemEntity rock2 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
        ItemEntity rock3 = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
        ItemEntity flint = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Items.f_42484_));
        ItemEntity bonusflint = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Items.f_42484_));
        ItemEntity nitre = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.NITRE.get()));
        ItemEntity bonusnitre = new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(ItemInit.NITRE.get()));

        // With any other item nothing is spawned here, but the parent call below still runs.
        if(pickaxestack.m_41720_() == ItemInit.FLINT_PICKAXE.get() ||
                pickaxestack.m_41720_() == ItemInit.OPULENT_PICKAXE.get()) {
            world.m_7967_(rock1);
            world.m_7967_(rock2);
            world.m_7967_(rock3);
            world.m_7967_(flint);
            world.m_7967_(nitre);
            // Holds for 60 of the 100 values: a roll of 59 spawns the second flint, and a roll of
            // 60 does not.
            if (flintbonusdrop < 60)
            {
                world.m_7967_(bonusflint);
            }
            // 25 of the 100 values pass, so with these pickaxes a break gives 1.25 nitre on
            // average.
            if (nitrebonusdrop < 25)
            {
                world.m_7967_(bonusnitre);
            }
        }

        // Always delegates to the parent, which supplies the return value.
        return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
    }

}
