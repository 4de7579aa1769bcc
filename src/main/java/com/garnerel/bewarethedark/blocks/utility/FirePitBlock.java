/*
 * A block that faces a horizontal direction, carries a LIT state property and owns a
 * FirePitTileEntity that gets a ticker only when the level's f_46443_ flag is false. Its outline
 * comes from one fold of eighteen boxes in SHAPE, which the constructor turns into one shape per
 * Direction in the static SHAPES map; the outline lookup then picks the entry for the state's
 * f_54117_ value. A player use tests the held item against a series of separate checks: food items
 * are shrunk by one and swapped for a cooked item, while fuel items are shrunk by one and add a
 * tiered amount to the block entity's fuel field. m_141947_ passes 3 to the entity's m_20254_
 * before calling the parent.
 */
package com.garnerel.bewarethedark.blocks.utility;

import com.garnerel.bewarethedark.BTDMain;
import com.garnerel.bewarethedark.blocks.entity.FirePitTileEntity;
import com.garnerel.bewarethedark.registries.BlockEntityInit;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.FoodInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SoundInit;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.items.ItemHandlerHelper;

public class FirePitBlock extends HorizontalDirectionalBlock implements EntityBlock {

	/**
	 * Multiplier on every fuel tier in the use handler; with 2, a 360 item adds 720 fuel and a
	 * 9000 item adds 18000. It is only read in the use handler, so changing it scales all tiers at
	 * once.
	 */
	int fuelefficiency = 2;

	/**
	 * State property registered in m_7926_ alongside f_54117_; the constructor's default state
	 * gives it true, and m_5573_ builds on that default, so a placed pit starts with LIT true.
	 */
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

	public FirePitBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// SHAPES and SHAPE are static and set up when the class loads, before any constructor
		// runs, so both are ready here even though they are declared further down.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(LIT, true));
		// SHAPE folds eighteen boxes, so the Optional is present and the Shapes.m_83144_()
		// fallback is reached only if the stream were emptied. Every new instance rewrites all
		// entries of the one shared SHAPES map from this same SHAPE.
		this.runCalculation(SHAPE.orElse(Shapes.m_83144_()));
	}

	/**
	 * Direction.values() covers all six directions, so every key a state can ask for is in SHAPES
	 * before m_5940_ reads it; the per-direction shape itself comes from BTDMain.calculateShapes.
	 */
	protected void runCalculation(VoxelShape pBoundingBox) {
		for(Direction direction : Direction.values()) {
			SHAPES.put(direction, BTDMain.calculateShapes(direction, pBoundingBox));
		}
	}

	/**
	 * Returns no ticker when the level's f_46443_ flag is true, so tick() runs only on levels
	 * where it is false. The lambda casts without a type check; any block entity that is not a
	 * FirePitTileEntity would throw ClassCastException on its first tick.
	 */
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
			Level level,
			BlockState state,
			BlockEntityType<T> type) {
		return level.f_46443_ ? null : (level2, pos, state2, t) -> {
			((FirePitTileEntity) t).tick();
		};
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Creates the block entity from the registered FIRE_PIT type with the given position and
		// state; the ticker and the fuel branches of the use handler both cast what lives at this
		// position to FirePitTileEntity.
		return BlockEntityInit.FIRE_PIT.get().m_155264_(pos, state);
	}

	/**
	 * One map shared by all instances; EnumMap keeps one slot per Direction constant, and
	 * runCalculation writes every constant, so m_5940_ doesn't get null once the first instance is
	 * built.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = new EnumMap(Direction.class);

	/**
	 * Both properties must be registered here, or the constructor's LIT default and m_5573_'s
	 * f_54117_ value could not be set on the state.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
		pBuilder.m_61104_(f_54117_, LIT);
	}

	/**
	 * Reads the precomputed shape for the state's f_54117_ value instead of building a shape on
	 * each call; the other parameters are unused.
	 */
	public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		return SHAPES.get(pState.m_61143_(f_54117_));
	}

	/**
	 * Starts from the default state, so LIT stays true, and sets f_54117_ to m_122424_ of the
	 * context's m_8125_ direction.
	 */
	public BlockState m_5573_(BlockPlaceContext pContext) {
		return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
	}

	/**
	 * Eighteen boxes folded pairwise, left to right, by Shapes.m_83113_ with BooleanOp.f_82695_.
	 * One box starts at y -1, and the last two have zero width in x or in z (8 to 8) while rising
	 * from 1 to 17. reduce gives an empty Optional only for an empty stream, which is why the
	 * constructor reads it through orElse.
	 */
	private static final Optional<VoxelShape> SHAPE
			= Stream.of(
			Block.m_49796_(6.0f, -1.0f, 4.0F, 10.0f, 3.0f, 12.0F),
			Block.m_49796_(4.0f, 0.0f, 6.0F, 12.0f, 4.0f, 10.0F),
			Block.m_49796_(0.0f, 0.0f, 0.0F, 4.0f, 2.0f, 4.0F),
			Block.m_49796_(4.0f, 0.0f, 0.0F, 8.0f, 4.0f, 4.0F),
			Block.m_49796_(8.0f, 0.0f, 0.0F, 12.0f, 4.0f, 4.0F),
			Block.m_49796_(12.0f, 0.0f, 0.0F, 16.0f, 2.0f, 4.0F),
			Block.m_49796_(12.0f, 0.0f, 4.0F, 16.0f, 4.0f, 8.0F),
			Block.m_49796_(12.0f, 0.0f, 8.0F, 16.0f, 4.0f, 12.0F),
			Block.m_49796_(12.0f, 0.0f, 12.0F, 16.0f, 2.0f, 16.0F),
			Block.m_49796_(8.0f, 0.0f, 12.0F, 12.0f, 4.0f, 16.0F),
			Block.m_49796_(4.0f, 0.0f, 12.0F, 8.0f, 4.0f, 16.0F),
			Block.m_49796_(0.0f, 0.0f, 12.0F, 4.0f, 2.0f, 16.0F),
			Block.m_49796_(0.0f, 0.0f, 8.0F, 4.0f, 4.0f, 12.0F),
			Block.m_49796_(0.0f, 0.0f, 4.0F, 4.0f, 4.0f, 8.0F),
			Block.m_49796_(5.0f, 0.0f, 3.0F, 11.0f, 1.0f, 13.0F),
			Block.m_49796_(3.0f, 0.0f, 5.0F, 13.0f, 1.0f, 11.0F),
			Block.m_49796_(0.8, 1.0f, 8.0F, 15.2, 17.0f, 8.0F),
			Block.m_49796_(8.0f, 1.0f, 0.8, 8.0f, 17.0f, 15.2)
	)
			.reduce((shape1, shape2) -> {
				return Shapes.m_83113_(shape1, shape2, BooleanOp.f_82695_);
			});

	@Override
	public void m_5871_(ItemStack stack, BlockGetter worldIn, List<Component> tooltip, TooltipFlag flagIn) {
		// The literal line is added before the parent's lines, so it appears first in the tooltip.
		tooltip.add(Component.m_237113_("A safer, more efficient campfire."));
		super.m_5871_(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
		// Passes 3 to m_20254_ every time this callback fires for an entity, then lets the parent
		// run its own handling.
		entity.m_20254_(3);
		super.m_141947_(level, pos, state, entity);
	}

	/**
	 * The tests below are separate ifs, not an else chain, and most re-read the main hand, so
	 * after one branch shrinks the stack the later tests see whatever the hand holds by then.
	 */
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
		// The stack held at the click, and its count: each branch takes one from it.
		ItemStack held = player.m_21205_();
		int count = held.m_41613_();

		// Each cooking branch shrinks the held stack by one, plays COOK_SIZZLE through the player
		// at 0.5 and 1, then hands over one cooked item through
		// ItemHandlerHelper.giveItemToPlayer, which drops the item near the player if the
		// inventory has no room.
		if (player.m_21205_().m_41720_() == ItemInit.BIRCHNUT.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.ROASTED_BIRCHNUT.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == FoodInit.BERRIES.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.ROASTED_BERRIES.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == Items.f_42521_) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_EGG.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == Items.f_42619_) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.ROASTED_CARROT.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == FoodInit.MONSTER_MEAT.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_MONSTER_MEAT.get().m_7968_());
		}

		// Any of four held items yields the same COOKED_FISH: the mod's FISH and three vanilla
		// Items.
		if (player.m_21205_().m_41720_() == FoodInit.FISH.get() || player.m_21205_().m_41720_() == Items.f_42527_ || player.m_21205_().m_41720_() == Items.f_42526_
				|| player.m_21205_().m_41720_() == Items.f_42528_) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_FISH.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == FoodInit.MORSEL.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_MORSEL.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == FoodInit.MEAT.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_MEAT.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == FoodInit.RED_CAP.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_RED_CAP.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == FoodInit.GREEN_CAP.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_GREEN_CAP.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == FoodInit.BLUE_CAP.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_BLUE_CAP.get().m_7968_());
		}

		if (player.m_21205_().m_41720_() == FoodInit.BATILISK_WING.get()) {
			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_BATILISK_WING.get().m_7968_());
		}

		// The mandrake does two extra steps before being cooked like the other foods.
		if (player.m_21205_().m_41720_() == FoodInit.MANDRAKE.get()) {

			// Passes m_7494_ of the player's m_20183_ position to the player's m_5802_.
			player.m_5802_(player.m_20183_().m_7494_());
			// The instanceof test guards the cast: only a ServerLevel gets 23999 passed to
			// m_8615_, while other levels skip this step and still cook the mandrake below.
			if (worldIn instanceof ServerLevel) {
				((ServerLevel)worldIn).m_8615_(23999L);
			}

			player.m_21205_().m_41774_(1);
			player.m_5496_(SoundInit.COOK_SIZZLE.get(), 0.5f, 1);
			ItemHandlerHelper.giveItemToPlayer(player, FoodInit.COOKED_MANDRAKE.get().m_7968_());
		}

		// Lowest fuel tier: each listed item adds 360 times fuelefficiency, which is 720 with the
		// default of 2.
		if (player.m_21205_().m_41720_() == Items.f_41866_ || player.m_21205_().m_41720_() == Items.f_42210_|| player.m_21205_().m_41720_() == Items.f_41865_
				|| player.m_21205_().m_41720_() == Items.f_42029_|| player.m_21205_().m_41720_() == Items.f_41939_|| player.m_21205_().m_41720_() == Items.f_41940_|| player.m_21205_().m_41720_() == Items.f_41941_
				|| player.m_21205_().m_41720_() == Items.f_41942_|| player.m_21205_().m_41720_() == Items.f_41943_|| player.m_21205_().m_41720_() == Items.f_41945_|| player.m_21205_().m_41720_() == Items.f_41947_
				|| player.m_21205_().m_41720_() == Items.f_41944_|| player.m_21205_().m_41720_() == Items.f_41946_|| player.m_21205_().m_41720_() == Items.f_41948_|| player.m_21205_().m_41720_() == Items.f_41949_
				|| player.m_21205_().m_41720_() == Items.f_41950_) {
			// Fuel branches shrink first, then fetch the block entity at pos; a null there would
			// throw NullPointerException on the fuel access, and another type would fail the cast.
			player.m_21205_().m_41774_(1);
			BlockEntity tileentity = worldIn.m_7702_(pos);
			player.m_5496_(SoundInit.ADD_FUEL.get(), 0.5f, 1);
			((FirePitTileEntity) tileentity).fuel = ((FirePitTileEntity) tileentity).fuel + 360*fuelefficiency;
		}

		// Fuel tier of 750 per item, 1500 at the default multiplier, for mod items and a run of
		// vanilla Items.
		if (player.m_21205_().m_41720_() == ItemInit.CUT_GRASS.get()|| player.m_21205_().m_41720_() == ItemInit.TENTACLE_SPOTS.get()
				|| player.m_21205_().m_41720_() == ItemInit.PINE_CONE.get() || player.m_21205_().m_41720_() == ItemInit.TWIGS.get() || player.m_21205_().m_41720_() == Items.f_42516_ || player.m_21205_().m_41720_() == Items.f_41909_
				|| player.m_21205_().m_41720_() == Items.f_42042_|| player.m_21205_().m_41720_() == Items.f_42040_|| player.m_21205_().m_41720_() == Items.f_42044_|| player.m_21205_().m_41720_() == Items.f_42043_|| player.m_21205_().m_41720_() == Items.f_42038_
				|| player.m_21205_().m_41720_() == Items.f_42041_|| player.m_21205_().m_41720_() == Items.f_42039_|| player.m_21205_().m_41720_() == Items.f_42045_|| player.m_21205_().m_41720_() == Items.f_42034_|| player.m_21205_().m_41720_() == Items.f_42032_
				|| player.m_21205_().m_41720_() == Items.f_42036_|| player.m_21205_().m_41720_() == Items.f_42035_|| player.m_21205_().m_41720_() == Items.f_42030_|| player.m_21205_().m_41720_() == Items.f_42033_|| player.m_21205_().m_41720_() == Items.f_42031_|| player.m_21205_().m_41720_() == Items.f_42037_) {
			player.m_21205_().m_41774_(1);
			BlockEntity tileentity = worldIn.m_7702_(pos);
			player.m_5496_(SoundInit.ADD_FUEL.get(), 0.5f, 1);
			((FirePitTileEntity) tileentity).fuel = ((FirePitTileEntity) tileentity).fuel + 750*fuelefficiency;
		}

		// Fuel tier of 375 per item, 750 after the multiplier. Cooked caps land here, so a cap
		// cooked above can be burned on a later use. It tests the stack held at the click, so a cap
		// just cooked into the emptied hand is not burned in the same use.
		if (held.m_41720_() == FoodInit.COOKED_RED_CAP.get() || held.m_41720_() == FoodInit.COOKED_GREEN_CAP.get() || held.m_41720_() == FoodInit.COOKED_BLUE_CAP.get()
				|| held.m_41720_() == FoodInit.PETALS.get()|| held.m_41720_() == FoodInit.FOILAGE.get()) {
			player.m_21205_().m_41774_(1);
			BlockEntity tileentity = worldIn.m_7702_(pos);
			player.m_5496_(SoundInit.ADD_FUEL.get(), 0.5f, 1);
			((FirePitTileEntity) tileentity).fuel = ((FirePitTileEntity) tileentity).fuel + 375*fuelefficiency;
		}

		// Fuel tier of 2250 per item, 4500 by default. It compares the held item with ItemInit
		// items, vanilla Items and the m_5456_ value of BlockInit blocks.
		if (player.m_21205_().m_41720_() == ItemInit.SPRUCE_LOG.get() || player.m_21205_().m_41720_() == ItemInit.MANURE.get() || player.m_21205_().m_41720_() == ItemInit.GUANO.get() || player.m_21205_().m_41720_() == Items.f_42414_|| player.m_21205_().m_41720_() == Items.f_42413_
				|| player.m_21205_().m_41720_() == ItemInit.ROPE.get() || player.m_21205_().m_41720_() == BlockInit.DECIDUOUS_TURF.get().m_5456_() || player.m_21205_().m_41720_() == BlockInit.FOREST_TURF.get().m_5456_() || player.m_21205_().m_41720_() == BlockInit.MARSH_TURF.get().m_5456_()
				|| player.m_21205_().m_41720_() == BlockInit.CARPETED_FLOORING.get().m_5456_()|| player.m_21205_().m_41720_() == BlockInit.WOODEN_FLOORING.get().m_5456_()|| player.m_21205_().m_41720_() == BlockInit.COBBLESTONES.get().m_5456_()
				|| player.m_21205_().m_41720_() == BlockInit.ROCKY_TURF.get().m_5456_()|| player.m_21205_().m_41720_() == BlockInit.BLUE_FUNGAL_TURF.get().m_5456_()|| player.m_21205_().m_41720_() == BlockInit.GREEN_FUNGAL_TURF.get().m_5456_()
				|| player.m_21205_().m_41720_() == BlockInit.RED_FUNGAL_TURF.get().m_5456_()|| player.m_21205_().m_41720_() == BlockInit.GUANO_TURF.get().m_5456_() || player.m_21205_().m_41720_() == Items.f_42442_|| player.m_21205_().m_41720_() == Items.f_42440_
				|| player.m_21205_().m_41720_() == Items.f_42444_|| player.m_21205_().m_41720_() == Items.f_42443_|| player.m_21205_().m_41720_() == Items.f_42438_|| player.m_21205_().m_41720_() == Items.f_42441_|| player.m_21205_().m_41720_() == Items.f_42439_|| player.m_21205_().m_41720_() == Items.f_42445_) {
			player.m_21205_().m_41774_(1);
			BlockEntity tileentity = worldIn.m_7702_(pos);
			player.m_5496_(SoundInit.ADD_FUEL.get(), 0.5f, 1);
			((FirePitTileEntity) tileentity).fuel = ((FirePitTileEntity) tileentity).fuel + 2250*fuelefficiency;
		}

		// Highest fuel tier: 9000 per item, so 18000 each by default; a full stack of 64 would add
		// 1,152,000 to the int fuel field over 64 uses.
		if (player.m_21205_().m_41720_() == ItemInit.BERRY_BUSH_ITEM.get() || player.m_21205_().m_41720_() == ItemInit.SPIKY_BUSH_ITEM.get() || player.m_21205_().m_41720_() == ItemInit.SAPLING_PLANT_ITEM.get()
				|| player.m_21205_().m_41720_() == ItemInit.GRASS_TUFT_ITEM.get()|| player.m_21205_().m_41720_() == ItemInit.BOARDS.get() || player.m_21205_().m_41720_() == ItemInit.LOG_SUIT.get()|| player.m_21205_().m_41720_() == ItemInit.STRAW_ROLL.get()) {
			player.m_21205_().m_41774_(1);
			BlockEntity tileentity = worldIn.m_7702_(pos);
			player.m_5496_(SoundInit.ADD_FUEL.get(), 0.5f, 1);
			((FirePitTileEntity) tileentity).fuel = ((FirePitTileEntity) tileentity).fuel + 9000*fuelefficiency;
		}

		// A use that took an item ends the click; otherwise the parent's result is returned.
		return held.m_41613_() < count ? InteractionResult.m_19078_(worldIn.f_46443_) : super.m_6227_(state, worldIn, pos, player, handIn, hit);
	}
}
