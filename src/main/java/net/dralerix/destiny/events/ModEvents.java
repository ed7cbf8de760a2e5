/*
 * Listens for block breaks and, only when the level is a ServerLevel, runs a datapack function if
 * the broken block is one of the two metalight blocks. Each block has its own function. The event
 * is only read, never cancelled or changed.
 */
package net.dralerix.destiny.events;

import net.dralerix.destiny.block.ModBlocks;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "destiny")
public class ModEvents {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // A level that is not a ServerLevel skips both checks, so no command is sent from it.
        if (event.getLevel() instanceof ServerLevel serverLevel) {

            if (event.getState().m_60734_() == ModBlocks.METALIGHT_BLOCK.get()) {
                serverLevel.m_7654_().m_129892_().m_230957_(
                        serverLevel.m_7654_().m_129893_().m_81324_().m_81325_(4),
                        "function destiny:metalight_broken"
                );
            }

            if (event.getState().m_60734_() == ModBlocks.UNSTABLE_METALIGHT_BLOCK.get()) {
                serverLevel.m_7654_().m_129892_().m_230957_(
                        serverLevel.m_7654_().m_129893_().m_81324_().m_81325_(4),
                        "function destiny:unstable_metalight_broken"
                );
            }

        }
    }
}
