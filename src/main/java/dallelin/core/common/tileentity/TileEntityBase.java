package dallelin.core.common.tileentity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

import dallelin.core.client.model.data.*;

public abstract class TileEntityBase extends BlockEntity
{
	public TileEntityBase(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	public RenderData getModelRenderData() { return RenderData.EMPTY; }

	/**
	 * Nothing to refresh here; a loader that keeps model data replaces this body.
	 */
	public void flagModelRenderDataForUpdate() { }
}
