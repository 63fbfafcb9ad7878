// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Parrot extends ShoulderRidingEntity {
    public Variant variant;

    /**
     * Both arguments are ignored; Minecraft's constructor sets the level.
     */
    public Parrot(EntityType type, Level level) { }
    public void m_28464_(Variant variant) { this.variant = variant; }
    public enum Variant { RED_BLUE }
}
