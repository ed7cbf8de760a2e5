/*
 * The stronger genjutsu variant, a beneficial MobEffect. Its m_6584_ always answers true, and its
 * m_6742_ passes "superpower add destiny:effects/genjutsu_stronger @s" to m_230957_.
 */
package net.dralerix.destiny.effect;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class GenjutsuStrongerEffect extends MobEffect {

    public GenjutsuStrongerEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xBF40BF);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Only a ServerPlayer gets the text. The amplifier is ignored, so strength comes from the
        // effect id, not the level.
        if (entity instanceof ServerPlayer player) {
            player.m_20194_().m_129892_().m_230957_(player.m_20203_().m_81324_().m_81325_(2), "superpower add destiny:effects/genjutsu_stronger @s");
        }
    }
}
