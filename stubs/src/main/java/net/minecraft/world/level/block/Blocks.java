// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of().air());
    public static final Block STONE = new Block(Properties.of());
    public static final Block NETHERRACK = new Block(Properties.of());
    public static final Block GOLD_BLOCK = new Block(Properties.of());
    public static final Block FIRE = new Block(Properties.of().noCollision().noOcclusion());
    public static final Block CHEST = new Block(Properties.of().noOcclusion());
    public static final Block TRAPPED_CHEST = new Block(Properties.of().noOcclusion());
    public static final Block ENDER_CHEST = new Block(Properties.of().noOcclusion());
    /**
     * Glass keeps occlusion on here, though the game's glass has it off.
     */
    public static final Block GLASS = new TransparentBlock(Properties.of());
    public static final Block GLASS_PANE = new Block(Properties.of().noOcclusion());
    public static final Block RED_BED = new BedBlock(Properties.of().noOcclusion());
}
