// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameType;

public class IntegratedServer extends MinecraftServer {
    public boolean worldAllowCommands;
    public boolean guestCommandAccess;
    public GameType worldGameType = GameType.SURVIVAL;
    public GameType personalGameType = GameType.SURVIVAL;

    public void setWorldAllowCommands(boolean allowCommands) { worldAllowCommands = allowCommands; }
    public void setGuestCommandAccess(boolean access) { guestCommandAccess = access; }
    public void setWorldGameType(GameType type) { worldGameType = type; }
    public void setPersonalGameType(GameType type) { personalGameType = type; }
}
