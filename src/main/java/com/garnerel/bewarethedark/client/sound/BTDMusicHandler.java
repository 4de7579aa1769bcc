/*
 * Drives the mod's music on the client: at the end of each client tick it advances a shared
 * BTDMusicTicker, and whenever any sound is about to play it blocks music that does not belong to
 * the mod while the player is in the overworld. Both static handlers share one client reference
 * and one ticker, held for the life of the game.
 */
package com.garnerel.bewarethedark.client.sound;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BTDMusicHandler {

	/**
	 * Looked up once when the class loads; every later tick and sound event reuses this reference.
	 */
	private static Minecraft mc = Minecraft.m_91087_();

	/**
	 * A single ticker serves every tick, so its play state carries over between ticks and is what
	 * onMusicControl queries.
	 */
	private static BTDMusicTicker musicTicker = new BTDMusicTicker(mc);

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) throws Exception {
		// Tick events fire in both START and END phases, so filtering to END and CLIENT advances
		// the ticker exactly once per client tick.
		if (event.phase == TickEvent.Phase.END) {
			if (event.type.equals(TickEvent.Type.CLIENT)) {
				if (!mc.m_91104_()){
					musicTicker.m_7673_();
				}
			}
		}
	}

	// Suppresses vanilla music in the overworld so the mod's own tracks can play
	@SubscribeEvent
	public static void onMusicControl(PlaySoundEvent event) {
		SoundInstance sound = event.getSound();
		SoundSource category = sound.m_8070_();
		// The player null check comes first so the dimension lookup never reads a missing player,
		// such as on the title screen. Any sound whose id text contains the mod namespace passes
		// through, so the mod's own tracks are never blocked.
		if (category == SoundSource.MUSIC && mc.f_91074_!=null
				&& mc.f_91074_.f_19853_.m_46472_().m_135782_()
				.equals(LevelStem.f_63971_.m_135782_()) && !sound.m_7904_().toString()
				.contains("bewarethedark")
				&& (musicTicker.playingMusic() || !musicTicker.playingMusic()))
		{
			// Replacing the sound with null stops it from playing at all.
			event.setSound(null);
		}

	}

}
