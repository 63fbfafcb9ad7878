package net.norvovio.petsandpillage;

import com.mojang.logging.LogUtils;

import net.norvovio.petsandpillage.client.PillagerWolfRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(PetsAndPillage.MOD_ID)
public class PetsAndPillage
{
    public static final String MOD_ID = "petsandpillage";
    public static final Logger LOGGER = LogUtils.getLogger();

    public PetsAndPillage()
    {
        // Register the config settings for this mod.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, net.norvovio.petsandpillage.config.ModConfig.SPEC, "petsandpillage-common.toml");
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        // Wolves are drawn by PillagerWolfRenderer, so angry ones look angry.
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
        {
            event.registerEntityRenderer(EntityType.f_20499_, PillagerWolfRenderer::new);
        }
    }
}
