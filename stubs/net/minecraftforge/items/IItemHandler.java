// Stand-in for Forge.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

/**
 * Read-only subset; Forge's interface also has insertItem, extractItem and isItemValid.
 */
public interface IItemHandler
{
	int getSlots();

	ItemStack getStackInSlot(int slot);

	int getSlotLimit(int slot);
}
