/*
 * Reacts to right clicks on blocks through four Forge RightClickBlock listeners that share no
 * fields. Each listener reads the clicked block's state and returns at once when the level's
 * f_46443_ flag is set. Shovel clicks turn stumps, saplings and young plants into item drops, and
 * hammer clicks take utility blocks apart into fixed drop sets. Plant items and butterflies fill
 * the empty space above grass or turf, and bug items release a mob above any clicked block. Every
 * branch follows one order: match the held item and block, check the inventory, then walk the
 * inventory list to find the stack to damage or shrink.
 */
package com.garnerel.bewarethedark.events;

import com.garnerel.bewarethedark.blocks.foodutil.BasicFarmBlock;
import com.garnerel.bewarethedark.blocks.foodutil.CrockPotBlock;
import com.garnerel.bewarethedark.blocks.foodutil.DryingRackBlock;
import com.garnerel.bewarethedark.blocks.foodutil.ImprovedFarmBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.BerryBushBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.GrassTuftBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.SaplingPlantBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.SpikyBushBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.StumpBlock;
import com.garnerel.bewarethedark.blocks.natural.plant.logs.BirchnutStumpBlock;
import com.garnerel.bewarethedark.blocks.turf.DeciduousTurfBlock;
import com.garnerel.bewarethedark.blocks.turf.ForestTurfBlock;
import com.garnerel.bewarethedark.blocks.turf.MarshTurfBlock;
import com.garnerel.bewarethedark.blocks.utility.BTDCampfireBlock;
import com.garnerel.bewarethedark.blocks.utility.FirePitBlock;
import com.garnerel.bewarethedark.blocks.utility.ScienceMachineBlock;
import com.garnerel.bewarethedark.blocks.utility.UnlitFirepitBlock;
import com.garnerel.bewarethedark.entities.mobs.passive.FireflyEntity;
import com.garnerel.bewarethedark.registries.BlockInit;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.ItemInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state, so each listener works only from its own event, the level and the player's
 * inventory. Because the listeners are instance methods, the event bus has to be given an instance
 * of this class rather than the class itself.
 */
public class BTDBlockInteractionsHandler
{
    /**
     * Shovel listener. Every branch pairs one of two shovels with a block kind. The flint shovel
     * always passes 4 as the first argument of m_41622_, and the regal shovel passes 16. All
     * branches test the state read at the start rather than the current block, so a change made by
     * one branch does not stop a later branch from matching.
     */
    @SubscribeEvent
    public void shovelutility(PlayerInteractEvent.RightClickBlock event) {
        BlockPos shovelhitpos = event.getPos();
        BlockState state = event.getLevel().m_8055_(shovelhitpos);
        // Returns before any drop is built when the level's f_46443_ flag is set, so none of the
        // branches below run then.
        if (event.getLevel().f_46443_) return;
        // All eight possible drops are built on every click that gets past the check above. Each
        // uses the clicked position's three integer components with no 0.5 offset, unlike the bug
        // release in plantingitems. Each branch hands only its own drops to the level, and the
        // rest are never added.
        final ItemEntity log1 = new ItemEntity(event.getEntity().f_19853_, shovelhitpos.m_123341_(), shovelhitpos.m_123342_(), shovelhitpos.m_123343_(), new ItemStack(ItemInit.SPRUCE_LOG.get()));
        final ItemEntity pine = new ItemEntity(event.getEntity().f_19853_, shovelhitpos.m_123341_(), shovelhitpos.m_123342_(), shovelhitpos.m_123343_(), new ItemStack(ItemInit.PINE_CONE.get()));
        final ItemEntity birchnut = new ItemEntity(event.getEntity().f_19853_, shovelhitpos.m_123341_(), shovelhitpos.m_123342_(), shovelhitpos.m_123343_(), new ItemStack(ItemInit.BIRCHNUT.get()));
        final ItemEntity berrybush = new ItemEntity(event.getEntity().f_19853_, shovelhitpos.m_123341_(), shovelhitpos.m_123342_(), shovelhitpos.m_123343_(), new ItemStack(ItemInit.BERRY_BUSH_ITEM.get()));
        final ItemEntity sapling = new ItemEntity(event.getEntity().f_19853_, shovelhitpos.m_123341_(), shovelhitpos.m_123342_(), shovelhitpos.m_123343_(), new ItemStack(ItemInit.SAPLING_PLANT_ITEM.get()));
        final ItemEntity grasstuft = new ItemEntity(event.getEntity().f_19853_, shovelhitpos.m_123341_(), shovelhitpos.m_123342_(), shovelhitpos.m_123343_(), new ItemStack(ItemInit.GRASS_TUFT_ITEM.get()));
        final ItemEntity spiky = new ItemEntity(event.getEntity().f_19853_, shovelhitpos.m_123341_(), shovelhitpos.m_123342_(), shovelhitpos.m_123343_(), new ItemStack(ItemInit.SPIKY_BUSH_ITEM.get()));
        final ItemEntity twigs = new ItemEntity(event.getEntity().f_19853_, shovelhitpos.m_123341_(), shovelhitpos.m_123342_(), shovelhitpos.m_123343_(), new ItemStack(ItemInit.TWIGS.get()));
        // Either stump class matches by instanceof, so subclasses of StumpBlock or
        // BirchnutStumpBlock count too. This branch and its regal twin are the only shovel
        // branches that call m_46961_, and they add log1 after that call; the sapling and plant
        // branches add their drop first.
        if (event.getItemStack().m_41720_() == ItemInit.FLINT_SHOVEL.get() && (state.m_60734_() instanceof StumpBlock || state.m_60734_() instanceof BirchnutStumpBlock)) {
            // The inventory must contain the shovel, and the loop then acts once, on the held
            // stack, when it sits in the main inventory.
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FLINT_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    // Identity picks the slot, so a second stack of the same shovel in f_35974_ is
                    // not touched. When the event's own stack is not one of the entries in
                    // f_35974_, the branch does nothing, even after the inventory check above
                    // passes.
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(shovelhitpos, false);
                        event.getEntity().f_19853_.m_7967_(log1);
                        // The callback receives the player as living and always names
                        // EquipmentSlot.MAINHAND. The hand the click came from is never read from
                        // the event, in this or any other branch.
                        held.m_41622_(4, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Regal twin of the flint stump branch: same test and same log1 drop, with 16 passed to
        // m_41622_ instead of 4.
        if (event.getItemStack().m_41720_() == ItemInit.REGAL_SHOVEL.get() && (state.m_60734_() instanceof StumpBlock || state.m_60734_() instanceof BirchnutStumpBlock)) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.REGAL_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(shovelhitpos, false);
                        event.getEntity().f_19853_.m_7967_(log1);
                        held.m_41622_(16, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Matches only the exact registered EVERGREEN_SAPLING block, by equality rather than
        // instanceof. This is the block plantingitems places for a pine cone, and the drop here is
        // a pine cone, so planting and digging undo each other.
        if (event.getItemStack().m_41720_() == ItemInit.FLINT_SHOVEL.get() && state.m_60734_() == BlockInit.EVERGREEN_SAPLING.get()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FLINT_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(pine);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(4, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Regal twin of the evergreen branch, passing 16 to m_41622_.
        if (event.getItemStack().m_41720_() == ItemInit.REGAL_SHOVEL.get() && state.m_60734_() == BlockInit.EVERGREEN_SAPLING.get()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.REGAL_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(pine);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(16, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Any of the four coloured birchnut saplings counts. plantingitems picks one of these same
        // four at random when a birchnut is planted, and this branch gives the birchnut back
        // whichever colour was chosen.
        if (event.getItemStack().m_41720_() == ItemInit.FLINT_SHOVEL.get() && (state.m_60734_() == SpecialBlockInit.BIRCHNUT_SAPLING_GREEN.get() || state.m_60734_() == SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE.get() || state.m_60734_() == SpecialBlockInit.BIRCHNUT_SAPLING_RED.get() || state.m_60734_() == SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW.get())) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FLINT_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(birchnut);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(4, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Regal twin of the birchnut branch; it passes 16 to m_41622_.
        if (event.getItemStack().m_41720_() == ItemInit.REGAL_SHOVEL.get() && (state.m_60734_() == SpecialBlockInit.BIRCHNUT_SAPLING_GREEN.get() || state.m_60734_() == SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE.get() || state.m_60734_() == SpecialBlockInit.BIRCHNUT_SAPLING_RED.get() || state.m_60734_() == SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW.get())) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.REGAL_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(birchnut);
                        event.getEntity().f_19853_.m_204166_(event.getEntity().m_20183_()).get();
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(16, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Only applies while the plant's f_52244_ property is below 7. A value of 6 matches, while
        // a value of 7 skips both this branch and the regal one. Each plant branch reads the
        // f_52244_ field of its own block class.
        if (event.getItemStack().m_41720_() == ItemInit.FLINT_SHOVEL.get() && state.m_60734_() instanceof BerryBushBlock && state.m_61143_(BerryBushBlock.f_52244_) < 7) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FLINT_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(berrybush);
                        // The regal berry branch and the other plant branches call m_7471_ on the
                        // position, but this one sets Blocks.f_50016_'s default state there
                        // through m_46597_. A change to one of the two berry branches does not
                        // carry over to the other.
                        event.getEntity().f_19853_.m_46597_(shovelhitpos, Blocks.f_50016_.m_49966_());
                        held.m_41622_(4, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Regal twin of the flint berry branch, with the same below-7 rule and 16 passed to
        // m_41622_.
        if (event.getItemStack().m_41720_() == ItemInit.REGAL_SHOVEL.get() && state.m_60734_() instanceof BerryBushBlock && state.m_61143_(BerryBushBlock.f_52244_) < 7) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.REGAL_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(berrybush);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(16, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Same below-7 rule, read from GrassTuftBlock's own f_52244_ field. GRASS_TUFT_ITEM is
        // also the item plantingitems turns back into SpecialBlockInit.GRASS_TUFT.
        if (event.getItemStack().m_41720_() == ItemInit.FLINT_SHOVEL.get() && state.m_60734_() instanceof GrassTuftBlock && state.m_61143_(GrassTuftBlock.f_52244_) < 7) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FLINT_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(grasstuft);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(4, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Regal twin of the grass tuft branch, passing 16 to m_41622_.
        if (event.getItemStack().m_41720_() == ItemInit.REGAL_SHOVEL.get() && state.m_60734_() instanceof GrassTuftBlock && state.m_61143_(GrassTuftBlock.f_52244_) < 7) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.REGAL_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(grasstuft);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(16, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Same below-7 rule, read from SaplingPlantBlock's own f_52244_ field. The drop is
        // SAPLING_PLANT_ITEM, which plantingitems places as SpecialBlockInit.SAPLING_PLANT.
        if (event.getItemStack().m_41720_() == ItemInit.FLINT_SHOVEL.get() && state.m_60734_() instanceof SaplingPlantBlock && state.m_61143_(SaplingPlantBlock.f_52244_) < 7) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FLINT_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(sapling);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(4, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Regal twin of the sapling plant branch, passing 16 to m_41622_.
        if (event.getItemStack().m_41720_() == ItemInit.REGAL_SHOVEL.get() && state.m_60734_() instanceof SaplingPlantBlock && state.m_61143_(SaplingPlantBlock.f_52244_) < 7) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.REGAL_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(sapling);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(16, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // The only shovel branch with two drops: spiky and twigs are separate ItemEntity objects,
        // both added before m_7471_ is called.
        if (event.getItemStack().m_41720_() == ItemInit.FLINT_SHOVEL.get() && state.m_60734_() instanceof SpikyBushBlock && state.m_61143_(SpikyBushBlock.f_52244_) < 7) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FLINT_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(spiky);
                        event.getEntity().f_19853_.m_7967_(twigs);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(4, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Regal twin of the spiky bush branch, with the same two drops and 16 passed to m_41622_.
        if (event.getItemStack().m_41720_() == ItemInit.REGAL_SHOVEL.get() && state.m_60734_() instanceof SpikyBushBlock && state.m_61143_(SpikyBushBlock.f_52244_) < 7) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.REGAL_SHOVEL.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_7967_(spiky);
                        event.getEntity().f_19853_.m_7967_(twigs);
                        event.getEntity().f_19853_.m_7471_(shovelhitpos, false);
                        held.m_41622_(16, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

    }
    /**
     * Hammer listener. Each branch matches one utility block class, calls m_46961_ on the position
     * with false, adds a fixed set of drops and passes 1 to m_41622_. The sets are: science
     * machine, two rocks and two logs; campfire, a log and grass; either firepit, four rocks and a
     * log; basic farm, a log, grass and manure; improved farm, rocks, grass and manure; drying
     * rack, charcoal1, twigs1 and rope1; crock pot, charcoal1, two twigs and cutstone1.
     */
    @SubscribeEvent
    public void hammerutility(PlayerInteractEvent.RightClickBlock event) {
        BlockPos hammerhitpos = event.getPos();
        BlockState state = event.getLevel().m_8055_(hammerhitpos);
        // Same early return as the shovel listener; the state above is read first either way.
        if (event.getLevel().f_46443_) return;
        // Repeated drops use one ItemEntity object per copy, since a single object stands for one
        // entity in the world. That is why four rocks take rocks1 to rocks4 and two logs take log1
        // and log2.
        ItemEntity rocks1 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
        ItemEntity rocks2 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
        ItemEntity rocks3 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
        ItemEntity rocks4 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.ROCKS.get()));
        ItemEntity log1 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.SPRUCE_LOG.get()));
        ItemEntity log2 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.SPRUCE_LOG.get()));
        final ItemEntity grass1 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.CUT_GRASS.get()));
        final ItemEntity manure1 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.MANURE.get()));
        // The only drop in this listener taken from vanilla Items rather than ItemInit.
        final ItemEntity charcoal1 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(Items.f_42414_));
        final ItemEntity twigs1 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.TWIGS.get()));
        final ItemEntity rope1 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.ROPE.get()));
        final ItemEntity twigs2 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.TWIGS.get()));
        final ItemEntity cutstone1 = new ItemEntity(event.getEntity().f_19853_, hammerhitpos.m_123341_(), hammerhitpos.m_123342_(), hammerhitpos.m_123343_(), new ItemStack(ItemInit.CUT_STONE.get()));

        // Science machine gives rocks1, rocks2, log1 and log2. As in the shovel listener, the
        // event's stack itself has to sit in f_35974_ for anything to happen.
        if (event.getItemStack().m_41720_() == ItemInit.HAMMER.get() && state.m_60734_() instanceof ScienceMachineBlock) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.HAMMER.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(hammerhitpos, false);
                        event.getEntity().f_19853_.m_7967_(rocks1);
                        event.getEntity().f_19853_.m_7967_(rocks2);
                        event.getEntity().f_19853_.m_7967_(log1);
                        event.getEntity().f_19853_.m_7967_(log2);
                        held.m_41622_(1, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Campfire gives log1 and grass1. log1, rocks1 and grass1 are single objects reused by
        // several branches of this listener.
        if (event.getItemStack().m_41720_() == ItemInit.HAMMER.get() && state.m_60734_() instanceof BTDCampfireBlock) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.HAMMER.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(hammerhitpos, false);
                        event.getEntity().f_19853_.m_7967_(log1);
                        event.getEntity().f_19853_.m_7967_(grass1);
                        held.m_41622_(1, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Lit and unlit firepit classes share one branch, which gives the largest rock count: four
        // rocks and one log.
        if (event.getItemStack().m_41720_() == ItemInit.HAMMER.get() && (state.m_60734_() instanceof FirePitBlock || state.m_60734_() instanceof UnlitFirepitBlock)) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.HAMMER.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(hammerhitpos, false);
                        event.getEntity().f_19853_.m_7967_(rocks1);
                        event.getEntity().f_19853_.m_7967_(rocks2);
                        event.getEntity().f_19853_.m_7967_(rocks3);
                        event.getEntity().f_19853_.m_7967_(rocks4);
                        event.getEntity().f_19853_.m_7967_(log1);
                        held.m_41622_(1, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Basic farm gives log1, grass1 and manure1.
        if (event.getItemStack().m_41720_() == ItemInit.HAMMER.get() && state.m_60734_() instanceof BasicFarmBlock) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.HAMMER.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(hammerhitpos, false);
                        event.getEntity().f_19853_.m_7967_(log1);
                        event.getEntity().f_19853_.m_7967_(grass1);
                        event.getEntity().f_19853_.m_7967_(manure1);
                        held.m_41622_(1, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Improved farm gives the same set as the basic farm, except that rocks1 replaces log1.
        if (event.getItemStack().m_41720_() == ItemInit.HAMMER.get() && state.m_60734_() instanceof ImprovedFarmBlock) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.HAMMER.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(hammerhitpos, false);
                        event.getEntity().f_19853_.m_7967_(rocks1);
                        event.getEntity().f_19853_.m_7967_(grass1);
                        event.getEntity().f_19853_.m_7967_(manure1);
                        held.m_41622_(1, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Drying rack gives charcoal1, twigs1 and rope1.
        if (event.getItemStack().m_41720_() == ItemInit.HAMMER.get() && state.m_60734_() instanceof DryingRackBlock) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.HAMMER.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(hammerhitpos, false);
                        event.getEntity().f_19853_.m_7967_(charcoal1);
                        event.getEntity().f_19853_.m_7967_(twigs1);
                        event.getEntity().f_19853_.m_7967_(rope1);
                        held.m_41622_(1, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Crock pot gives charcoal1, both twigs objects and cutstone1, four drops in all.
        if (event.getItemStack().m_41720_() == ItemInit.HAMMER.get() && state.m_60734_() instanceof CrockPotBlock) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.HAMMER.get().m_7968_())) {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack()) {
                        event.getEntity().f_19853_.m_46961_(hammerhitpos, false);
                        event.getEntity().f_19853_.m_7967_(charcoal1);
                        event.getEntity().f_19853_.m_7967_(twigs1);
                        event.getEntity().f_19853_.m_7967_(twigs2);
                        event.getEntity().f_19853_.m_7967_(cutstone1);
                        held.m_41622_(1, event.getEntity(), living -> living.m_21166_(EquipmentSlot.MAINHAND));
                    }
                }
            }
        }

        // Once the hammer has taken the block apart, the click ends here, so nothing uses the removed block.
        if (event.getLevel().m_8055_(hammerhitpos) != state) {
            // The state is read again and compared by reference with the one read at the start.
            // Block states are shared instances, so != means a branch above changed the block.
            // When no branch matched, the state is unchanged and the event is left uncancelled.
            event.setCanceled(true);
        }
    }

    /**
     * Handles placing plants and releasing bugs from items. Plants are only placed on grass or on
     * one of the three turf blocks, and they go into the block above the clicked one when it is empty.
     */
    @SubscribeEvent
    public void plantingitems(PlayerInteractEvent.RightClickBlock event) {
        BlockPos blockpos = event.getPos();
        BlockState state = event.getLevel().m_8055_(blockpos);

        // Same early return as the other listeners, taken before any inventory or world change.
        if (event.getLevel().f_46443_) return;
        // The ground check decides where a pine cone may go, and the space above it must be empty,
        // so nothing standing there is replaced.
        if (event.getItemStack().m_41720_() == ItemInit.PINE_CONE.get() && (state.m_60734_() instanceof GrassBlock || state.m_60734_() instanceof DeciduousTurfBlock || state.m_60734_() instanceof ForestTurfBlock || state.m_60734_() instanceof MarshTurfBlock) && event.getLevel().m_8055_(blockpos.m_7494_()).m_60795_()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.PINE_CONE.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        // m_7731_ gets the block above, EVERGREEN_SAPLING's default state and the
                        // number 2. Every plant placed in this listener and in plantingbutterflies
                        // uses the same call shape.
                        event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), BlockInit.EVERGREEN_SAPLING.get().m_49966_(), 2);
                        // One item is taken from the used stack unless the player's m_7500_() is
                        // true. Every consuming branch in this listener and in plantingbutterflies
                        // uses this same test, so when it is true nothing is used up.
                        if (!event.getEntity().m_7500_()) {
                            held.m_41774_(1);
                        }
                    }
                }
            }
        }

        // Fireflies have no ground or empty-space test, so a click on any block releases one. The
        // inventory walk still works by identity, as in the plant branches.
        if (event.getItemStack().m_41720_() == ItemInit.FIREFLIES.get()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FIREFLIES.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        // A new FireflyEntity of the registered FIREFLY type is built for the
                        // event's level, then positioned and handed to that same level.
                        FireflyEntity bug = new FireflyEntity(EntityInit.FIREFLY.get(), event.getLevel());
                        // For components 10, 64 and -3 the bug is given 10.5, 65 and -2.5. That is
                        // half a block in on the first and third components and one up on the
                        // second.
                        bug.m_6034_(blockpos.m_123341_() + 0.5, blockpos.m_123342_() + 1, blockpos.m_123343_() + 0.5);
                        event.getLevel().m_7967_(bug);
                        if (!event.getEntity().m_7500_()) {
                            held.m_41774_(1);
                        }
                    }
                }
            }
        }

        // Bee release mirrors the fireflies branch, with a vanilla Bee of EntityType.f_20550_ in
        // place of the firefly and the same 0.5, 1 and 0.5 offsets.
        if (event.getItemStack().m_41720_() == ItemInit.BEE.get()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.BEE.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        Bee bug = new Bee(EntityType.f_20550_, event.getLevel());
                        bug.m_6034_(blockpos.m_123341_() + 0.5, blockpos.m_123342_() + 1, blockpos.m_123343_() + 0.5);
                        event.getLevel().m_7967_(bug);
                        if (!event.getEntity().m_7500_()) {
                            held.m_41774_(1);
                        }
                    }
                }
            }
        }

        // Same ground and empty-space test as the pine cone. The sapling colour is drawn only
        // after the inventory walk finds the event's stack.
        if (event.getItemStack().m_41720_() == ItemInit.BIRCHNUT.get() && (state.m_60734_() instanceof GrassBlock || state.m_60734_() instanceof DeciduousTurfBlock || state.m_60734_() instanceof ForestTurfBlock || state.m_60734_() instanceof MarshTurfBlock) && event.getLevel().m_8055_(blockpos.m_7494_()).m_60795_()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.BIRCHNUT.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        // Pick one of the four birchnut sapling colours at random
                        Random rand = new Random();
                        // nextInt(4) yields 0 to 3, and each value has its own if below, so
                        // exactly one colour is placed, each with chance one in four. 0 gives
                        // orange, 1 red, 2 yellow and 3 green. A fresh Random is made for each
                        // matching stack.
                        int colour = rand.nextInt(4);
                        if (colour == 0) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), SpecialBlockInit.BIRCHNUT_SAPLING_ORANGE.get().m_49966_(), 2);
                        }
                        if (colour == 1) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), SpecialBlockInit.BIRCHNUT_SAPLING_RED.get().m_49966_(), 2);
                        }
                        if (colour == 2) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), SpecialBlockInit.BIRCHNUT_SAPLING_YELLOW.get().m_49966_(), 2);
                        }
                        if (colour == 3) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), SpecialBlockInit.BIRCHNUT_SAPLING_GREEN.get().m_49966_(), 2);
                        }
                        // The birchnut is used up after the placement, whatever colour was drawn.
                        if (!event.getEntity().m_7500_()) {
                            held.m_41774_(1);
                        }
                    }
                }
            }
        }

        // Places SpecialBlockInit.BERRY_BUSH above the clicked block. The shovel listener gives
        // BERRY_BUSH_ITEM back for BerryBushBlock states whose f_52244_ is below 7.
        if (event.getItemStack().m_41720_() == ItemInit.BERRY_BUSH_ITEM.get() && (state.m_60734_() instanceof GrassBlock || state.m_60734_() instanceof DeciduousTurfBlock || state.m_60734_() instanceof ForestTurfBlock || state.m_60734_() instanceof MarshTurfBlock) && event.getLevel().m_8055_(blockpos.m_7494_()).m_60795_()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.BERRY_BUSH_ITEM.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), SpecialBlockInit.BERRY_BUSH.get().m_49966_(), 2);
                        if (!event.getEntity().m_7500_()) {
                            held.m_41774_(1);
                        }
                    }
                }
            }
        }

        // Places SpecialBlockInit.GRASS_TUFT above the clicked block, under the same ground,
        // empty-space and consumption rules as the other plants.
        if (event.getItemStack().m_41720_() == ItemInit.GRASS_TUFT_ITEM.get() && (state.m_60734_() instanceof GrassBlock || state.m_60734_() instanceof DeciduousTurfBlock || state.m_60734_() instanceof ForestTurfBlock || state.m_60734_() instanceof MarshTurfBlock) && event.getLevel().m_8055_(blockpos.m_7494_()).m_60795_()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.GRASS_TUFT_ITEM.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), SpecialBlockInit.GRASS_TUFT.get().m_49966_(), 2);
                        if (!event.getEntity().m_7500_()) {
                            held.m_41774_(1);
                        }
                    }
                }
            }
        }

        if (event.getItemStack().m_41720_() == ItemInit.FIREFLIES.get()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.FIREFLIES.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        if (!event.getEntity().m_7500_()) {
                        }
                    }
                }
            }
        }

        // Places SpecialBlockInit.SAPLING_PLANT above the clicked block. A shovel returns
        // SAPLING_PLANT_ITEM from SaplingPlantBlock states below 7.
        if (event.getItemStack().m_41720_() == ItemInit.SAPLING_PLANT_ITEM.get() && (state.m_60734_() instanceof GrassBlock || state.m_60734_() instanceof DeciduousTurfBlock || state.m_60734_() instanceof ForestTurfBlock || state.m_60734_() instanceof MarshTurfBlock) && event.getLevel().m_8055_(blockpos.m_7494_()).m_60795_()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.SAPLING_PLANT_ITEM.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), SpecialBlockInit.SAPLING_PLANT.get().m_49966_(), 2);
                        if (!event.getEntity().m_7500_()) {
                            held.m_41774_(1);
                        }
                    }
                }
            }
        }

        // Places SpecialBlockInit.SPIKY_BUSH above the clicked block. Digging a SpikyBushBlock
        // below 7 with a shovel returns this item plus twigs, one more item than was used to plant
        // it.
        if (event.getItemStack().m_41720_() == ItemInit.SPIKY_BUSH_ITEM.get() && (state.m_60734_() instanceof GrassBlock || state.m_60734_() instanceof DeciduousTurfBlock || state.m_60734_() instanceof ForestTurfBlock || state.m_60734_() instanceof MarshTurfBlock) && event.getLevel().m_8055_(blockpos.m_7494_()).m_60795_()) {
            if (event.getEntity().m_150109_().m_36063_(ItemInit.SPIKY_BUSH_ITEM.get().m_7968_()))
            {
                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    if (held == event.getItemStack())
                    {
                        event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), SpecialBlockInit.SPIKY_BUSH.get().m_49966_(), 2);
                        if (!event.getEntity().m_7500_()) {
                            held.m_41774_(1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Releasing a butterfly onto grass or turf places one of twelve random plants in the empty
     * block above the clicked one.
     */
    @SubscribeEvent
    public void plantingbutterflies(PlayerInteractEvent.RightClickBlock event) {
        // One Random serves the whole call; only the branch whose item matches draws from it.
        Random rand = new Random();
        BlockPos blockpos = event.getPos();
        BlockState state = event.getLevel().m_8055_(blockpos);

        // Same early return as the other listeners; the Random made above goes unused then.
        if (event.getLevel().f_46443_) return;
        if (event.getItemStack().m_41720_() == ItemInit.BUTTERFLY.get() && (state.m_60734_() instanceof GrassBlock || state.m_60734_() instanceof DeciduousTurfBlock || state.m_60734_() instanceof ForestTurfBlock || state.m_60734_() instanceof MarshTurfBlock) && event.getLevel().m_8055_(blockpos.m_7494_()).m_60795_()) {
            // Which of the twelve plants gets placed above the clicked block
            int flowertype = rand.nextInt(12);
            // The plant type is drawn before this inventory test, so a failed test discards the
            // draw.
            if (event.getEntity().m_150109_().m_36063_(ItemInit.BUTTERFLY.get().m_7968_())) {

                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    // Slots are matched by item, not by identity with the event's stack. The first
                    // BUTTERFLY entry in f_35974_ is therefore the one shrunk, even when the click
                    // used a stack further along.
                    if (held.m_41720_() == ItemInit.BUTTERFLY.get()) {
                        // flowertype runs from 0 to 11, and the twelve ifs below each map one
                        // value to one Blocks constant. For example, a draw of 7 sets
                        // Blocks.f_50116_'s default state above the clicked block.
                        if (flowertype == 0) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50111_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                // After a stack is shrunk, break leaves the walk, so later
                                // butterfly stacks keep their count.
                                break;
                            }
                        }
                        if (flowertype == 1) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50112_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 2) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50113_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 3) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50114_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 4) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50115_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 5) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50117_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 6) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50119_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 7) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50116_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 8) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50118_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 9) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50120_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 10) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50071_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                        if (flowertype == 11) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50121_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Jungle butterflies use the same ground test and the same twelve-way table as the plain
        // butterfly branch, with a fresh draw of their own.
        if (event.getItemStack().m_41720_() == ItemInit.JUNGLE_BUTTERFLY.get() && (state.m_60734_() instanceof GrassBlock || state.m_60734_() instanceof DeciduousTurfBlock || state.m_60734_() instanceof ForestTurfBlock || state.m_60734_() instanceof MarshTurfBlock) && event.getLevel().m_8055_(blockpos.m_7494_()).m_60795_()) {
            int flowertype = rand.nextInt(12);
            if (event.getEntity().m_150109_().m_36063_(ItemInit.JUNGLE_BUTTERFLY.get().m_7968_())) {

                for (ItemStack held : event.getEntity().m_150109_().f_35974_) {
                    // Matched by item like the plain branch, so the first JUNGLE_BUTTERFLY entry
                    // in f_35974_ is the one shrunk.
                    if (held.m_41720_() == ItemInit.JUNGLE_BUTTERFLY.get()) {
                        if (flowertype == 0) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50111_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                // Uses return rather than break. Since this is the last block of
                                // the method, ending the method here has the same outcome as
                                // leaving the loop.
                                return;
                            }
                        }
                        if (flowertype == 1) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50112_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 2) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50113_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 3) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50114_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 4) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50115_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 5) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50117_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 6) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50119_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 7) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50116_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 8) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50118_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 9) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50120_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 10) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50071_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                        if (flowertype == 11) {
                            event.getEntity().f_19853_.m_7731_(blockpos.m_7494_(), Blocks.f_50121_.m_49966_(), 2);
                            if (!event.getEntity().m_7500_()) {
                                held.m_41774_(1);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
