/*
 * Looks up Forge fluid and item handler capabilities on block entities or world positions, and
 * turns a handler's contents into a comparator signal from 0 to 15. The lookups turn an absent
 * capability into null, so callers check for null rather than handling the optional.
 * ComparatorHelper reads handlers through the shared ITEMS and FLUIDS instances with a null side,
 * then averages the item and fluid signals.
 */
package dallelin.core.common;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandler;

@Deprecated(forRemoval = true)
public class CapabilityHelper
{
	/**
	 * Shared instances used by callers and by ComparatorHelper itself, which reads handlers
	 * through ITEMS and FLUIDS.
	 */
	public static FluidHelper FLUIDS = new FluidHelper();
	public static ItemHelper ITEMS = new ItemHelper();
	public static ComparatorHelper COMPARATOR = new ComparatorHelper();
	
	public static class FluidHelper
	{
		public boolean isFluidContainer(BlockEntity tile, Direction facing)
		{
			return tile != null && getHandler(tile, facing) != null;
		}
		
		public boolean isFluidContainer(LevelAccessor world, BlockPos pos, Direction facing)
		{
			return world != null && pos != null && getHandler(world, pos, facing) != null;
		}
		
		@Nullable
		public IFluidHandler getHandler(BlockEntity tile, Direction facing)
		{
			// orElse(null) turns an absent capability into null instead of an empty optional.
			return tile == null ? null : tile.getCapability(ForgeCapabilities.FLUID_HANDLER, facing).orElse(null);
		}
		
		@Nullable
		public IFluidHandler getHandler(LevelAccessor world, BlockPos pos, Direction facing)
		{
			if (world != null && pos != null)
			{
				BlockState state = world.getBlockState(pos);
				Block block = state.getBlock();
				
				// Only blocks that implement EntityBlock are checked for a block entity; the item
				// lookup skips this test and relies on the null check in getHandler(BlockEntity,
				// Direction).
				if (block instanceof EntityBlock)
				{
					BlockEntity tileEntity = world.getBlockEntity(pos);
					if (tileEntity != null) return tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, facing).orElse(null);
				}
			}
			
			return null;
		}
	}
	
	public static class ItemHelper
	{
		public boolean isItemContainer(BlockEntity tile, Direction facing)
		{
			return tile != null && getHandler(tile, facing) != null;
		}
		
		public boolean isItemContainer(LevelAccessor world, BlockPos pos, Direction facing)
		{
			return world != null && pos != null && getHandler(world, pos, facing) != null;
		}
		
		@Nullable
		public IItemHandler getHandler(BlockEntity tile, Direction facing)
		{
			return tile == null ? null : tile.getCapability(ForgeCapabilities.ITEM_HANDLER, facing).orElse(null);
		}
		
		@Nullable
		public IItemHandler getHandler(LevelAccessor world, BlockPos pos, Direction facing)
		{
			return world != null && pos != null ? getHandler(world.getBlockEntity(pos), facing) : null;
		}
	}
	
	public static class ComparatorHelper
	{
		public int getInputOverride(IFluidHandler handler)
		{
			if (handler != null)
			{
				int fluidCount = 0;
				float fullness = 0.0F;
				int tankCount = handler.getTanks();
				
				for (int t = 0; t < tankCount; t++)
				{
					FluidStack stack = handler.getFluidInTank(t);
					
					// The reference check against FluidStack.EMPTY misses other empty stacks, so
					// the amount test is what actually skips empty tanks.
					if (stack != FluidStack.EMPTY && stack.getAmount() > 0)
					{
						// Each non-empty tank adds its own fill fraction, so a tank of 500 in a
						// capacity of 1000 adds 0.5.
						fullness += ((float)stack.getAmount() / handler.getTankCapacity(t));
						fluidCount++;
					}
				}
				
				// Empty tanks still count in the divisor. With no tanks, 0 / 0 gives NaN, which
				// Mth.floor turns into 0, so the result is 0.
				fullness /= tankCount;
				// Scales to 0 to 14 and adds 1 if any tank holds fluid. Two tanks, one half full
				// and one empty: 0.5 / 2 = 0.25, floor(3.5) = 3, plus 1 gives 4. All tanks full
				// gives 14 + 1 = 15.
				return Mth.floor(fullness * 14.0F) + (fluidCount > 0 ? 1 : 0);
			}
			
			return 0;
		}
		
		public int getInputOverride(IItemHandler handler)
		{
			if (handler != null)
			{
				int itemCount = 0;
				float fullness = 0.0F;
				
				for (int t = 0; t < handler.getSlots(); t++)
				{
					ItemStack stack = handler.getStackInSlot(t);
					
					if (!stack.isEmpty())
					{
						// Divides by the smaller of the slot limit and the item's own stack size,
						// so 16 of an item that stacks to 16 counts as a full slot even when the
						// slot allows 64.
						fullness += ((float)stack.getCount() / Math.min(handler.getSlotLimit(t), stack.getMaxStackSize()));
						itemCount++;
					}
				}
				
				// Averages over every slot, empty ones included, then scales the same way as the
				// fluid version.
				fullness /= handler.getSlots();
				return Mth.floor(fullness * 14.0F) + (itemCount > 0 ? 1 : 0);
			}
			
			return 0;
		}
		
		public int getInputOverride(BlockEntity tile)
		{
			if (tile != null)
			{
				int counter = 0;
				float value = 0.0F;
				
				// A null side asks for the block entity's unsided capability.
				IItemHandler itemHandler = ITEMS.getHandler(tile, null);
				if (itemHandler != null)
				{
					// Brings each handler's 0 to 15 signal into the range 0 to 1 before the two
					// are averaged.
					value += getInputOverride(itemHandler) / 15.0F;
					counter++;
				}
				
				IFluidHandler fluidHandler = FLUIDS.getHandler(tile, null);
				if (fluidHandler != null)
				{
					value += getInputOverride(fluidHandler) / 15.0F;
					counter++;
				}
				
				// Averages over the handlers found and rescales. A full item handler (15 → 1.0)
				// and an empty fluid handler (0) give 1.0 / 2 = 0.5, floor(7) = 7, plus 1 gives 8.
				// If no handler is found, the method falls through to 0.
				if (counter > 0) return Mth.floor((value / counter) * 14.0F) + (value > 0.0F ? 1 : 0);
			}
			
			return 0;
		}
		
		public int getInputOverride(LevelAccessor world, BlockPos pos)
		{
			return world != null && pos != null ? getInputOverride(world.getBlockEntity(pos)) : 0;
		}
	}
}
