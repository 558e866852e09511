// Stand-in for Forge.
package net.minecraftforge.common.extensions;

import net.minecraftforge.client.model.data.*;

public interface IForgeBlockEntity
{
	default ModelData getModelData() { return ModelData.EMPTY; }

	/**
	 * Does nothing here; Forge's default asks the level to refresh model data.
	 */
	default void requestModelDataUpdate() { }
}
