/*
 * Mixin accessor that exposes the loaders map inside Forge's geometry-loader registration event,
 * so code can read or change registered model geometry loaders by id.
 */
package dallelin.core.mixins;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.model.geometry.IGeometryLoader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ModelEvent.RegisterGeometryLoaders.class)
public interface SPC_Accessor_LoaderRegistry
{
	@Accessor("loaders")
	Map<ResourceLocation, IGeometryLoader<?>> getLoaders();
}
