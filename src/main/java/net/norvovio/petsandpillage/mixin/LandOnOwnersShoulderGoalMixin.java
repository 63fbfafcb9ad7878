package net.norvovio.petsandpillage.mixin;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.LandOnOwnersShoulderGoal;
import net.minecraft.world.entity.animal.ShoulderRidingEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LandOnOwnersShoulderGoal.class)
public class LandOnOwnersShoulderGoalMixin {
    // This shadows the private shoulder-riding entity field from the target class, allowing us to access it.
    @Shadow @Final private ShoulderRidingEntity f_25479_;

    // This injects our code into the canUse method.
    @Inject(method = "canUse", at = @At("HEAD"), cancellable = true)
    private void canUse_preventOnNonPlayerOwner(CallbackInfoReturnable<Boolean> cir) {
        // OwnableEntityMixin makes this lookup return non-player owners on the server. Without the
        // check below, a pillager's parrot would run this goal for its pillager.
        LivingEntity owner = f_25479_.m_269323_();

        // If there's an owner and it isn't a player, prevent this goal from ever running.
        if (owner != null && !(owner instanceof ServerPlayer)) {
            // A null owner falls through to the vanilla canUse.
            cir.setReturnValue(false);
        }
    }
}
