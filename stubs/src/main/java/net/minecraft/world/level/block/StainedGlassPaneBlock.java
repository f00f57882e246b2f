// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.level.block;

/**
 * Extends Block here; the game's takes a DyeColor and extends IronBarsBlock.
 */
public class StainedGlassPaneBlock extends Block {
    public StainedGlassPaneBlock(Properties properties) { super(properties); }
}
