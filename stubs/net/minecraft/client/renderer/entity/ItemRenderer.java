// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.item.*;

public class ItemRenderer
{
	/**
	 * Renders nothing here, unlike Minecraft's, which draws the stack.
	 */
	public void renderStatic(ItemStack stack) { }
}
