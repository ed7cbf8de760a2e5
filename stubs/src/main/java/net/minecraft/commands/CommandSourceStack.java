// Stand-in: the entity (none for the server's own), permission and silence.
package net.minecraft.commands;

import net.minecraft.world.entity.*;

public record CommandSourceStack(Entity entity, int permission, boolean suppressed) {
    public CommandSourceStack m_81324_() { return new CommandSourceStack(entity, permission, true); }
    public CommandSourceStack m_81325_(int permission) { return new CommandSourceStack(entity, permission, suppressed); }
}
