// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.EntityType;

public class EntityRenderersEvent {
    public static class RegisterRenderers {
        public static final Map<EntityType, WolfRenderer> RENDERERS = new HashMap<>();

        public void registerEntityRenderer(EntityType type, EntityRendererProvider provider) {
            // Builds the renderer at once into a static map; Forge only records the provider.
            RENDERERS.put(type, provider.create(new EntityRendererProvider.Context()));
        }
    }
}
