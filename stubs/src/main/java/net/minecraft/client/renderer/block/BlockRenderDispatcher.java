// Stand-in: keeps each block state it is asked to draw, with its pose.
package net.minecraft.client.renderer.block;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
import org.joml.*;

public class BlockRenderDispatcher {
    public final List<Drawn> drawn = new ArrayList<>();
    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        drawn.add(new Drawn(state, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }
    public record Drawn(BlockState state, Matrix4f pose) {}
}
