// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    public boolean setGameMode(GameType gameMode) {
        // Only stores the mode; the game also updates abilities and informs clients.
        if (this.gameMode == gameMode) {
            return false;
        }
        this.gameMode = gameMode;
        return true;
    }
}
