/*
 * Mixed into TileEntityBase so its render data reaches Forge's model system. Model data is built
 * from the mod's RenderData, and the mod's update flag is replaced by Forge's own model data
 * update request.
 */
package dallelin.core.self.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.common.extensions.IForgeBlockEntity;

import org.jetbrains.annotations.ApiStatus;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import dallelin.core.client.model.data.RenderData;
import dallelin.core.common.tileentity.TileEntityBase;
import dallelin.core.platform.ForgeClientHelper;

@Mixin(TileEntityBase.class)
public abstract class SPC_TileEntityBase extends BlockEntity implements IForgeBlockEntity
{
	public SPC_TileEntityBase(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	@Override
	public ModelData getModelData()
	{
		RenderData renderData = ((TileEntityBase)(BlockEntity)this).getModelRenderData();
		// Empty render data returns the shared ModelData.EMPTY; otherwise the RenderData is stored
		// under the RENDER_DATA_WRAPPER key for models to read back.
		return renderData.isEmpty() ? ModelData.EMPTY : ModelData.builder().with(ForgeClientHelper.RENDER_DATA_WRAPPER, renderData).build();
	}

	/** @reason Use Forge's request model data update instead */
	@Overwrite(remap = false)
	@ApiStatus.NonExtendable
	public void flagModelRenderDataForUpdate()
	{
		// Replaces the base method body so any call to flag an update goes straight to Forge's
		// requestModelDataUpdate.
		this.requestModelDataUpdate();
	}
}
