/*
 * Item hooks for recipe remainders and for whether an enchantment applies, each given the stack so
 * the answer can depend on it.
 */
package dallelin.core.common.item;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public interface ILoaderItemExtension
{
	boolean hasRecipeRemainderStack(ItemStack stack);

	ItemStack getRecipeRemainderStack(ItemStack stack);

	boolean canApplyEnchantment(ItemStack stack, Holder<Enchantment> enchantment);
}
