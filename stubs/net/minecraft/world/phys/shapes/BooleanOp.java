// Stand-in for net.minecraft.world.phys.shapes.BooleanOp (Minecraft 1.19.2).
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    BooleanOp f_82695_ = (a, b) -> a || b;

    boolean apply(boolean a, boolean b);
}
