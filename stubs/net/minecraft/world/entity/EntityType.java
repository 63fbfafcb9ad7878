// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Wolf> f_20499_ = new EntityType<>();
    public static final EntityType<Parrot> f_20508_ = new EntityType<>();
}
