// Stand-in: parses nothing, keeps each command in order.
package net.minecraft.commands;

import java.util.*;

public class Commands {
    public final List<Performed> performed = new ArrayList<>();
    public int m_230957_(CommandSourceStack source, String command) {
        performed.add(new Performed(source, command));
        return 1;
    }
    public record Performed(CommandSourceStack source, String command) {}
}
