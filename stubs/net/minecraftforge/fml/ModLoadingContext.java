// Forge stand-in: loads a config as it is registered.
package net.minecraftforge.fml;

import host.Host;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() { return new ModLoadingContext(); }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { spec.load(Host.gameDir.resolve("config").resolve(fileName)); }
}
