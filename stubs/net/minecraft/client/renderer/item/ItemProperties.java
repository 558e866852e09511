// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import com.google.common.collect.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemProperties
{
	/**
	 * Public here, while the game keeps its property map private.
	 */
	public static final Table<Item, ResourceLocation, ItemPropertyFunction> PROPERTIES = HashBasedTable.create();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) { PROPERTIES.put(item, name, property); }
}
