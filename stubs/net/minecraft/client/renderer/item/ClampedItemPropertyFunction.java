// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface ClampedItemPropertyFunction extends ItemPropertyFunction
{
	@Override
	default float call(ItemStack stack, Level level, LivingEntity entity, int seed) { return Mth.clamp(this.unclampedCall(stack, level, entity, seed), 0.0F, 1.0F); }

	float unclampedCall(ItemStack stack, Level level, LivingEntity entity, int seed);
}
