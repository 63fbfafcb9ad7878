/*
 * Builds a Forge config spec holding three pet spawn probabilities for pillagers, grouped in one
 * section, each limited to the range 0.0 to 1.0.
 */
package net.norvovio.petsandpillage.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue WOLF_SPAWN_CHANCE;
    public static final ForgeConfigSpec.DoubleValue SECOND_WOLF_SPAWN_CHANCE;
    public static final ForgeConfigSpec.DoubleValue PARROT_SPAWN_CHANCE;

    static {
        // Values defined between push and pop land in this section, and all must be defined before
        // build runs.
        BUILDER.push("Pillager Pet Spawn Chances");

        // The default 0.20 sends the other 80% of new pillagers on to the parrot check.
        WOLF_SPAWN_CHANCE = BUILDER
                .comment("The chance (from 0.0 to 1.0) for a Pillager to spawn with a pet wolf.")
                .defineInRange("wolfSpawnChance", 0.20, 0.0, 1.0);

        SECOND_WOLF_SPAWN_CHANCE = BUILDER
                .comment("If a wolf spawns, this is the additional chance (from 0.0 to 1.0) for a second wolf to also spawn.")
                .defineInRange("secondWolfSpawnChance", 0.01, 0.0, 1.0);

        // In ModEvents a pillager with no wolf rolls on its own against this chance.
        PARROT_SPAWN_CHANCE = BUILDER
                .comment("If a wolf does NOT spawn, this is the chance (from 0.0 to 1.0) for a Pillager to spawn with a pet parrot.")
                .defineInRange("parrotSpawnChance", 0.05, 0.0, 1.0);

        BUILDER.pop();
        // PetsAndPillage registers this SPEC, and ModEvents reads each value with get() when a
        // pillager spawns.
        SPEC = BUILDER.build();
    }
}
