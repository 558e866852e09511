/*
 * Lets a block supply a beacon beam colour, given its own position and the beacon's.
 */
package dallelin.core.common.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public interface IBeaconBeamColorizer
{
	int getBeaconBeamColor(BlockState state, LevelReader level, BlockPos pos, BlockPos beaconPos);
}
