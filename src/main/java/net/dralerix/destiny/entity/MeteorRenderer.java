/*
 * Client renderer for the meteor entity, bound to its type in ClientEvents. Each frame it pushes a
 * pose, moves and turns a one-block model by the entity's angles, draws it through the dispatcher
 * taken from the context, and pops the pose before the base call.
 */
package net.dralerix.destiny.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.dralerix.destiny.block.ModBlocks;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;

/**
 * Draws the meteor as a meteor_rock block, turned by the meteor's tumble angles.
 */
public class MeteorRenderer extends EntityRenderer<MeteorEntity> {

    private final BlockRenderDispatcher blockRenderer;

    public MeteorRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.blockRenderer = context.m_234597_();
    }

    @Override
    public void m_7392_(MeteorEntity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
        poseStack.m_85836_();

        // The block turns about the middle of the 1.5-block hitbox, scaled to fill it.
        poseStack.m_85837_(0.0, 0.75, 0.0);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entity.pitchRot));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(entity.yawRot));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(entity.rollRot));
        poseStack.m_85841_(1.5F, 1.5F, 1.5F);
        // Shifting back by half after the scale puts the model's centre (0.5, 0.5, 0.5) on the
        // pivot, so its corners land at ±0.75 and, unturned, the block spans heights 0 to 1.5.
        poseStack.m_85837_(-0.5, -0.5, -0.5);

        blockRenderer.m_110912_(ModBlocks.METEOR_BLOCK.get().m_49966_(), poseStack, buffer, light, OverlayTexture.f_118083_);

        poseStack.m_85849_();
        // Called after the pop, so the base renderer gets the untransformed pose.
        super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, light);
    }

    @Override
    public ResourceLocation m_5478_(MeteorEntity entity) {
        return InventoryMenu.f_39692_;
    }
}
