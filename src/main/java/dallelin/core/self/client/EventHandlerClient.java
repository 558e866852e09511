package dallelin.core.self.client;

import net.minecraft.client.*;
import net.minecraft.world.entity.player.*;

import dallelin.core.common.item.*;
import dallelin.core.platform.*;
import dallelin.core.self.network.*;

public class EventHandlerClient
{
	// Unbound (-1) until the player picks the keys.
	public static final KeyMapping KEY_TOOL_NEXT = new KeyMapping("key.dallelin.tool_next", -1, "key.categories.dallelin");
	public static final KeyMapping KEY_TOOL_PREVIOUS = new KeyMapping("key.dallelin.tool_previous", -1, "key.categories.dallelin");

	// Handlers //

	public void onClientTick()
	{
		while (KEY_TOOL_NEXT.consumeClick()) ForgeNetworkHelper.sendToServer(new PacketTool(false));
		while (KEY_TOOL_PREVIOUS.consumeClick()) ForgeNetworkHelper.sendToServer(new PacketTool(true));
	}

	/**
	 * Returns true when the scroll stepped the mode of the tool that the sneaking player holds.
	 */
	public boolean onMouseScroll(double delta)
	{
		Player player = Minecraft.getInstance().player;
		if (player == null || !player.isShiftKeyDown() || !(player.getMainHandItem().getItem() instanceof IModeTool)) return false;
		ForgeNetworkHelper.sendToServer(new PacketTool(delta < 0));
		return true;
	}
}
