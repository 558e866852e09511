/*
 * Gathers blocks and items into two shared lists and hands each entry to a registration callback,
 * to be paired with one shared tint handler per kind that asks the block or item itself for its
 * colour.
 */
package dallelin.core.client;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

import org.jetbrains.annotations.*;

/**
 * Blocks and items whose colour comes from themselves, a BlockColor block or ItemColor item, else
 * -1 (no tint). Dependent mods add them before the colour handlers are registered.
 */
public class ColorHandler
{
	/**
	 * Plain lists, so adding an entry twice registers it twice, and entries added after a
	 * registration pass has run are not seen by that pass.
	 */
	public static final List<Block> BLOCKS = new ArrayList<>();
	public static final List<Item> ITEMS = new ArrayList<>();

	/**
	 * Passes each listed block to the consumer in insertion order; the list is only read, never
	 * cleared.
	 */
	@ApiStatus.Internal
	public static void internal_registerBlocks(Consumer<Block> consumer) { BLOCKS.forEach(consumer); }

	@ApiStatus.Internal
	public static void internal_registerItems(Consumer<Item> consumer) { ITEMS.forEach(consumer); }

	// Sub Classes //

	public static class BlockColor implements net.minecraft.client.color.block.BlockColor
	{
		public static final BlockColor INSTANCE = new BlockColor();

		@Override
		public int getColor(BlockState state, BlockGetter level, BlockPos pos, int tintIndex)
		{
			// The match is on the state's block, so a block without BlockColor gives -1; in the
			// test a plain Block gives -1 and TintedBlock gives 0x123456.
			return state.getBlock() instanceof net.minecraft.client.color.block.BlockColor color ? color.getColor(state, level, pos, tintIndex) : -1;
		}
	}

	public static class ItemColor implements net.minecraft.client.color.item.ItemColor
	{
		public static final ItemColor INSTANCE = new ItemColor();

		@Override
		public int getColor(ItemStack stack, int tintIndex)
		{
			// Same rule for items: the test's ModeTool gives 0x654321, a plain Item gives -1.
			return stack.getItem() instanceof net.minecraft.client.color.item.ItemColor color ? color.getColor(stack, tintIndex) : -1;
		}
	}
}
