/*
 * JUnit checks of the meteor: its fall and impact, its age limit, the overworld's meteor schedule,
 * MeteorImpactHandler on server and client levels, and the renderer's pose. No command executes;
 * runs collects each one the server is asked to perform, in order, and most assertions read it.
 */
package net.dralerix.destiny;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.dralerix.destiny.block.ModBlocks;
import net.dralerix.destiny.effect.ModEffects;
import net.dralerix.destiny.entity.MeteorEntity;
import net.dralerix.destiny.meteor.MeteorImpactHandler;
import net.dralerix.destiny.registry.ModEntities;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class MeteorTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own server, levels and runs.
     */
    private final MinecraftServer server = new MinecraftServer();
    // The nether runs no meteor schedule.
    private final ServerLevel level = server.m_129880_(Level.f_46429_);
    private final List<Commands.Performed> runs = server.m_129892_().performed;

    @BeforeAll
    static void load() throws Exception {
        Main.load();
    }

    private static <T extends Entity> T add(Level level, T entity, double x, double y) {
        entity.m_6034_(x, y, 0.5);
        level.m_7967_(entity);
        return entity;
    }

    private static MeteorEntity meteorAt(Level level, double y) {
        return add(level, ModEntities.METEOR.get().m_20615_(level), 0.5, y);
    }

    private Block blockAt(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    private void assertImpactRanOnceFrom(MeteorEntity meteor) {
        // Exactly one command: the impact function, from the meteor's silenced source at
        // permission 2.
        assertEquals(List.of(new Commands.Performed(meteor.m_20203_().m_81324_().m_81325_(2), "function destiny:meteor_impact")), runs);
    }

    @Test
    void aMeteorFallsFasterUntilItStrikesTheGround() {
        // Fills a 17 by 8 by 17 slab whose top face is at height 64.
        for (int x = -8; x <= 8; x++) for (int y = 56; y < 64; y++) for (int z = -8; z <= 8; z++) {
            level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
        }
        // Players stand 2, 30 and 50 blocks from the impact column: the nearest must take damage,
        // the middle one radiation, the farthest nothing.
        var players = List.of(2.5, 30.5, 50.5).stream().map(x -> add(level, new ServerPlayer(level), x, 64)).toList();
        MeteorEntity meteor = meteorAt(level, 94);
        level.tick();
        double y = meteor.m_20186_(), drop = 94 - y;
        // The first tick drops 0.206 blocks, 0.2 scaled by 1.03; each later tick until removal
        // must drop further than the last.
        assertEquals(0.2 * 1.03, drop, 1e-9);
        while (!meteor.m_213877_()) {
            level.tick();
            assertTrue(meteor.m_213877_() || y - meteor.m_20186_() > drop);
            drop = y - meteor.m_20186_();
            y = meteor.m_20186_();
        }
        boolean fireOnGround = false;
        for (int x = -6; x <= 6; x++) for (int dy = -8; dy <= 4; dy++) for (int z = -6; z <= 6; z++) {
            // Within radius 4 of (0, 64, 0) no filler may remain: (0, 60, 0) gives 0 + 16 + 0 = 16
            // and is cleared.
            if (x * x + dy * dy + z * z <= 16) assertNotSame(Blocks.f_50069_, blockAt(x, 64 + dy, z));
            fireOnGround |= blockAt(x, 64 + dy, z) == Blocks.f_50083_ && blockAt(x, 63 + dy, z) == Blocks.f_50069_;
        }
        assertTrue(fireOnGround);
        // (3, 61, 0) gives 9 + 9 = 18, just outside the radius, and must survive, so the crater is
        // bounded.
        assertSame(Blocks.f_50069_, blockAt(3, 61, 0));
        // Health of -5: the starting 20 less 25 damage.
        assertEquals(20F - 25F, players.get(0).m_21223_());
        var radiation = players.get(1).m_21124_(ModEffects.COSMIC_RADIATION.get());
        assertEquals(List.of(400, 0), List.of(radiation.m_19557_(), radiation.m_19564_()));
        assertNull(players.get(2).m_21124_(ModEffects.COSMIC_RADIATION.get()));
        assertImpactRanOnceFrom(meteor);
    }

    @Test
    void aMeteorWithNothingUnderItStrikesOnItsTick401AtMost3Point5BlocksATick() {
        MeteorEntity meteor = meteorAt(level, 2000);
        // No impact in 400 ticks with no ground at all, so the strike on tick 401 comes from age;
        // its drop of exactly 3.5 is the capped speed.
        for (int tick = 1; tick <= 400; tick++) level.tick();
        assertTrue(runs.isEmpty());
        double y = meteor.m_20186_();
        level.tick();
        assertEquals(3.5, y - meteor.m_20186_(), 1e-9);
        assertImpactRanOnceFrom(meteor);
    }

    @Test
    void theOverworldAttemptsAMeteorEvery36000TicksAtOneOfItsPlayers() {
        ServerLevel overworld = server.m_129880_(Level.f_46428_);
        List<ServerPlayer> players = List.of(add(overworld, new ServerPlayer(overworld), 0, 64), add(overworld, new ServerPlayer(overworld), 9, 64));
        add(level, new ServerPlayer(level), 0, 64);
        // Game time is the number of ticks before: attempts at 0 and 36000 only.
        for (int tick = 0; tick <= 36001; tick++) {
            overworld.tick();
            level.tick();
            // Runs hold 1 from loop tick 0, overworld time 0, and 2 from loop tick 36000; the
            // nether player adds nothing.
            assertEquals(tick < 36000 ? 1 : 2, runs.size());
        }
        assertEquals("execute at @s if predicate destiny:meteor run function destiny:meteor", runs.get(1).command());
        // The second attempt runs as one of the two overworld players.
        assertTrue(players.contains(runs.get(1).source().entity()));
        assertEquals(2, runs.get(1).source().permission());

        MinecraftServer empty = new MinecraftServer();
        // With no players, not even the time-0 attempt runs.
        empty.m_129880_(Level.f_46428_).tick();
        assertTrue(empty.m_129892_().performed.isEmpty());
    }

    @Test
    void handleImpactExplodesThenRunsTheImpactFunctionOnTheServerOnly() {
        MeteorEntity meteor = meteorAt(level, 70);
        MeteorImpactHandler.handleImpact(meteor);
        // An explosion of power 4.0 at the meteor's position, with no source entity and BLOCK
        // interaction.
        assertEquals(List.of(new Explosion(null, 0.5, 70, 0.5, 4.0F, Level.ExplosionInteraction.BLOCK)), level.explosions);
        assertImpactRanOnceFrom(meteor);

        // An anonymous Level flagged as client side: the impact must neither explode nor add a
        // run, so runs stays at 1.
        Level client = new Level(true, Level.f_46428_) {};
        MeteorImpactHandler.handleImpact(meteorAt(client, 70));
        assertTrue(client.explosions.isEmpty());
        assertEquals(1, runs.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theRendererDrawsATumblingMeteorRockAboutTheHitboxMiddle() {
        var dispatcher = new BlockRenderDispatcher();
        var renderer = ((EntityRendererProvider<MeteorEntity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(ModEntities.METEOR.get()))
                .m_174009_(new EntityRendererProvider.Context(dispatcher));
        for (int i = 0; i < 2; i++) renderer.m_7392_(meteorAt(level, 64), 0, 0, new PoseStack(), null, 15728880);
        assertEquals(2, dispatcher.drawn.size());
        for (BlockRenderDispatcher.Drawn drawn : dispatcher.drawn) {
            assertSame(ModBlocks.METEOR_BLOCK.get().m_49966_(), drawn.state());
            // Whatever the angles, the model's centre (0.5, 0.5, 0.5) must land at the pivot (0,
            // 0.75, 0).
            assertTrue(drawn.pose().transformPosition(new Vector3f(0.5F)).equals(new Vector3f(0, 0.75F, 0), 1e-5F));
        }
        // Two fresh meteors must differ in pose, so their tumble angles differ before any tick.
        assertNotEquals(dispatcher.drawn.get(0).pose(), dispatcher.drawn.get(1).pose());
    }
}
