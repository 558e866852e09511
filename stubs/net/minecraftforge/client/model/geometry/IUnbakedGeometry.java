// Stand-in for Forge.
package net.minecraftforge.client.model.geometry;

import net.minecraft.client.resources.model.*;

public interface IUnbakedGeometry<T extends IUnbakedGeometry<T>>
{
	/**
	 * Takes fewer arguments than in Forge.
	 */
	BakedModel bake(ModelBaker baker);
}
