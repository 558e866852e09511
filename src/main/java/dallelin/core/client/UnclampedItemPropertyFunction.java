/*
 * Lets a property function bypass the clamping of ClampedItemPropertyFunction by routing call
 * straight to unclampedCall.
 */
package dallelin.core.client;

import net.minecraft.client.renderer.item.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * A clamped property function that answers its value unclamped.
 */
public interface UnclampedItemPropertyFunction extends ClampedItemPropertyFunction
{
	@Override
	default float call(ItemStack stack, Level level, LivingEntity entity, int seed)
	{
		return this.unclampedCall(stack, level, entity, seed);
	}

	/**
	 * The method reference becomes unclampedCall, so the wrapped function's value comes back
	 * unchanged, for example 3 stays 3.
	 */
	static UnclampedItemPropertyFunction wrap(ItemPropertyFunction function)
	{
		return function::call;
	}
}
