// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    public int id;
    public Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    /**
     * A zero-size box at the position; Minecraft's spans the entity's size.
     */
    public AABB m_20191_() { return new AABB(x, y, z, x, y, z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double distanceTo(Entity other) { return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
