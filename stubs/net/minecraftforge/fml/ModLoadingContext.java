// Forge stand-in: a registered config is loaded from the host's config folder.
package net.minecraftforge.fml;

import host.Host;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public static ModLoadingContext get() { return INSTANCE; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { spec.load(Host.gameDir.resolve("config").resolve(fileName)); }
}
