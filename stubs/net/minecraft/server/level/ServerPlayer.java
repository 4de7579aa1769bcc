// Stand-in for net.minecraft.server.level.ServerPlayer (Minecraft 1.19.2).
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.ITeleporter;

import javax.annotation.Nullable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final Set<ResourceLocation> knownRecipes = new LinkedHashSet<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    /** Awards the ids the recipe manager knows; returns nothing, as the game's does not tell the caller. */
    @Override
    public void m_7902_(ResourceLocation[] ids) {
        for (ResourceLocation id : ids) {
            if (f_19853_.m_7465_().knows(id)) knownRecipes.add(id);
        }
    }

    public Set<ResourceLocation> getKnownRecipes() { return Collections.unmodifiableSet(knownRecipes); }

    @Nullable
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        // Moves the player without the respawn packet and level events the game's version sends.
        ServerLevel current = (ServerLevel) f_19853_;
        current.removeEntity(this);
        Entity placed = teleporter.placeEntity(this, current, destination, m_146908_(), spawnPortal -> {
            this.f_19853_ = destination;
            return this;
        });
        this.f_19853_ = destination;
        destination.m_7967_(this);
        return placed;
    }
}
