// Stand-in: its commands and its levels.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    private final Commands commands = new Commands();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    public MinecraftServer() {
        // Makes only the overworld and the nether; the game also has the end.
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_)) levels.put(key, new ServerLevel(this, key));
    }
    public Commands m_129892_() { return commands; }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(null, 4, false); }
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public void execute(Runnable task) { task.run(); }
}
