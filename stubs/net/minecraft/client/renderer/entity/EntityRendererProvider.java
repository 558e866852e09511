// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity>
{
	EntityRenderer<T> create(Context context);

	class Context
	{
		private final ItemRenderer itemRenderer;

		public Context(ItemRenderer itemRenderer) { this.itemRenderer = itemRenderer; }

		public ItemRenderer getItemRenderer() { return this.itemRenderer; }
	}
}
