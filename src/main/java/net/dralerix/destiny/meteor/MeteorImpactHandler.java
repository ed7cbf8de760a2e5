/*
 * When a meteor hits, makes an explosion of strength 4 at the meteor's position and then runs the
 * destiny:meteor_impact function.
 */
package net.dralerix.destiny.meteor;

import net.dralerix.destiny.entity.MeteorEntity;
import net.minecraft.world.level.Level;

public class MeteorImpactHandler {

    public static void handleImpact(MeteorEntity meteor) {
        Level level = meteor.m_9236_();
        // When m_5776_() is true, neither the explosion nor the function runs.
        if (level.m_5776_()) return;

        level.m_254849_(
                null,
                meteor.m_20185_(),
                meteor.m_20186_(),
                meteor.m_20189_(),
                4.0F, 
                Level.ExplosionInteraction.BLOCK
        );

        if (level.m_7654_() != null) {
            level.m_7654_().m_129892_().m_230957_(
                    meteor.m_20203_().m_81324_().m_81325_(2),
                    "function destiny:meteor_impact"
            );
        }
    }
}
