// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraftforge.client.model.geometry.*;
import net.minecraftforge.eventbus.api.*;

import dallelin.core.mixins.*;

public class ModelEvent extends Event
{
	// Implements the accessor that Mixin adds to this event in the game.
	public static class RegisterGeometryLoaders extends ModelEvent implements SPC_Accessor_LoaderRegistry
	{
		private final Map<ResourceLocation, IGeometryLoader<?>> loaders = new HashMap<>();

		@Override
		public Map<ResourceLocation, IGeometryLoader<?>> getLoaders() { return this.loaders; }
	}
}
