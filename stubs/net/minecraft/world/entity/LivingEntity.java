// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity
{
	private ItemStack mainHandItem = ItemStack.EMPTY;

	public LivingEntity(Level level) { super(level); }

	public ItemStack getMainHandItem() { return this.mainHandItem; }

	/**
	 * The game also takes which hand.
	 */
	public void setItemInHand(ItemStack stack) { this.mainHandItem = stack; }
}
