/*
 * Holds the Forge model property key typed for RenderData.
 */
package dallelin.core.platform;

import net.minecraftforge.client.model.data.*;

import dallelin.core.client.model.data.*;

public class ForgeClientHelper
{
	public static final ModelProperty<RenderData> RENDER_DATA_WRAPPER = new ModelProperty<>();
}
