// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.level.block;

/**
 * Extends Block directly here; the game's extends HalfTransparentBlock.
 */
public class TransparentBlock extends Block {
    public TransparentBlock(Properties properties) { super(properties); }
}
