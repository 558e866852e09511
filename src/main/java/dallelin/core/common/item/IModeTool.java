package dallelin.core.common.item;

import net.minecraft.world.item.*;

/**
 * An item with modes that the tool keys and sneak-scrolling step through.
 */
public interface IModeTool
{
	void stepMode(ItemStack stack, boolean reverse);
}
