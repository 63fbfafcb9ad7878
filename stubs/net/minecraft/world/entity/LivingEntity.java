// Minecraft stand-in.
package net.minecraft.world.entity;

import host.Host;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    public void m_6667_(DamageSource source) {
        Host.post(new LivingDeathEvent(this, source));
        // Removed at once; Minecraft waits out a death animation.
        level.entities.remove(this);
    }
}
