// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import net.minecraft.resources.*;

public interface ModelBaker
{
	BakedModel bake(ResourceLocation location);
}
