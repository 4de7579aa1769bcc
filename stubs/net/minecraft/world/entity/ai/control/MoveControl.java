// Stand-in for net.minecraft.world.entity.ai.control.MoveControl (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Records the wanted position; movement itself is not rebuilt, so a tick consumes the request. */
public class MoveControl {
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) { }

    public boolean m_24995_() { return f_24981_ == Operation.MOVE_TO; }

    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speed;
        this.f_24981_ = Operation.MOVE_TO;
    }

    public void m_8126_() {
        if (f_24981_ == Operation.MOVE_TO) f_24981_ = Operation.WAIT;
    }

    protected enum Operation { WAIT, MOVE_TO }
}
