// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.gui.screens.Screen;

public class InWorldGameRulesScreen extends Screen {
}
