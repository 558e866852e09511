/*
 * Tests CapabilityHelper's comparator signal and its handler lookups through a level's block
 * entity, using one record that is both a fluid handler and an item handler. The expected numbers
 * come from the helper, given the tank and slot contents set up here.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.items.*;

class CapabilityHelperTest
{
	/**
	 * Each amount is one tank with capacity 1000, 0 meaning empty; it also exposes one slot
	 * holding a full stack of 64.
	 */
	record Handler(int... amounts) implements IFluidHandler, IItemHandler
	{
		public int getTanks() { return this.amounts.length; }

		public FluidStack getFluidInTank(int tank) { return this.amounts[tank] == 0 ? FluidStack.EMPTY : new FluidStack(this.amounts[tank]); }

		public int getTankCapacity(int tank) { return 1000; }

		public int getSlots() { return 1; }

		public ItemStack getStackInSlot(int slot) { return new ItemStack(new Item(), 64); }

		public int getSlotLimit(int slot) { return 64; }
	}

	static class EntityBlockImpl extends Block implements EntityBlock {}

	@Test
	void comparatorSignalAndHandlerLookup()
	{
		Handler handler = new Handler(1000, 0);
		BlockEntity tile = new BlockEntity(null, BlockPos.ZERO, null)
		{
			// Answers the same handler for every capability and every side.
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return LazyOptional.of(() -> (T)handler); }
		};
		// One tank at 500 of 1000 and one empty tank give a signal of 4.
		assertEquals(4, CapabilityHelper.COMPARATOR.getInputOverride((IFluidHandler)new Handler(500, 0)));
		// The tile's handler has one full tank, one empty tank and one full slot, and the expected
		// signal through the tile is 11.
		assertEquals(11, CapabilityHelper.COMPARATOR.getInputOverride(tile));
		Level level = new Level();
		level.setBlockEntity(tile);
		// With the tile placed but no block set at the origin, the fluid lookup finds nothing,
		// while the item lookup already reaches the tile's handler.
		assertNull(CapabilityHelper.FLUIDS.getHandler(level, BlockPos.ZERO, null));
		assertSame(handler, CapabilityHelper.ITEMS.getHandler(level, BlockPos.ZERO, null));
		// With an entity block at the origin, the fluid lookup reaches the tile's handler too.
		level.setBlockAndUpdate(BlockPos.ZERO, new EntityBlockImpl().defaultBlockState());
		assertSame(handler, CapabilityHelper.FLUIDS.getHandler(level, BlockPos.ZERO, null));
	}
}
