/*
 * Mixed into ILoaderItemExtension so implementing items answer Forge's crafting remainder and
 * enchanting table hooks through the mod's own methods, adapting argument types where needed.
 */
package dallelin.core.self.mixins;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.extensions.IForgeItem;

import org.spongepowered.asm.mixin.Mixin;

import dallelin.core.common.item.ILoaderItemExtension;

@Mixin(ILoaderItemExtension.class)
public interface SPC_ILoaderItemExtension extends IForgeItem
{
	@Override
	default boolean hasCraftingRemainingItem(ItemStack stack)
	{
		return ((ILoaderItemExtension)this).hasRecipeRemainderStack(stack);
	}

	@Override
	default ItemStack getCraftingRemainingItem(ItemStack stack)
	{
		return ((ILoaderItemExtension)this).getRecipeRemainderStack(stack);
	}

	@Override
	default boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// The mod method expects a holder, so the raw enchantment is wrapped with Holder.direct
		// instead of being looked up in a registry.
		return ((ILoaderItemExtension)this).canApplyEnchantment(stack, Holder.direct(enchantment));
	}
}
