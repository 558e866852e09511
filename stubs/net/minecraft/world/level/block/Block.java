// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.extensions.*;

public class Block implements IForgeBlock
{
	private final BlockState defaultState = new BlockState(this);

	public BlockState defaultBlockState() { return this.defaultState; }
}
