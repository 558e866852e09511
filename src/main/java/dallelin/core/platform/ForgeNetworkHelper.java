/*
 * Sends custom payloads over Forge event channels. registerPacket records each payload type's
 * codec and channel; send looks both up by the payload's type, encodes the payload into a fresh
 * registry-aware buffer and sends it on the given connection. A payload's type must be registered
 * before it is sent.
 */
package dallelin.core.platform;

import java.util.*;

import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

import org.apache.commons.lang3.tuple.*;

import dallelin.core.common.*;

public class ForgeNetworkHelper
{
	/**
	 * Keyed by payload type; registering a type a second time replaces its codec and channel.
	 */
	private static final Map<CustomPacketPayload.Type<?>, Pair<StreamCodec<RegistryFriendlyByteBuf, ?>, EventNetworkChannel>> PACKETS = new HashMap<>();

	public static <T extends CustomPacketPayload> void registerPacket(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, EventNetworkChannel channel) { PACKETS.put(type, Pair.of(codec, channel)); }

	/**
	 * Encodes with the registry access that Helpers supplies on the client and sends on the
	 * client's own connection.
	 */
	public static void sendToServer(CustomPacketPayload payload) { send(payload, Helpers.REGISTRY_ACCESS.get(), Minecraft.getInstance().connection); }

	/**
	 * Encodes with the server's registry access and sends on that player's connection.
	 */
	public static void sendToPlayer(CustomPacketPayload payload, ServerPlayer player) { send(payload, player.server.registryAccess(), player.connection); }

	@SuppressWarnings("unchecked")
	private static void send(CustomPacketPayload payload, RegistryAccess registryAccess, Connection connection)
	{
		Pair<StreamCodec<RegistryFriendlyByteBuf, ?>, EventNetworkChannel> packet = PACKETS.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess);
		((StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>)packet.getLeft()).encode(buffer, payload);
		packet.getRight().send(buffer, connection);
	}
}
