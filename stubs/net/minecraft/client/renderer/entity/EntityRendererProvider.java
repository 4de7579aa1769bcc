// Stand-in for net.minecraft.client.renderer.entity.EntityRendererProvider (Minecraft 1.19.2).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(EntityRendererProvider.Context context);

    class Context {
        private final EntityModelSet modelSet;

        /**
         * Keeps only the model set, unlike Minecraft's fuller context.
         */
        public Context(EntityModelSet modelSet) {
            this.modelSet = modelSet;
        }

        public EntityModelSet m_174027_() {
            return modelSet;
        }
    }
}
