// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public class Pillager extends LivingEntity {
    public boolean raid;

    public boolean m_37886_() { return raid; }
}
