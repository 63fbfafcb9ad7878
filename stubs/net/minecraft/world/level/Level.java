// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import host.Host;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements EntityGetter {
    public final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;
    private int nextId;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean m_5776_() { return clientSide; }

    public void m_7967_(Entity entity) {
        // Ids count from 0 in each level; Minecraft uses one global counter.
        entity.id = nextId++;
        entity.level = this;
        // The join event cannot keep the entity out, unlike Forge's cancelable event.
        Host.post(new EntityJoinLevelEvent(entity, this, false));
        entities.add(entity);
    }

    // Chunk reload
    public void reload() { List.copyOf(entities).forEach(e -> Host.post(new EntityJoinLevelEvent(e, this, true))); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.intersects(e.m_20191_()) && filter.test(e)).toList();
    }

    public Player m_45930_(Entity entity, double distance) {
        return m_6443_(Player.class, entity.m_20191_().m_82400_(distance), p -> p.distanceTo(entity) <= distance).stream()
                .min(Comparator.comparingDouble(p -> p.distanceTo(entity))).orElse(null);
    }

    public Player m_46003_(UUID uuid) { return m_8791_(uuid) instanceof Player player ? player : null; }
    public Entity m_8791_(UUID uuid) { return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null); }
}
