// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraftforge.registries.*;

public class ItemStack
{
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	/**
	 * Count and item id only; Minecraft also sends components.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of((buffer, stack) ->
	{
		buffer.writeVarInt(stack.getCount());
		if (!stack.isEmpty()) buffer.writeResourceLocation(ForgeRegistries.ITEMS.inverse().get(stack.item));
	}, buffer ->
	{
		int count = buffer.readVarInt();
		return count <= 0 ? EMPTY : new ItemStack(ForgeRegistries.ITEMS.get(buffer.readResourceLocation()), count);
	});

	private final Item item;
	private final int count;

	public ItemStack(Item item, int count)
	{
		this.item = item;
		this.count = count;
	}

	public Item getItem() { return this.item; }

	public int getCount() { return this.count; }

	public boolean isEmpty() { return this.item == null || this.count <= 0; }

	/**
	 * Fixed 64; Minecraft uses the item's limit.
	 */
	public int getMaxStackSize() { return 64; }
}
