// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    public DyeColor collar;
    public int angerTime;
    public UUID angerTarget;

    /**
     * Both arguments are ignored; Minecraft's constructor sets the level.
     */
    public Wolf(EntityType type, Level level) { }
    public void m_30397_(DyeColor color) { collar = color; }
    public void m_7870_(int time) { angerTime = time; }
    public void m_6925_(UUID target) { angerTarget = target; }
    public boolean m_21660_() { return angerTime > 0; }
}
