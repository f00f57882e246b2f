// Stand-in for Minecraft 26.3 (not the game's code).
package com.mojang.math;

public enum Axis {
    XP, YP, ZP
}
