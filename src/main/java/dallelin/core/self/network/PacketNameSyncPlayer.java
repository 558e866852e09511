/*
 * Network payload carrying a player's display name together with the UUID that identifies the
 * player, registered under the "name_sync_player" id.
 */
package dallelin.core.self.network;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import dallelin.core.DalleLinCore;
import dallelin.core.network.PacketHelpers;

public record PacketNameSyncPlayer (String displayName, UUID uuid) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketNameSyncPlayer> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("name_sync_player"));
	/**
	 * Fields are written and read as the name string first and then the UUID, matching the record
	 * constructor's order; changing either side breaks decoding.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketNameSyncPlayer> CODEC = StreamCodec.composite
	(
		PacketHelpers.STRING_CODEC, PacketNameSyncPlayer::displayName,
		PacketHelpers.UUID_CODEC, PacketNameSyncPlayer::uuid,
		PacketNameSyncPlayer::new
	);

	@Override
	public CustomPacketPayload.Type<PacketNameSyncPlayer> type() { return ID; }
}
