// Stand-in for net.minecraftforge.common.capabilities.CapabilityToken (Forge 43).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Made as an anonymous subclass, {@code new CapabilityToken<X>(){}}, so the type argument can be read back. */
public abstract class CapabilityToken<T> {
    protected final String getType() {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType parameterized) {
            type = parameterized.getRawType();
        }
        return type.getTypeName();
    }
}
