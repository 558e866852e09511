/*
 * Gives each custom payload type its own Forge event channel and sends incoming packets to a
 * client or server handler. Decoding and handling run inside the work the context enqueues.
 * Subclasses call register once per payload with its type, stream codec and the handlers for
 * either side. The finished channel is then passed to ForgeNetworkHelper together with the codec.
 */
package dallelin.core.network;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.EventNetworkChannel;

import dallelin.core.SideExecutor;
import dallelin.core.platform.ForgeNetworkHelper;

public abstract class PacketPipeline
{
	protected static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec, IPayloadHandler<T> clientPacketHandler, IPayloadHandler<T> serverPacketHandler)
	{
		ChannelBuilder channel = ChannelBuilder.named(id.id());
		// A side with no handler is marked optional on the channel builder.
		if (clientPacketHandler == null) channel = channel.optionalClient();
		if (serverPacketHandler == null) channel = channel.optionalServer();
		
		EventNetworkChannel eventNetworkChannel = channel.eventNetworkChannel().addListener(event -> {
					CustomPayloadEvent.Context context = event.getSource();
					FriendlyByteBuf buffer = event.getPayload();
					Objects.requireNonNull(buffer, "Packet handler received an empty packet");
					
					// The packet is marked handled before any work is queued, so it is marked even
					// when neither branch below runs.
					context.setPacketHandled(true);
					
					// The client branch needs both the packet context and SideExecutor to report
					// the client side. The reference to Minecraft stays inside the nested Client
					// class, which is only reached from this branch.
					if (clientPacketHandler != null && context.isClientSide() && SideExecutor.isClient())
					{
						// The buffer is captured and decoded later inside the queued work, not in
						// the listener itself.
						context.enqueueWork(() -> Client.decode(buffer, streamCodec, clientPacketHandler));
					}
					
					if (serverPacketHandler != null && context.isServerSide())
					{
						context.enqueueWork(() -> {
							ServerPlayer player = context.getSender();
							// A server-side packet with no sending player fails here with a
							// NullPointerException.
							Objects.requireNonNull(player, "Packet received without a sender");
							
							// A plain buffer is wrapped with the sender's server registry access,
							// so codecs that need registries can decode it.
							RegistryFriendlyByteBuf registryFriendlyByteBuf = buffer instanceof RegistryFriendlyByteBuf ? (RegistryFriendlyByteBuf)buffer : new RegistryFriendlyByteBuf(buffer, player.server.registryAccess());
							T payload = streamCodec.decode(registryFriendlyByteBuf);
							serverPacketHandler.handle(payload, player);
						});
					}
				});
		
		ForgeNetworkHelper.registerPacket(id, streamCodec, eventNetworkChannel);
	}
	
	private static class Client
	{
		private static <T extends CustomPacketPayload> void decode(FriendlyByteBuf buffer, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec, IPayloadHandler<T> clientPacketHandler)
		{
			Player player = Minecraft.getInstance().player;
			// Fails with a NullPointerException if no local player exists yet when the work runs.
			Objects.requireNonNull(player, "Packet received without a player");
			
			RegistryFriendlyByteBuf registryFriendlyByteBuf = buffer instanceof RegistryFriendlyByteBuf ? (RegistryFriendlyByteBuf)buffer : new RegistryFriendlyByteBuf(buffer, player.level().registryAccess());
			T payload = streamCodec.decode(registryFriendlyByteBuf);
			clientPacketHandler.handle(payload, player);
		}
	}
}
