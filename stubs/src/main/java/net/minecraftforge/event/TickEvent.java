// Stand-in.
package net.minecraftforge.event;

import net.minecraft.world.level.*;

public class TickEvent {
    public final Phase phase;
    protected TickEvent(Phase phase) { this.phase = phase; }
    /**
     * Only END exists here; Forge also has START.
     */
    public enum Phase { END }
    public static class LevelTickEvent extends TickEvent {
        public final Level level;
        public LevelTickEvent(Phase phase, Level level) {
            super(phase);
            this.level = level;
        }
    }
}
