// Minecraft stand-in.
package net.minecraft.world.entity;

public class EntityType {
    public static final EntityType f_20499_ = new EntityType(), f_20508_ = new EntityType();
}
