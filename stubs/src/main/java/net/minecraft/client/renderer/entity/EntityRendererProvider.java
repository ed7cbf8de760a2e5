// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.block.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);
    /**
     * Context holds only the block render dispatcher here.
     */
    record Context(BlockRenderDispatcher blockRenderDispatcher) {
        public BlockRenderDispatcher m_234597_() { return blockRenderDispatcher; }
    }
}
