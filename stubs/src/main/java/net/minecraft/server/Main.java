// Stand-in for starting the game: loads the mod as Forge does, then ticks an overworld with one player.
package net.minecraft.server;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import net.threetag.palladium.power.ability.Ability;

public class Main {
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES);
    private static boolean loaded;
    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (URL url : Collections.list(loader.getResources(""))) {
            // Only directory roots are searched, so classes inside jars are never scanned, unlike
            // Forge.
            if (!url.getProtocol().equals("file")) continue;
            Path root = Path.of(url.toURI());
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separator, "."), false, loader);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
                // Ignores value(), so client-only subscribers such as ClientEvents are registered
                // too; Forge skips those for another Dist.
                if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Fires registration for these four registries only.
        for (IForgeRegistry<?> registry : REGISTRIES) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
    public static void main(String[] args) throws Exception {
        load();
        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = server.m_129880_(Level.f_46428_);
        overworld.m_7967_(new ServerPlayer(overworld));
        for (int tick = args.length > 0 ? Integer.parseInt(args[0]) : 1; tick > 0; tick--) overworld.tick();
        REGISTRIES.forEach(registry -> System.out.println("Registered: " + registry.getKeys()));
        System.out.println("Registered abilities: " + Ability.REGISTRY.getIds());
        for (Commands.Performed run : server.m_129892_().performed) {
            System.out.println("Ran as " + (run.source().entity() == null ? "the server" : run.source().entity().getClass().getSimpleName()) + ", permission " + run.source().permission() + ": " + run.command());
        }
    }
}
