// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterColorHandlersEvent extends Event
{
	public static class Block extends RegisterColorHandlersEvent
	{
		public final Map<net.minecraft.world.level.block.Block, BlockColor> colors = new HashMap<>();

		public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { for (net.minecraft.world.level.block.Block block : blocks) this.colors.put(block, color); }
	}

	public static class Item extends RegisterColorHandlersEvent
	{
		public final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();

		public void register(ItemColor color, net.minecraft.world.item.Item... items) { for (net.minecraft.world.item.Item item : items) this.colors.put(item, color); }
	}
}
