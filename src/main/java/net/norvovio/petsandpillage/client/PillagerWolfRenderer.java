package net.norvovio.petsandpillage.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class PillagerWolfRenderer extends WolfRenderer {

    // The texture for an angry wolf
    private static final ResourceLocation ANGRY_WOLF_TEXTURE = new ResourceLocation("minecraft:textures/entity/wolf/wolf_angry.png");

    public PillagerWolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Overriding this method controls which texture the wolf uses.
     *
     * @param wolf The wolf entity to get the texture for.
     * @return The ResourceLocation of the texture to use.
     */
    @Override
    public ResourceLocation m_5478_(Wolf wolf) {
        // Check if the wolf is angry using its public method.
        if (wolf.m_21660_()) {
            // If it is angry, return the angry wolf texture.
            return ANGRY_WOLF_TEXTURE;
        }
        // Otherwise, use the default vanilla texture logic.
        return super.m_5478_(wolf);
    }
}
