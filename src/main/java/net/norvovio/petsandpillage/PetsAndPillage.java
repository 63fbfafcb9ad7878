/*
 * Mod entry point whose constructor registers the ModConfig spec as the common config file
 * petsandpillage-common.toml.
 */
package net.norvovio.petsandpillage;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(PetsAndPillage.MOD_ID)
public class PetsAndPillage
{
    /**
     * Both subscriber annotations in ModEvents use this id.
     */
    public static final String MOD_ID = "petsandpillage";
    public static final Logger LOGGER = LogUtils.getLogger();

    public PetsAndPillage()
    {
        // Register the config settings for this mod.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, net.norvovio.petsandpillage.config.ModConfig.SPEC, "petsandpillage-common.toml");
    }
}
