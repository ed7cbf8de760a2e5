// Stand-in: a position, a box from its type, and a fall that stops on blocks.
package net.minecraft.world.entity;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public boolean f_19794_, f_19862_, f_19863_;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private boolean onGround, removed;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }
    /**
     * Does nothing; the game's tick runs base updates such as fire.
     */
    public void m_8119_() {}
    /**
     * Motion is ignored; the game stores it.
     */
    public void m_20256_(Vec3 motion) {}
    /**
     * Only downward moves collide, and only in the entity's own column; the game tests the whole
     * box in every direction.
     */
    public void m_6478_(MoverType mover, Vec3 motion) {
        double newY = y + motion.y();
        BlockPos pos = m_20183_();
        f_19863_ = onGround = false;
        for (int by = pos.y() - 1; motion.y() < 0 && by + 1 > newY; by--) {
            if (!level.m_8055_(new BlockPos(pos.x(), by, pos.z())).m_60795_()) {
                newY = by + 1;
                f_19863_ = onGround = true;
            }
        }
        m_6034_(x + motion.x(), newY, z + motion.z());
    }
    public Level m_9236_() { return level; }
    public boolean m_20096_() { return onGround; }
    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public AABB m_20191_() {
        double half = type.m_20678_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.m_20679_(), z + half);
    }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, 0, false); }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public Packet<ClientGamePacketListener> m_5654_() { return null; }
}
