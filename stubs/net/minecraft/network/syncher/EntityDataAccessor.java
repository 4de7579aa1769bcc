// Stand-in for net.minecraft.network.syncher.EntityDataAccessor (Minecraft 1.19.2).
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    /**
     * Serializer is dropped.
     */
    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
    }

    public int m_135015_() { return id; }
}
