// Stand-in for net.minecraft.world.level.block.state.StateDefinition (Minecraft 1.19.2).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final List<S> states;

    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> grown = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(combo);
                    next.put(property, value);
                    grown.add(next);
                }
            }
            combos = grown;
        }
        Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
        List<S> all = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, combo);
            table.put(Map.copyOf(combo), state);
            all.add(state);
        }
        for (S state : all) {
            state.table = table;
        }
        this.states = List.copyOf(all);
    }

    public S m_61090_() {
        return states.get(0);
    }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Names are not checked against Minecraft's allowed pattern, and properties keep the order
         * added, where Minecraft sorts them by name.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                for (Property<?> known : properties) {
                    if (known.getName().equals(property.getName())) {
                        throw new IllegalArgumentException(owner + " has two properties named " + property.getName());
                    }
                }
                properties.add(property);
            }
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
