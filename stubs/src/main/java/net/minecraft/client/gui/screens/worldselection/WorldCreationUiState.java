// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.screens.worldselection;

public class WorldCreationUiState {
    private boolean allowCommands;

    public void setAllowCommands(boolean allowCommands) { this.allowCommands = allowCommands; }
    public boolean isAllowCommands() { return allowCommands; }
}
