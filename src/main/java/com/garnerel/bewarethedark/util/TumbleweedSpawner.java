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
                    int anchorxyz = 15;
                    // radius = floor(1.0) + 15 = 16, so the scan covers 33 x 3 x 33 = 3267 block
                    // positions per player per tick.
                    int radius = (int) (Math.floor(1.0) + anchorxyz);
                    // Y only spans from one block below to one block above the player's block, so
                    // spawners further up or down are never found.
                    for (int ScanDistanceX = -radius; ScanDistanceX <= radius; ScanDistanceX++)
                        for (int ScanDistanceY = -1; ScanDistanceY <= 1; ScanDistanceY++)
                            for (int ScanDistanceZ = -radius; ScanDistanceZ <= radius; ScanDistanceZ++) {
                                BlockPos weedPos = new BlockPos(blockPos.m_123341_() + ScanDistanceX, blockPos.m_123342_() + ScanDistanceY, blockPos.m_123343_() + ScanDistanceZ);
                                BlockState blockState = event.player.f_19853_.m_8055_(weedPos);
                                Block block = blockState.m_60734_();
                                if (block == SpecialBlockInit.TUMBLE_SPAWNER.get()) {
                                    // A new entity is built for every spawner block found, but it
                                    // only enters the world when the roll below comes out as 0.
                                    EntityTumbleweed entity = new EntityTumbleweed(EntityInit.TUMBLEWEED.get(), event.player.f_19853_);
                                    // The spawner block's integer coordinates are passed as they
                                    // are, with no offset added.
                                    entity.m_6034_(weedPos.m_123341_(), weedPos.m_123342_(), weedPos.m_123343_());
                                    Random rand1 = new Random();
                                    int movement1 = rand1.nextInt(3);
                                    int movement2 = rand1.nextInt(3);
                                    // X and Z are each 1, 2 or 3 and never zero or negative, and Y
                                    // is 0.
                                    entity.m_20334_(movement1 + 1, 0.0, movement2 + 1);
                                    // 1 in 800 chance per spawner block each tick
                                    int spawnchance = rand1.nextInt(800);
                                    if (spawnchance < 1)
                                        event.player.f_19853_.m_7967_(entity);
                                }
                            }
                }
    }
}
