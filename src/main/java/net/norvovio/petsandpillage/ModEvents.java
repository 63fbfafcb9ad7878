/*
 * Gives newly created pillagers random pet wolves or parrots as they join a level, and on a
 * pillager's death releases each wolf and parrot within 64 blocks that records that pillager as
 * its owner. Pets are linked to their pillager only by the owner's UUID, so the death handler
 * finds them with a bounding-box search filtered on that UUID. Released wolves are untamed and,
 * when a player can be blamed, given that player as anger target. A nested class registers the
 * wolf renderer on the client mod bus.
 */
package net.norvovio.petsandpillage;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.norvovio.petsandpillage.client.PillagerWolfRenderer;
import net.norvovio.petsandpillage.config.ModConfig;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = PetsAndPillage.MOD_ID)
public class ModEvents {

    @SubscribeEvent
    public static void onEntitySpawn(EntityJoinLevelEvent event) {
        Level level = event.getLevel();
        // Every later step is skipped when the level's m_5776_ check is true.
        if (level.m_5776_()) return;

        if (event.getEntity() instanceof Pillager pillager) {
            // The loadedFromDisk check keeps a pillager from gaining fresh pets each time it is
            // loaded back in, and m_37886_ pillagers get none at all.
            if (pillager.m_37886_() || event.loadedFromDisk()) return;

            // Only this roll picks between wolf and parrot, and the later checks draw fresh
            // values: with wolfChance 0.20, a roll of 0.15 gives a wolf and 0.50 falls through to
            // the parrot check.
            double roll = Math.random();
            double wolfChance = ModConfig.WOLF_SPAWN_CHANCE.get();
            double parrotChance = ModConfig.PARROT_SPAWN_CHANCE.get();

            // A pillager that gets no wolf rolls on its own for a parrot, so with defaults
            // 0.80 × 0.05 = 4% of pillagers get a parrot.
            if (roll < wolfChance) {
                PetFactory.spawnWolfFor(pillager, level);

                // A small second roll for a second wolf.
                if (Math.random() < ModConfig.SECOND_WOLF_SPAWN_CHANCE.get()) {
                    // With the defaults, two wolves come to 0.20 × 0.01 = 0.2% of new pillagers.
                    PetFactory.spawnWolfFor(pillager, level);
                }
            } else if (Math.random() < parrotChance) {
                PetFactory.spawnParrotFor(pillager, level);
            }
        }
    }

    @SubscribeEvent
    public static void onOwnerDeath(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        if (event.getEntity() instanceof Pillager deadPillager) {
            // PetFactory stores only this UUID on each pet, so matching on m_21805_ against it is
            // how pets are found.
            UUID deadOwnerUUID = deadPillager.m_20148_();
            // This may be any entity or none, and only a Player is used as a target below.
            Entity killer = event.getSource().m_7639_();

            // Wolves
            // Use a predicate to filter wolves by their owner at the source.
            List<Wolf> nearbyWolves = deadPillager.m_9236_().m_6443_(Wolf.class,
                    deadPillager.m_20191_().m_82400_(64.0D),
                    wolf -> deadOwnerUUID.equals(wolf.m_21805_()));

            // Target choice: the killer if it is a Player, else the player that m_45930_ returns
            // within 32.0 of this wolf, else null.
            for (Wolf wolf : nearbyWolves) {
                @Nullable UUID angerTarget = null;
                if (killer instanceof Player) {
                    angerTarget = killer.m_20148_();
                } else {
                    Player nearestPlayer = wolf.m_9236_().m_45930_(wolf, 32.0D);
                    if (nearestPlayer != null) angerTarget = nearestPlayer.m_20148_();
                }
                turnWolfWildAndAngry(wolf, angerTarget);
            }

            // Parrots
            List<Parrot> nearbyParrots = deadPillager.m_9236_().m_6443_(Parrot.class,
                    deadPillager.m_20191_().m_82400_(64.0D),
                    parrot -> deadOwnerUUID.equals(parrot.m_21805_()));

            for (Parrot parrot : nearbyParrots) {
                turnParrotWild(parrot);
            }
        }
    }

    // Takes the wolf and the target
    private static void turnWolfWildAndAngry(Wolf wolf, @Nullable UUID angerTargetUUID) {
        // 1. Turn it wild.
        wolf.m_7105_(false);
        // Passing null to m_21816_, the call PetFactory uses to store the owner, drops the owner,
        // so a later search will not match this wolf.
        wolf.m_21816_(null);

        // 2. Make it angry at the player.
        if (angerTargetUUID != null) {
            // Anger time is set before the target, and MAX_VALUE keeps the wolf angry for as long
            // as the value lasts.
            wolf.m_7870_(Integer.MAX_VALUE);
            wolf.m_6925_(angerTargetUUID);
        } else {
            // PetFactory sets MAX_VALUE at spawn, so with no target the time is reset to 0 rather
            // than left running.
            wolf.m_7870_(0);
        }
    }

    private static void turnParrotWild(Parrot parrot) {
        parrot.m_7105_(false);
        parrot.m_21816_(null);
    }

    // Angry wolves look angry.
    @Mod.EventBusSubscriber(modid = PetsAndPillage.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // This replaces the renderer for the whole EntityType.f_20499_ that PetFactory spawns,
            // so it covers every such wolf, not only pillager pets.
            event.registerEntityRenderer(EntityType.f_20499_, PillagerWolfRenderer::new);
        }
    }
}
