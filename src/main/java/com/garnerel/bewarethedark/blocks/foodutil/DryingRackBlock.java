/*
 * Defines a directional block that owns an inventory block entity. Placing it sets FACING to face
 * the placer, and FACING picks one of the precomputed shapes. Using it on the server opens the
 * block entity's screen. Replacing it with another block first drops every non-empty slot of its
 * item handler, and only then runs the parent removal. SHAPES is a static table shared by all
 * instances, and each constructor refills it.
 */
package com.garnerel.bewarethedark.blocks.foodutil;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.blocks.entity.DryingRackBlockEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.network.NetworkHooks;

public class DryingRackBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Static, so one table serves every rack; the constructor fills it before any shape lookup can
     * happen.
     */
    private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

    /**
     * Adds one fixed literal line, then lets the parent append its own lines after it.
     */
    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(Component.m_237113_("The jerkiest of racks."));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }

    /**
     * Reducing a one-element stream returns that element without ever calling the union lambda, so
     * SHAPE is always present and holds just the box spanning 2 to 14 on x and z and 0 to 12 on y.
     * More boxes added to Stream.of would be merged pairwise with the shown boolean op. Static
     * fields initialise before any constructor runs, so SHAPE is ready by then.
     */
    private static final Optional<VoxelShape> SHAPE = Stream.of(
            Block.m_49796_(2, 0, 2, 14, 12, 14)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_));

    public DryingRackBlock(Properties pProperties) {
        super(pProperties);
        // The full-cube fallback in orElse would apply only if SHAPE were empty. Each construction
        // rewrites all entries of the shared table with the same values.
        this.runCalculation(SHAPE.orElse(Shapes.m_83144_()));

        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH));

    }

    /**
     * Stores one shape per Direction value, up and down included, as computed by
     * BTDMain.calculateShapes from the same base shape. Because the map is static, a call with
     * another shape would replace the shapes of every rack.
     */
    protected void runCalculation(VoxelShape shape){
        for(Direction direction : Direction.values())
        {
            SHAPES.put(direction, BTDMain.calculateShapes(direction, shape));
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // EnumMap.get returns null for a missing key, so this relies on runCalculation having
        // covered every Direction, which the constructor guarantees.
        return SHAPES.get(pState.m_61143_(FACING));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Turns the placer's horizontal direction around. For example, a player looking north
        // places a rack with FACING south, toward them.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into a rotation for the current facing and applied through the
        // state's rotate, so mirroring ends up in the method above.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock renders nothing by default, so MODEL is needed for the block model to
        // draw.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Runs only when the rack is replaced by a different block, not when just a property such
        // as FACING changes, so rotating a rack keeps its items.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            // Drops happen only on the server. The instanceof check also skips a missing block
            // entity.
            if (blockEntity instanceof DryingRackBlockEntity && !pLevel.f_46443_) {
                blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
                    for(int i = 0;i < itemHandler.getSlots();i++)
                    {
                        ItemStack stack = itemHandler.getStackInSlot(i);
                        // Each non-empty stack is popped as an item entity at the rack's position;
                        // empty slots are skipped.
                        if(!stack.m_41619_())
                        {
                            m_49840_(pLevel, pPos, stack);
                        }
                    }
                });
            }
        }
        // Must come after the drops, because the parent removal clears the block entity and its
        // inventory with it.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only the server opens the screen, where the ServerPlayer cast holds. The position is
        // sent along so the client can find the same rack.
        if(!pLevel.m_5776_()) {

            BlockEntity entity = pLevel.m_7702_(pPos);
            if (entity instanceof DryingRackBlockEntity) {
                NetworkHooks.openScreen((ServerPlayer) pPlayer, (DryingRackBlockEntity) entity, pPos);
            } else {
                // A missing or foreign block entity here is treated as a broken state rather than
                // ignored.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }
        // Success on the client and consume on the server, so both sides count the click as
        // handled.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new DryingRackBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns a ticker only when the requested type is the registered drying rack type, and
        // null otherwise, so DryingRackBlockEntity.tick never receives another entity type.
        return m_152132_(pBlockEntityType, BlockEntityInit.DRYING_RACK.get(), (level, pos, state, e) -> DryingRackBlockEntity.tick(level, pos, state, e));
    }

}
