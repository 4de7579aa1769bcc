// Stand-in for net.minecraftforge.eventbus.api.GenericEvent (Forge 43).
package net.minecraftforge.eventbus.api;

/**
 * Keeps no type, unlike Forge's getGenericType.
 */
public class GenericEvent<T> extends Event {
}
