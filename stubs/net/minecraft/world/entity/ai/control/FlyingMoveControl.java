// Stand-in for net.minecraft.world.entity.ai.control.FlyingMoveControl (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
    /**
     * maxTurn and hoversInPlace are ignored, unlike Minecraft.
     */
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
    }
}
