/*
 * On the client only, when the mod bus fires renderer registration, binds the meteor entity type
 * to MeteorRenderer, whose constructor is the factory.
 */
package net.dralerix.destiny.events;

import net.dralerix.destiny.entity.MeteorRenderer;
import net.dralerix.destiny.registry.ModEntities;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "destiny", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() works here because this event comes after the registry events.
        event.registerEntityRenderer(ModEntities.METEOR.get(), MeteorRenderer::new);
    }
}
