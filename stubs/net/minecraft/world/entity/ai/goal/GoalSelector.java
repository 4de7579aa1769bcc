// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector (Minecraft 1.19.2).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    /**
     * Keeps goals sorted by priority, with ties in insertion order; Minecraft keeps insertion
     * order only.
     */
    public void m_25352_(int priority, Goal goal) {
        int i = 0;
        while (i < goals.size() && goals.get(i).priority <= priority) i++;
        goals.add(i, new Entry(priority, goal));
    }

    /** Stops finished goals, starts the usable ones whose flags are free or held by a lower-priority goal, then ticks the running ones. */
    public void m_25373_() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.m_8045_()) stop(entry);
        }
        locks.values().removeIf(entry -> !entry.running);
        for (Entry entry : goals) {
            if (entry.running || !canTakeFlags(entry) || !entry.goal.m_8036_()) continue;
            for (Goal.Flag flag : entry.goal.m_7684_()) {
                Entry holder = locks.get(flag);
                if (holder != null) stop(holder);
                locks.put(flag, entry);
            }
            entry.running = true;
            entry.goal.m_8056_();
        }
        m_186081_(true);
    }

    public void m_186081_(boolean all) {
        for (Entry entry : goals) {
            if (entry.running && (all || entry.goal.m_183429_())) entry.goal.m_8037_();
        }
    }

    private boolean canTakeFlags(Entry entry) {
        for (Goal.Flag flag : entry.goal.m_7684_()) {
            Entry holder = locks.get(flag);
            // Ignores whether the holder can be interrupted, which Minecraft also requires before
            // a goal is displaced.
            if (holder != null && holder.running && (holder == entry || holder.priority <= entry.priority)) return false;
        }
        return true;
    }

    private void stop(Entry entry) {
        if (!entry.running) return;
        entry.running = false;
        entry.goal.m_8041_();
        locks.values().removeIf(e -> e == entry);
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
