/*
 * Creates a DeferredRegister for mob effects under namespace "destiny" and adds ten ids to it.
 * Each id is paired with a constructor reference, so the effect object is built only when the
 * register runs. The RegistryObject handles are how other code reaches the effects, as
 * MeteorEntity does with COSMIC_RADIATION.get(). That call works only once registration has taken
 * place.
 */
package net.dralerix.destiny.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    /**
     * Every id below matches the path in its class's command text, for example volatix_stronger
     * with destiny:effects/volatix_stronger. Renaming one means changing the other too.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "destiny");

    public static final RegistryObject<MobEffect> COSMIC_RADIATION =
            EFFECTS.register("cosmic_radiation", CosmicRadiationEffect::new);

    public static final RegistryObject<MobEffect> COSMIC_BOOST =
            EFFECTS.register("cosmic_boost", CosmicBoostEffect::new);

    public static final RegistryObject<MobEffect> VOLATIX =
            EFFECTS.register("volatix", VolatixEffect::new);

    public static final RegistryObject<MobEffect> VOLATIX_STRONGER =
            EFFECTS.register("volatix_stronger", VolatixStrongerEffect::new);

    public static final RegistryObject<MobEffect> GENJUTSU =
            EFFECTS.register("genjutsu", GenjutsuEffect::new);

    public static final RegistryObject<MobEffect> GENJUTSU_STRONGER =
            EFFECTS.register("genjutsu_stronger", GenjutsuStrongerEffect::new);

    public static final RegistryObject<MobEffect> VOID_MARKED =
            EFFECTS.register("void_marked", VoidMarkedEffect::new);

    public static final RegistryObject<MobEffect> SPIRIT_BRAND =
            EFFECTS.register("spirit_brand", SpiritBrandEffect::new);

    public static final RegistryObject<MobEffect> QUANTUM_DISPLACEMENT =
            EFFECTS.register("quantum_displacement", QuantumDisplacementEffect::new);

    public static final RegistryObject<MobEffect> POWER_NEGATION =
            EFFECTS.register("power_negation", PowerNegationEffect::new);
}
