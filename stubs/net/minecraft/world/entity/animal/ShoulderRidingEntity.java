// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.TamableAnimal;

public abstract class ShoulderRidingEntity extends TamableAnimal {
}
