// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BedBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing");

    public BedBlock(Properties properties) { super(properties); }

    /**
     * Only FACING here; the game's bed state also has PART and OCCUPIED.
     */
    @Override
    public BlockState defaultBlockState() { return super.defaultBlockState().setValue(FACING, Direction.NORTH); }
}
