// Stand-in for net.minecraftforge.network.simple.SimpleChannel (Forge 43).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Messages are encoded, decoded and handled at once in the same JVM. */
public class SimpleChannel {
    private record Registration<M>(Optional<NetworkDirection> direction, BiConsumer<M, FriendlyByteBuf> encoder,
                                   Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
        // The index is ignored and registering a class again replaces its entry, unlike Forge,
        // which sends the index as discriminator.
        messages.put(messageType, new Registration<>(networkDirection, encoder, decoder, messageConsumer));
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Registration<M> reg = (Registration<M>) messages.get(message.getClass());
        if (reg == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
        }
        if (reg.direction.isPresent() && reg.direction.get() != target.direction()) {
            throw new IllegalStateException("Message " + message.getClass() + " sent the wrong way: " + target.direction());
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        reg.encoder.accept(message, buf);
        M received = reg.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        // Handled at once on the sending thread, unlike Forge, which handles it on the receiving
        // side.
        reg.handler.accept(received, () -> context);
    }
}
