/*
 * Defines an unlit fire pit block that faces horizontally, has a hitbox built from many boxes and
 * rotated for each direction, and turns into the fire pit block when used while holding a listed
 * item. The base shape is built once into SHAPE. The constructor rotates it into SHAPES for every
 * Direction through BTDMain.calculateShapes, and the shape method reads that map by the state's
 * facing. The use method checks the main-hand stack against five item groups in turn; a match
 * takes one item and replaces this block with the fire pit's default state. What the use method
 * returns depends on whether the held count went down.
 */
package com.garnerel.bewarethedark.blocks.utility;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.FoodInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Horizontal facing comes from the parent class; this class adds the facing property to its state
 * definition and picks a value for it at placement.
 */
public class UnlitFirepitBlock extends HorizontalDirectionalBlock {

    public UnlitFirepitBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Fills the shared static SHAPES map at construction. SHAPE is already set here because
        // static initialization finishes before any constructor runs. If SHAPE were empty, the
        // fallback shape from Shapes would be rotated instead.
        this.runCalculation(SHAPE.orElse(Shapes.m_83144_()));
    }

    @Override
    public void m_5871_(ItemStack stack, BlockGetter worldIn, List<Component> tooltip, TooltipFlag flagIn)
    {
        // The fixed line is added before the parent's call, so it sits above any lines the parent
        // appends.
        tooltip.add(Component.m_237113_("A safer, more efficient campfire."));
        super.m_5871_(stack, worldIn, tooltip, flagIn);
    }

    /**
     * Loops over every Direction value, including up and down, so the map has an entry for
     * whatever facing a state holds. SHAPES is static and shared, so each construction overwrites
     * the entries for all instances with the shape it was given.
     */
    protected void runCalculation(VoxelShape shape) {
        for (Direction direction : Direction.values())
            SHAPES.put(direction, BTDMain.calculateShapes(direction, shape));
    }

    /**
     * Written by runCalculation and read by the shape method, so it must be filled before any
     * shape query; the constructor does this.
     */
    private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);
    /**
     * Adds the facing property on top of the parent's properties; without it, the shape and
     * placement methods would read and set a property the state does not have.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(f_54117_);
    }
    //Our hitbox
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Looks up the rotated shape for the state's facing. Every Direction was filled, so the
        // result is not null for any facing a state can hold.
        return SHAPES.get(state.m_61143_(f_54117_));
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state and sets facing from the placement context's direction
        // after passing it through m_122424_, so the orientation follows the placement rather than
        // a fixed default.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }
    /**
     * Each box uses the block's 0 to 16 grid, and reduce merges them pairwise, so the Optional is
     * empty only for an empty stream, which this list never is. The first box starts at y -1 and
     * the last two reach y 17, so the shape extends past the block's own cell. Those last two are
     * flat panes of zero thickness, at x 8 and z 8, crossing at the center.
     */
    private static final Optional<VoxelShape> SHAPE = Stream.of(
            Block.m_49796_(6, -1, 4, 10, 3, 12),
            Block.m_49796_(4, 0, 6, 12, 4, 10),

            Block.m_49796_(0, 0, 0, 4, 2, 4),
            Block.m_49796_(4, 0, 0, 8, 4, 4),

            Block.m_49796_(8, 0, 0, 12, 4, 4),
            Block.m_49796_(12, 0, 0, 16, 2, 4),
            Block.m_49796_(12, 0, 4, 16, 4, 8),

            Block.m_49796_(12, 0, 8, 16, 4, 12),
            Block.m_49796_(12, 0, 12, 16, 2, 16),
            Block.m_49796_(8, 0, 12, 12, 4, 16),
            Block.m_49796_(4, 0, 12, 8, 4, 16),
            Block.m_49796_(0, 0, 12, 4, 2, 16),
            Block.m_49796_(0, 0, 8, 4, 4, 12),
            Block.m_49796_(0, 0, 4, 4, 4, 8),

            Block.m_49796_(5, 0, 3, 11, 1, 13),
            Block.m_49796_(3, 0, 5, 13, 1, 11),

            Block.m_49796_(0.8, 1, 8, 15.2, 17, 8),
            Block.m_49796_(8, 1, 0.8, 8, 17, 15.2)).reduce((v1, v2) -> {
        // Each merge step joins the running shape with the next box using this BooleanOp, leaving
        // one VoxelShape to rotate.
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    });


    /**
     * The groups are separate ifs, not else-ifs, so each one re-reads the main-hand stack after an
     * earlier group may already have taken from it and replaced the block.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {

                // Fetched once as the registered fire pit's default state; every group places this
                // same state.
                BlockState firepit = SpecialBlockInit.FIRE_PIT.get().m_49966_();
                // The stack held at the click, and its count: each group takes one from it.
                ItemStack held = player.m_21205_();
                // Saved before any group runs so the return can compare against it; for example, a
                // stack of 5 reduced to 4 gives 4 < 5 and ends the click, and a stack of 1 reduced
                // to 0 also counts as taken.
                int count = held.m_41613_();

                //Logs/planks/wood
                if (player.m_21205_().m_41720_() == Items.f_41866_
                        || player.m_21205_().m_41720_() == Items.f_42210_
                        || player.m_21205_().m_41720_() == Items.f_41865_
                        || player.m_21205_().m_41720_() == Items.f_42029_
                        || player.m_21205_().m_41720_() == Items.f_41939_
                        || player.m_21205_().m_41720_() == Items.f_41940_
                        || player.m_21205_().m_41720_() == Items.f_41941_
                        || player.m_21205_().m_41720_() == Items.f_41942_
                        || player.m_21205_().m_41720_() == Items.f_41943_
                        || player.m_21205_().m_41720_() == Items.f_41945_
                        || player.m_21205_().m_41720_() == Items.f_41947_
                        || player.m_21205_().m_41720_() == Items.f_41944_
                        || player.m_21205_().m_41720_() == Items.f_41946_
                        || player.m_21205_().m_41720_() == Items.f_41948_
                        || player.m_21205_().m_41720_() == Items.f_41949_
                        || player.m_21205_().m_41720_() == Items.f_41950_
                        || player.m_21205_().m_41720_() == ItemInit.KINDLING.get()) {
                    // KINDLING and the vanilla items listed above match here. The item is taken
                    // before the block is swapped, and the same pos is overwritten, so this block
                    // is gone afterward.
                    player.m_21205_().m_41774_(1);
                    // The new state is the fire pit's default, so this block's facing is not
                    // carried over; every group uses this same flag value.
                    worldIn.m_7731_(pos,firepit,2);
                }
                //Cut grass/twigs/pinecones/tentacle spots
                if (player.m_21205_().m_41720_() == ItemInit.CUT_GRASS.get()
                        || player.m_21205_().m_41720_() == ItemInit.TENTACLE_SPOTS.get()
                        || player.m_21205_().m_41720_() == ItemInit.PINE_CONE.get()
                        || player.m_21205_().m_41720_() == ItemInit.TWIGS.get()
                        || player.m_21205_().m_41720_() == Items.f_42516_
                        || player.m_21205_().m_41720_() == Items.f_41909_
                        || player.m_21205_().m_41720_() == Items.f_42042_
                        || player.m_21205_().m_41720_() == Items.f_42040_
                        || player.m_21205_().m_41720_() == Items.f_42044_
                        || player.m_21205_().m_41720_() == Items.f_42043_
                        || player.m_21205_().m_41720_() == Items.f_42038_
                        || player.m_21205_().m_41720_() == Items.f_42041_
                        || player.m_21205_().m_41720_() == Items.f_42039_
                        || player.m_21205_().m_41720_() == Items.f_42045_
                        || player.m_21205_().m_41720_() == Items.f_42034_
                        || player.m_21205_().m_41720_() == Items.f_42032_
                        || player.m_21205_().m_41720_() == Items.f_42036_
                        || player.m_21205_().m_41720_() == Items.f_42035_
                        || player.m_21205_().m_41720_() == Items.f_42030_
                        || player.m_21205_().m_41720_() == Items.f_42033_
                        || player.m_21205_().m_41720_() == Items.f_42031_
                        || player.m_21205_().m_41720_() == Items.f_42037_
                ) {
                    // Second group: the mod's cut grass, tentacle spots, pine cone and twigs items
                    // plus the vanilla items listed, with the same take-one-then-replace steps.
                    player.m_21205_().m_41774_(1);
                    worldIn.m_7731_(pos,firepit,2);
                }

                //spruce logs/manure/guano/dung
                if (player.m_21205_().m_41720_() == ItemInit.SPRUCE_LOG.get()
                        || player.m_21205_().m_41720_() == ItemInit.MANURE.get()
                        || player.m_21205_().m_41720_() == ItemInit.GUANO.get()
                        || player.m_21205_().m_41720_() == Items.f_42414_
                        || player.m_21205_().m_41720_() == Items.f_42413_
                        || player.m_21205_().m_41720_() == ItemInit.ROPE.get()
                        || player.m_21205_().m_41720_() == BlockInit.DECIDUOUS_TURF.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.FOREST_TURF.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.MARSH_TURF.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.CARPETED_FLOORING.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.WOODEN_FLOORING.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.COBBLESTONES.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.ROCKY_TURF.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.BLUE_FUNGAL_TURF.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.GREEN_FUNGAL_TURF.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.RED_FUNGAL_TURF.get().m_5456_()
                        || player.m_21205_().m_41720_() == BlockInit.GUANO_TURF.get().m_5456_()
                        || player.m_21205_().m_41720_() == Items.f_42442_
                        || player.m_21205_().m_41720_() == Items.f_42440_
                        || player.m_21205_().m_41720_() == Items.f_42444_
                        || player.m_21205_().m_41720_() == Items.f_42443_
                        || player.m_21205_().m_41720_() == Items.f_42438_
                        || player.m_21205_().m_41720_() == Items.f_42441_
                        || player.m_21205_().m_41720_() == Items.f_42439_
                        || player.m_21205_().m_41720_() == Items.f_42445_
                ) {
                    // Third group mixes mod items, vanilla items and the item forms of several mod
                    // blocks, obtained through each block's m_5456_ call so that a held block item
                    // matches.
                    player.m_21205_().m_41774_(1);
                    worldIn.m_7731_(pos,firepit,2);
                }


                //cooked caps & petals/foilage
                if (player.m_21205_().m_41720_() == FoodInit.COOKED_RED_CAP.get()
                        || player.m_21205_().m_41720_() == FoodInit.COOKED_GREEN_CAP.get()
                        || player.m_21205_().m_41720_() == FoodInit.COOKED_BLUE_CAP.get()
                        || player.m_21205_().m_41720_() == FoodInit.PETALS.get()
                        || player.m_21205_().m_41720_() == FoodInit.FOILAGE.get()
                ) {
                    // Fourth group is the mod's cooked caps, petals and foilage food items,
                    // handled with the same take-one-then-replace steps.
                    player.m_21205_().m_41774_(1);
                    worldIn.m_7731_(pos,firepit,2);
                }

                //item versions of the bushes/grass tufts/saplings/logs and planks
                if (player.m_21205_().m_41720_() == ItemInit.BERRY_BUSH_ITEM.get()
                        || player.m_21205_().m_41720_() == ItemInit.SPIKY_BUSH_ITEM.get()
                        || player.m_21205_().m_41720_() == ItemInit.SAPLING_PLANT_ITEM.get()
                        || player.m_21205_().m_41720_() == ItemInit.GRASS_TUFT_ITEM.get()
                        || player.m_21205_().m_41720_() == ItemInit.BOARDS.get()
                        || player.m_21205_().m_41720_() == ItemInit.LOG_SUIT.get()
                        || player.m_21205_().m_41720_() == ItemInit.STRAW_ROLL.get()
                ) {
                    // Last group covers the item forms of mod plants and several crafted mod
                    // items; after it, the return compares the held stack's count with the saved
                    // count.
                    player.m_21205_().m_41774_(1);
                    worldIn.m_7731_(pos,firepit,2);
                }


        // A use that took an item and placed the fire pit ends the click; otherwise the parent's
        // result is returned.
        return held.m_41613_() < count ? InteractionResult.m_19078_(worldIn.f_46443_) : super.m_6227_(state, worldIn, pos, player, hand, hitResult);
    }

}
