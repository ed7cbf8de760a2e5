// Stand-in: health 20 and active effects that tick as the game's do.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health = 20;
    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> !effect.m_19552_(this));
    }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
    /**
     * Always subtracts the full amount and returns true; the game's version can refuse damage and
     * applies armor and death.
     */
    public boolean m_6469_(DamageSource source, float amount) { health -= amount; return true; }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public float m_21223_() { return health; }
}
