package net.norvovio.petsandpillage.mixin;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.level.EntityGetter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(OwnableEntity.class)
public interface OwnableEntityMixin {

    @Shadow
    @Nullable UUID m_21805_();

    @Shadow
    EntityGetter m_9236_();

    /**
     * @reason Modifying the interface implementation to check the entity lookup on the server,
     * so non-player owners can be found.
     */
    @Overwrite
    @Nullable
    default LivingEntity m_269323_() {
        @Nullable
        UUID ownerUUID = this.m_21805_();
        if (ownerUUID == null) {
            return null;
        } else {
            // First, try to get the entity from the server level's entity lookup.
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // The server lookup covers any entity, so a Pillager owner is found here.
                Entity owner = serverLevel.m_8791_(ownerUUID);
                if (owner instanceof LivingEntity livingOwner) {
                    return livingOwner;
                }
            }
            // Fall back to a player lookup if the above fails.
            return this.m_9236_().m_46003_(ownerUUID);
        }
    }
}
