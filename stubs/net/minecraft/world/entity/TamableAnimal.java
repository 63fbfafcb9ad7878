// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

public abstract class TamableAnimal extends LivingEntity implements OwnableEntity {
    public boolean tame, sitting;
    private UUID owner;

    /**
     * Field only; Minecraft also syncs it.
     */
    public void m_7105_(boolean tame) { this.tame = tame; }
    public void m_21816_(UUID owner) { this.owner = owner; }
    public UUID m_21805_() { return owner; }
    public void m_21839_(boolean sitting) { this.sitting = sitting; }
}
