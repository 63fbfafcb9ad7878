// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    /**
     * Returns WolfRenderer, not Minecraft's generic renderer type.
     */
    WolfRenderer create(Context context);

    class Context { }
}
