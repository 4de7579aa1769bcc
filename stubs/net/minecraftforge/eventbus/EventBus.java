// Stand-in for net.minecraftforge.eventbus.EventBus (Forge 43).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, Consumer<Event> handler) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) {
                continue;
            }
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            }
            Object receiver = isClass ? null : target;
            add(m.getParameterTypes()[0], sub.priority(), e -> {
                try {
                    m.invoke(receiver, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Every listener added this way gets NORMAL priority, as this stub has no overload taking
        // a priority.
        add(eventTypeOf(consumer), EventPriority.NORMAL, e -> ((Consumer<Event>) consumer).accept(e));
    }

    private synchronized void add(Class<?> type, EventPriority priority, Consumer<Event> handler) {
        listeners.add(new Listener(type, priority, handler));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    /**
     * The event type a lambda listens to is not kept at run time; the lambda's own cast of its
     * argument names it, so it is handed an object of no event type and the cast's message read.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Class<?> eventTypeOf(Consumer<?> consumer) {
        try {
            ((Consumer) consumer).accept(new Object());
        } catch (ClassCastException e) {
            String msg = String.valueOf(e.getMessage());
            int i = msg.indexOf("cannot be cast to class ");
            if (i >= 0) {
                String name = msg.substring(i + 24).split("[ )]")[0];
                try {
                    return Class.forName(name, false, consumer.getClass().getClassLoader());
                } catch (ClassNotFoundException ignored) {
                }
            }
        }
        throw new IllegalArgumentException("Cannot tell the event type of listener " + consumer);
    }

    @Override
    public boolean post(Event event) {
        List<Listener> now;
        synchronized (this) {
            now = new ArrayList<>(listeners);
        }
        for (Listener l : now) {
            // A canceled event reaches no later listener; Forge lets listeners opt in with
            // receiveCanceled, which this stub lacks.
            if (l.type.isInstance(event) && !event.isCanceled()) {
                l.handler.accept(event);
            }
        }
        return event.isCanceled();
    }
}
