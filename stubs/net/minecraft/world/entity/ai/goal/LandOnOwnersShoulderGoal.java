// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.ShoulderRidingEntity;

public class LandOnOwnersShoulderGoal {
    private final ShoulderRidingEntity f_25479_;

    public LandOnOwnersShoulderGoal(ShoulderRidingEntity entity) { f_25479_ = entity; }
    /**
     * Checks only these two; Minecraft's also rules out a flying or swimming owner.
     */
    public boolean canUse() { return f_25479_.m_269323_() != null && !f_25479_.sitting; }
}
