// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelAccessor
{
	private static final BlockState AIR = new Block().defaultBlockState();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final RegistryAccess registryAccess = new RegistryAccess();

	@Override
	public BlockState getBlockState(BlockPos pos) { return this.states.getOrDefault(pos, AIR); }

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) { return this.blockEntities.get(pos); }

	/**
	 * Only stores the state; Minecraft's also updates neighbours and notifies clients.
	 */
	public void setBlockAndUpdate(BlockPos pos, BlockState state) { this.states.put(pos, state); }

	public void setBlockEntity(BlockEntity blockEntity) { this.blockEntities.put(blockEntity.getBlockPos(), blockEntity); }

	public RegistryAccess registryAccess() { return this.registryAccess; }
}
