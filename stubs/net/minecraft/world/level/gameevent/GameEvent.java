// Stand-in for net.minecraft.world.level.gameevent.GameEvent (Minecraft 1.19.2).
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
    public static final GameEvent f_238175_ = new GameEvent("teleport");

    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "GameEvent{" + name + "}";
    }

    public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
        public static Context m_223717_(@Nullable Entity entity) {
            return new Context(entity, null);
        }
    }
}
