/*
 * Every COMMAND_INTERVAL_TICKS of overworld time, picks one random player in that level and runs
 * the meteor function at that player, but only if the destiny:meteor predicate passes. Every level
 * tick goes through the same chain of early returns, and only a matching END-phase overworld tick
 * reaches the command.
 */
package net.dralerix.destiny.events;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "destiny", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpaceServerEvents {

    /**
     * At the usual 20 ticks per second, 36000 ticks is 30 minutes.
     */
    private static final int COMMAND_INTERVAL_TICKS = 36000;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.level.f_46443_) return;

        ServerLevel level = (ServerLevel) event.level;

        if (!level.m_46472_().m_135782_().m_135815_().equals("overworld")) return;
        // The command runs only when m_46467_() is an exact multiple, for example 72000 % 36000 ==
        // 0. A tick that is missed is never made up.
        if (level.m_46467_() % COMMAND_INTERVAL_TICKS != 0) return;

        // This guard means the random index below always has a player to point at.
        if (level.m_6907_().isEmpty()) return;

        ServerPlayer randomPlayer = level.m_6907_().get(
                level.f_46441_.m_188503_(level.m_6907_().size())
        );

        level.m_7654_().m_129892_().m_230957_(
                randomPlayer.m_20203_().m_81325_(2),
                "execute at @s if predicate destiny:meteor run function destiny:meteor"
        );
    }
}
