package dallelin.core.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;

/**
 * Handles a decoded payload for the player that sent it (server) or received it (client).
 */
@FunctionalInterface
public interface IPayloadHandler<T extends CustomPacketPayload>
{
	void handle(T payload, Player player);
}
