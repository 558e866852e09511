/*
 * Entity renderer that draws an item entity's stack with the item renderer and nothing else.
 */
package dallelin.core.self.client;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.item.*;

public class GuiItemRenderer extends EntityRenderer<ItemEntity>
{
	private final ItemRenderer itemRenderer;

	public GuiItemRenderer(EntityRendererProvider.Context context)
	{
		super(context);
		// Taken once from the context, so every render call reuses the same item renderer.
		this.itemRenderer = context.getItemRenderer();
	}

	@Override
	public void render(ItemEntity entity, float partialTick)
	{
		this.itemRenderer.renderStatic(entity.getItem());
	}
}
