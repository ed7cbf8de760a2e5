/*
 * JUnit checks of the loaded mod: what its registries hold, that the data files its commands name
 * are on the classpath, and its server hooks. Each hook test builds its own MinecraftServer and
 * reads the commands it was asked to run from m_129892_().performed; none of them executes.
 */
package net.dralerix.destiny;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.dralerix.destiny.block.ModBlocks;
import net.dralerix.destiny.effect.ModEffects;
import net.dralerix.destiny.power.ability.ImmuneToEffectAbility;
import net.dralerix.destiny.registry.ModEntities;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.threetag.palladium.power.ability.*;
import org.junit.jupiter.api.*;

class DestinyModTest {

    @BeforeAll
    static void load() throws Exception {
        // load() returns early once it has run, so this class and MeteorTest share one load per
        // JVM.
        Main.load();
    }

    static ResourceLocation id(String path) {
        return new ResourceLocation("destiny", path);
    }

    @Test
    void theModRegistersItsBlocksItemsEffectsMeteorAndAbility() {
        for (String path : List.of("metalight_block", "unstable_metalight_block", "meteor_rock")) {
            // The item under each block's id must be a BlockItem placing that same block object;
            // the cast fails the test for any other item.
            assertSame(ForgeRegistries.BLOCKS.getValue(id(path)), ((BlockItem) ForgeRegistries.ITEMS.getValue(id(path))).m_40614_());
        }
        // List equality is ordered, so this pins the ten effect paths, the order the registry
        // returns them in, and the absence of any other effect.
        assertEquals(List.of("cosmic_radiation", "cosmic_boost", "volatix", "volatix_stronger", "genjutsu", "genjutsu_stronger", "void_marked",
                "spirit_brand", "quantum_displacement", "power_negation"), ForgeRegistries.MOB_EFFECTS.getKeys().stream().map(ResourceLocation::m_135815_).toList());
        var meteor = ForgeRegistries.ENTITY_TYPES.getValue(id("meteor"));
        // Width and height of 1.5, the size MeteorRenderer scales its block to.
        assertEquals(List.of(1.5F, 1.5F), List.of(meteor.m_20678_(), meteor.m_20679_()));
        assertInstanceOf(ImmuneToEffectAbility.class, Ability.REGISTRY.get(id("immune_to_effect")));
    }

    @Test
    void theModShipsThePowersFunctionsAndPredicateItsCommandsName() throws Exception {
        var files = new ArrayList<>(List.of("functions/meteor_impact.mcfunction", "functions/metalight_broken.mcfunction", "functions/unstable_metalight_broken.mcfunction", "predicates/meteor.json"));
        // One power file per registered effect, named by its path, such as
        // palladium/powers/effects/volatix.json; the path doubles as the failure message.
        ForgeRegistries.MOB_EFFECTS.getKeys().forEach(effect -> files.add("palladium/powers/effects/" + effect.m_135815_() + ".json"));
        for (String file : files) assertNotNull(getClass().getResource("/data/destiny/" + file), file);
        // The leading newline requires the summon to start a line after the first.
        assertTrue(new String(getClass().getResourceAsStream("/data/destiny/functions/meteor.mcfunction").readAllBytes()).contains("\nsummon destiny:meteor "));
    }

    @Test
    void breakingAMetalightBlockRunsItsFunctionAsTheServer() {
        var server = new MinecraftServer();
        // The vanilla block must run nothing, so exactly two commands are expected, in break
        // order, both from the server's silenced source at permission 4.
        for (Block block : List.of(ModBlocks.METALIGHT_BLOCK.get(), ModBlocks.UNSTABLE_METALIGHT_BLOCK.get(), Blocks.f_50069_)) {
            MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(server.m_129880_(Level.f_46428_), new BlockPos(0, 64, 0), block.m_49966_(), null));
        }
        var source = server.m_129893_().m_81324_().m_81325_(4);
        assertEquals(List.of(new Commands.Performed(source, "function destiny:metalight_broken"), new Commands.Performed(source, "function destiny:unstable_metalight_broken")),
                server.m_129892_().performed);
    }

    @Test
    void eachEffectGrantsItsPowerOnEveryTickToServerPlayersOnly() {
        for (ResourceLocation id : ForgeRegistries.MOB_EFFECTS.getKeys()) {
            // A new server per effect starts each effect's command count at zero.
            var server = new MinecraftServer();
            // The nether runs no meteor schedule.
            var level = server.m_129880_(Level.f_46429_);
            var player = new ServerPlayer(level);
            // A LivingEntity of the meteor type serves as a non-player and must never be granted
            // anything.
            for (LivingEntity entity : List.of(player, new LivingEntity(ModEntities.METEOR.get(), level))) {
                entity.m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(id), 3, 0));
                level.m_7967_(entity);
            }
            var granted = new Commands.Performed(player.m_20203_().m_81324_().m_81325_(2), "superpower add destiny:effects/" + id.m_135815_() + " @s");
            for (int tick = 1; tick <= 5; tick++) {
                level.tick();
                // With a 3-tick effect, counts run 1, 2, 3 on ticks 1 to 3, then stay at 3 on
                // ticks 4 and 5 once the effect has run out.
                assertEquals(Collections.nCopies(Math.min(tick, 3), granted), server.m_129892_().performed, id + " on tick " + tick);
            }
        }
    }

    @Test
    void immuneToEffectRemovesItsEffectOnlyWhileEnabled() {
        Ability ability = Ability.REGISTRY.get(id("immune_to_effect"));
        var player = new ServerPlayer(new MinecraftServer().m_129880_(Level.f_46428_));
        player.m_7292_(new MobEffectInstance(ModEffects.VOID_MARKED.get(), 100, 0));
        player.m_7292_(new MobEffectInstance(ModEffects.COSMIC_BOOST.get(), 100, 0));
        var entry = new AbilityInstance();
        entry.setUniqueProperty(ImmuneToEffectAbility.EFFECT, ModEffects.VOID_MARKED.get());
        // A null holder is enough because tick never reads it.
        ability.tick(player, entry, null, false);
        assertTrue(player.m_21023_(ModEffects.VOID_MARKED.get()));
        ability.tick(player, entry, null, true);
        assertFalse(player.m_21023_(ModEffects.VOID_MARKED.get()));
        assertTrue(player.m_21023_(ModEffects.COSMIC_BOOST.get()));
    }
}
