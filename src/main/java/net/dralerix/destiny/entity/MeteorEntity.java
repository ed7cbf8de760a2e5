/*
 * A meteor entity that falls straight down faster each tick. Once f_19863_, f_19862_ or m_20096_
 * reports contact, or its age passes maxLifetime, it runs onImpact and then m_146870_. onImpact
 * carves a sphere and damages living entities nearby, then places the destiny:meta_meteor template
 * below the impact. It also queues two sounds, sprays particles, tries to set blocks around it,
 * gives nearby players COSMIC_RADIATION from ModEffects, and finally sends "function
 * destiny:meteor_impact".
 */
package net.dralerix.destiny.entity;

import java.util.List;

import net.dralerix.destiny.effect.ModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class MeteorEntity extends Entity {

    /**
     * Incremented before the lifetime check, so with maxLifetime 400 the timeout branch first
     * fires on the tick where age becomes 401.
     */
    public int age = 0;
    public final int maxLifetime = 20 * 20;

    /**
     * Angles are advanced by their speeds each tick and are not reduced modulo 360 here.
     */
    public float pitchRot;
    public float yawRot;
    public float rollRot;

    /**
     * Per-tick steps fixed in the constructor as -5 + v*10, so v = 0.9 gives 4 and v = 0.1 gives
     * -4.
     */
    public float pitchSpeed;
    public float yawSpeed;
    public float rollSpeed;

    /**
     * Vertical step per tick: it starts at -0.2, grows 3% each tick and is clamped at -3.5.
     */
    private double fallSpeed = -0.2;

    public MeteorEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = false;

        // Each angle is v*360 for the value v from m_188501_, so v = 0.25 gives 90.
        pitchRot = f_19796_.m_188501_() * 360f;
        yawRot = f_19796_.m_188501_() * 360f;
        rollRot = f_19796_.m_188501_() * 360f;

        pitchSpeed = -5 + f_19796_.m_188501_() * 10f;
        yawSpeed = -5 + f_19796_.m_188501_() * 10f;
        rollSpeed = -5 + f_19796_.m_188501_() * 10f;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        age++;

        /* Animation & physics */
        pitchRot += pitchSpeed;
        yawRot   += yawSpeed;
        rollRot  += rollSpeed;

        // The speed after n ticks is -0.2*1.03^n, which passes -3.5 once 1.03^n exceeds 17.5. That
        // happens at about n = 97, after which the clamp holds it at -3.5.
        fallSpeed *= 1.03;
        if (fallSpeed < -3.5) fallSpeed = -3.5;

        // Only y is non-zero, so there is no sideways drift. The same vector is stored by m_20256_
        // and then passed to m_6478_.
        Vec3 velocity = new Vec3(0, fallSpeed, 0);
        this.m_20256_(velocity);

        this.m_6478_(MoverType.SELF, velocity);

        // Impact handling is gated on f_46443_ of the level being false, and the helpers add their
        // own ServerLevel checks.
        if (!m_9236_().f_46443_) {
            boolean hitSomething = f_19863_ || f_19862_ || m_20096_();
            // onImpact runs before m_146870_, so every impact step uses the meteor's current
            // position and bounding box.
            if (hitSomething || age > maxLifetime) {
                onImpact();
                this.m_146870_();
            }
        }
    }

    private void onImpact() {
        Level level = m_9236_();
        // When m_5776_ is true, nothing below runs.
        if (level.m_5776_()) return;

        // The crater goes first, reaching 4 blocks down from the centre, and damage follows. The
        // template is then placed 6 below, deeper than the crater's lowest cell.
        makeCrater(4);
        damageEntitiesInRadius(4f, 25f);
        spawnStructure("meta_meteor");
        if (m_9236_() instanceof ServerLevel serverLevel) {
            BlockPos pos = this.m_20183_();

            // m_186460_ gets the block of the current state at pos and a delay argument of 1.
            serverLevel.m_186460_(pos,
                    serverLevel.m_8055_(pos).m_60734_(),
                    1);

            // The two sounds are wrapped in a task given to execute instead of playing inline. The
            // first uses 12.0F and 0.7F, the second 20.0F and 0.5F.
            serverLevel.m_7654_().execute(() -> {

                serverLevel.m_5594_(
                        null,
                        pos,
                        SoundEvents.f_11913_,
                        SoundSource.MASTER,
                        12.0F,
                        0.7F
                );

                serverLevel.m_5594_(
                        null,
                        pos,
                        SoundEvents.f_11894_,
                        SoundSource.MASTER,
                        20.0F,
                        0.5F
                );
            });
        }

        spawnImpactParticles();
        spreadFire(20, 6);
        givePlayersEffect(40.0);

        // Sent last, after all of the entity's own effects, with a source from this entity's chain
        // and 2 passed to m_81325_.
        level.m_7654_().m_129892_().m_230957_(this.m_20203_().m_81324_().m_81325_(2), "function destiny:meteor_impact");
    }

    private void givePlayersEffect(double radius) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {

            // The area is an AABB, a box rather than a sphere. If m_82400_ extends each side by
            // 40, a player 40 along x and 40 along z, about 57 away, is still included.
            AABB area = this.m_20191_().m_82400_(radius);
            List<Player> players = serverLevel.m_45976_(Player.class, area);

            for (Player player : players) {
                // Each player gets COSMIC_RADIATION for 400 ticks at amplifier 0, whose m_6742_
                // sends its own command text.
                player.m_7292_(
                        new MobEffectInstance(ModEffects.COSMIC_RADIATION.get(), 20 * 20, 0)
                );
            }
        }
    }

    private void makeCrater(int radius) {
        Level level = m_9236_();

        BlockPos center = m_20183_();
        int cx = center.m_123341_();
        int cy = center.m_123342_();
        int cz = center.m_123343_();

        // Scans the (2r+1)^3 cube, 729 cells for r = 4, and keeps cells within distance r. For
        // example, (4,0,0) at 4 is kept, (3,3,0) at about 4.24 is skipped, and (2,2,2) at about
        // 3.46 is kept.
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {

                    double dist = Math.sqrt(x*x + y*y + z*z);

                    if (dist <= radius) {
                        BlockPos pos = new BlockPos(cx + x, cy + y, cz + z);
                        // Each kept cell is passed to m_46961_ with false.
                        level.m_46961_(pos, false);
                    }
                }
            }
        }
    }

    private void spawnStructure(String name) {
        if (m_9236_() instanceof ServerLevel serverLevel) {

            StructureTemplate template = serverLevel
                    .m_215082_()
                    .m_230359_(new ResourceLocation("destiny", name));

            // A missing template only ends this method, so the rest of onImpact still runs.
            if (template == null) {
                return;
            }

            BlockPos pos = m_20183_().m_6625_(6); // 6 blocks under

            // The same position fills both position slots, with the level's f_46441_ and flag
            // argument 2.
            template.m_230328_(
                    serverLevel,
                    pos,
                    pos,
                    new StructurePlaceSettings(),
                    serverLevel.f_46441_,
                    2
            );
        }
    }

    private void spawnImpactParticles() {
        if (m_9236_() instanceof ServerLevel serverLevel) {

            BlockPos pos = m_20183_();

            // Emits 1200 particles whose direction has its y part scaled by 0.2 before
            // normalising, so the burst is a flattened, mostly sideways ring. Each direction is
            // multiplied by 2.5 + v*2.0 (3.5 for v = 0.5) and sent with count 0.
            for (int i = 0; i < 1200; i++) {
                double dx = (serverLevel.f_46441_.m_188500_() - 0.5);
                double dy = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.2;
                double dz = (serverLevel.f_46441_.m_188500_() - 0.5);

                double len = Math.sqrt(dx*dx + dy*dy + dz*dz);
                dx /= len;
                dy /= len;
                dz /= len;

                double speed = 2.5 + serverLevel.f_46441_.m_188500_() * 2.0;

                serverLevel.m_8767_(
                        ParticleTypes.f_123744_,
                        pos.m_123341_() + 0.5,
                        pos.m_123342_() + 1.0,
                        pos.m_123343_() + 0.5,
                        0,
                        dx * speed,
                        dy * speed,
                        dz * speed,
                        1.0
                );
            }

            // Emits 900 particles scattered over offsets of (v-0.5)*12 sideways and v*8 upward, so
            // v = 0 gives -6 and 0. Each is sent with count 1 and 0.04 in the y slot.
            for (int i = 0; i < 900; i++) {
                double ox = (serverLevel.f_46441_.m_188500_() - 0.5) * 12;
                double oy = serverLevel.f_46441_.m_188500_() * 8;
                double oz = (serverLevel.f_46441_.m_188500_() - 0.5) * 12;

                serverLevel.m_8767_(
                        ParticleTypes.f_123778_,
                        pos.m_123341_() + 0.5 + ox,
                        pos.m_123342_() + oy,
                        pos.m_123343_() + 0.5 + oz,
                        1,
                        0.0, 0.04, 0.0,
                        0.15
                );
            }
        }
    }

    private void spreadFire(int attempts, int radius) {
        if (m_9236_() instanceof ServerLevel serverLevel) {

            BlockPos center = m_20183_();

            for (int i = 0; i < attempts; i++) {
                // For radius 6 this is m_188503_(13) - 6, so results 0 and 12 map to -6 and 6.
                // Columns can repeat, so at most 20 blocks are set.
                int ox = serverLevel.f_46441_.m_188503_(radius * 2 + 1) - radius;
                int oz = serverLevel.f_46441_.m_188503_(radius * 2 + 1) - radius;

                BlockPos pos = center.m_7918_(ox, 0, oz);
                // The y is taken from the MOTION_BLOCKING heightmap for that column, and a block
                // is set there only when m_60795_ is true for the state found.
                BlockPos ground = serverLevel.m_5452_(
                        Heightmap.Types.MOTION_BLOCKING,
                        pos
                );

                if (serverLevel.m_8055_(ground).m_60795_()) {
                    serverLevel.m_7731_(
                            ground,
                            Blocks.f_50083_.m_49966_(),
                            3
                    );
                }
            }
        }
    }

    private void damageEntitiesInRadius(double radius, float damage) {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            // Every LivingEntity in the box around the meteor takes 25 damage from a source built
            // with this entity and null.
            AABB area = this.m_20191_().m_82400_(radius);

            List<LivingEntity> entities = serverLevel.m_45976_(LivingEntity.class, area);
            for (LivingEntity entity : entities) {
                entity.m_6469_(
                        serverLevel.m_269111_().m_269036_(this, null), // null attacker
                        damage
                );
            }
        }
    }

    /**
     * m_8097_ is empty, and the two tag methods read and write nothing, so age, fallSpeed and the
     * angles are not kept in a tag.
     */
    @Override protected void m_8097_() {}

    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}

    /**
     * Forge's NetworkHooks builds the spawn packet for this entity.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
