package net.norvovio.petsandpillage;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

/**
 * A factory class for creating and configuring pet entities (Wolves and Parrots)
 */
public class PetFactory {

    /**
     * Creates and spawns a new red-collared wolf entity for the given Pillager in the specified world.
     * The wolf is configured as tamed by the Pillager, not sitting, and with persistent anger time.
     * @param owner The Pillager this wolf will belong to.
     * @param level The world to spawn the wolf in.
     */
    public static void spawnWolfFor(Pillager owner, Level level) {
        // The pet appears at the owner's exact coordinates.
        Wolf wolf = new Wolf(EntityType.f_20499_, level);
        wolf.m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        // Give the wolf a 'tame' owner, but no object reference.
        wolf.m_21816_(owner.m_20148_());
        wolf.m_7105_(true);
        wolf.m_21839_(false);
        wolf.m_30397_(DyeColor.RED);
        // Keep any anger it gets persistent.
        wolf.m_7870_(Integer.MAX_VALUE);
        // All setup happens before the pet goes to the level, so it joins already owned. The owner
        // is later resolved from its UUID through OwnableEntityMixin.
        level.m_7967_(wolf);
    }

    /**
     * Creates and spawns a new red-blue Parrot for the given Pillager
     * The parrot is configured as tamed by the Pillager and not sitting
     * @param owner The Pillager this parrot will belong to.
     * @param level The world to spawn the parrot in.
     */
    public static void spawnParrotFor(Pillager owner, Level level) {
        Parrot parrot = new Parrot(EntityType.f_20508_, level);
        parrot.m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        // Give the parrot a 'tame' owner, but no object reference.
        parrot.m_21816_(owner.m_20148_());
        parrot.m_7105_(true);
        parrot.m_21839_(false);
        // Together with the owner UUID, this fixed variant is the only thing that marks a
        // pillager's parrot.
        parrot.m_28464_(Parrot.Variant.RED_BLUE);
        level.m_7967_(parrot);
    }
}
