/*
 * Runs when Forge constructs the mod: it hooks the block, item and effect deferred registers and
 * the entity types onto the mod event bus, so their entries exist once the registry events fire,
 * then sets up and registers the abilities.
 */
package net.dralerix.destiny;

import net.dralerix.destiny.block.ModBlocks;
import net.dralerix.destiny.effect.ModEffects;
import net.dralerix.destiny.item.ModItems;
import net.dralerix.destiny.power.ability.DestinyAbilities;
import net.dralerix.destiny.registry.ModEntities;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The event subscribers are not named here: Forge finds them by their annotation.
 */
@Mod("destiny")
public class DestinyMod {

    public DestinyMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModEffects.EFFECTS.register(bus);
        ModEntities.register(bus);

        DestinyAbilities.init();
        DestinyAbilities.ABILITIES.register();
    }
}
