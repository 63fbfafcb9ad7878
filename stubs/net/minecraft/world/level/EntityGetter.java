// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public interface EntityGetter {
    Player m_46003_(UUID uuid);
}
