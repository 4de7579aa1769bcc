// Stand-in for net.minecraft.network.FriendlyByteBuf (Minecraft 1.19.2).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.world.item.ItemStack;

/** Messages are handed over in the same JVM: the buffer keeps the written values in order. */
public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    private <T> T read(Class<T> type) {
        Object v = values.poll();
        if (!type.isInstance(v)) {
            throw new IllegalStateException("Expected " + type.getSimpleName() + " but read " + v);
        }
        return type.cast(v);
    }

    public FriendlyByteBuf writeInt(int value) {
        values.add(value);
        return this;
    }

    public int readInt() {
        return read(Integer.class);
    }

    public FriendlyByteBuf m_130130_(int value) {
        return writeInt(value);
    }

    public int m_130242_() {
        return readInt();
    }

    /**
     * Ignores limitedTag, which in the game picks the share tag over the full tag.
     */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        values.add(stack.m_41777_());
        return this;
    }

    public ItemStack m_130267_() {
        return read(ItemStack.class);
    }
}
