// Stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEvent {
    public static class BreakEvent extends BlockEvent {
        private final LevelAccessor level;
        private final BlockState state;
        /**
         * Drops pos and player, which Forge's event keeps and returns.
         */
        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) {
            this.level = level;
            this.state = state;
        }
        public LevelAccessor getLevel() { return level; }
        public BlockState getState() { return state; }
    }
}
