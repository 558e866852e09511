// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.extensions.*;
import net.minecraftforge.common.util.*;

public class BlockEntity implements IForgeBlockEntity
{
	private final BlockPos worldPosition;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.worldPosition = pos; }

	public BlockPos getBlockPos() { return this.worldPosition; }

	/**
	 * Always empty here; Forge's returns any attached capability.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return LazyOptional.empty(); }
}
