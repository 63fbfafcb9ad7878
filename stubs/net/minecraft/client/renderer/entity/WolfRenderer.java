// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class WolfRenderer {
    public WolfRenderer(EntityRendererProvider.Context context) { }

    /**
     * Ignores the wolf; Minecraft picks a tame or angry texture.
     */
    public ResourceLocation m_5478_(Wolf wolf) { return new ResourceLocation("minecraft:textures/entity/wolf/wolf.png"); }
}
