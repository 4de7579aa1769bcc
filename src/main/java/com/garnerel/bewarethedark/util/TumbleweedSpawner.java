package com.garnerel.bewarethedark.util;

import com.garnerel.bewarethedark.entities.objects.EntityTumbleweed;
import com.garnerel.bewarethedark.registries.EntityInit;
import com.garnerel.bewarethedark.registries.SpecialBlockInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Spawns tumbleweeds at tumbleweed spawner blocks around players standing in a desert.
 */
public class TumbleweedSpawner
{
    @SubscribeEvent
    public void attemptspawn(TickEvent.PlayerTickEvent event) {

                // This runs on the server for every player once a tick, at its end. Two players near
                // the same spawner each get their own independent roll on it.
                if (event.phase == TickEvent.Phase.END && !event.player.f_19853_.f_46443_ && event.player.f_19853_.m_46749_(event.player.m_20183_()) && event.player.f_19853_.m_204166_(event.player.m_20183_()).m_203565_(Biomes.f_48203_)) {
                    BlockPos blockPos = event.player.m_20183_();
                    // The scan covers 33 x 3 x 33 = 3267 block positions per player per tick.
                    int radius = 16;
                    // Y only spans from one block below to one block above the player's block, so
                    // spawners further up or down are never found.
                    for (int dx = -radius; dx <= radius; dx++)
                        for (int dy = -1; dy <= 1; dy++)
                            for (int dz = -radius; dz <= radius; dz++) {
                                BlockPos weedPos = new BlockPos(blockPos.m_123341_() + dx, blockPos.m_123342_() + dy, blockPos.m_123343_() + dz);
                                BlockState blockState = event.player.f_19853_.m_8055_(weedPos);
                                Block block = blockState.m_60734_();
                                if (block == SpecialBlockInit.TUMBLE_SPAWNER.get()) {
                                    // A new entity is built for every spawner block found, but it
                                    // only enters the world when the roll below comes out as 0.
                                    EntityTumbleweed entity = new EntityTumbleweed(EntityInit.TUMBLEWEED.get(), event.player.f_19853_);
                                    // The spawner block's integer coordinates are passed as they
                                    // are, with no offset added.
                                    entity.m_6034_(weedPos.m_123341_(), weedPos.m_123342_(), weedPos.m_123343_());
                                    Random random = new Random();
                                    // X and Z are each 1, 2 or 3 and never zero or negative, and Y
                                    // is 0.
                                    entity.m_20334_(random.nextInt(3) + 1, 0.0, random.nextInt(3) + 1);
                                    // 1 in 800 chance per spawner block each tick
                                    if (random.nextInt(800) < 1)
                                        event.player.f_19853_.m_7967_(entity);
                                }
                            }
                }
    }
}
