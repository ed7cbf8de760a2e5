/*
 * Registers the meteor entity type in the destiny namespace through a deferred register. Calling
 * register(bus) attaches it to the given event bus, and the type is built only when that bus fires
 * registration.
 */
package net.dralerix.destiny.registry;

import net.dralerix.destiny.entity.MeteorEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "destiny");

    /**
     * METEOR.get() only returns a value after registration has run, because the builder lambda is
     * deferred.
     */
    public static final RegistryObject<EntityType<MeteorEntity>> METEOR = ENTITY_TYPES.register("meteor",
            () -> EntityType.Builder.<MeteorEntity>m_20704_(MeteorEntity::new, MobCategory.MISC)
                    .m_20699_(1.5F, 1.5F)
                    .m_20702_(128)   
                    .m_20717_(1)
                    .m_20712_("meteor"));

    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
