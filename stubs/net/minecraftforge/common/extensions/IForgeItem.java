// Stand-in for Forge.
package net.minecraftforge.common.extensions;

import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public interface IForgeItem
{
	default boolean hasCraftingRemainingItem(ItemStack stack) { return false; }

	default ItemStack getCraftingRemainingItem(ItemStack stack) { return ItemStack.EMPTY; }

	/**
	 * False here; Forge asks the enchantment.
	 */
	default boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return false; }
}
