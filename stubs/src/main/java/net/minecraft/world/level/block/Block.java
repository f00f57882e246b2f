// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    public Block(BlockBehaviour.Properties properties) { super(properties); }
    public BlockBehaviour.Properties properties() { return properties; }
    /**
     * Builds a new state on each call, not one shared instance.
     */
    public BlockState defaultBlockState() { return new BlockState(this, Map.of()); }
}
