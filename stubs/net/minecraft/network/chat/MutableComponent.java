// Stand-in for net.minecraft.network.chat.MutableComponent (Minecraft 1.19.2).
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && c.text.equals(text) && c.translatable == translatable;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    /** The literal text, or the translation key of a translatable component. */
    @Override
    public String toString() {
        return text;
    }
}
