/*
 * Network payload carrying a display name and the string team id it belongs to, registered under
 * the "name_sync_team" id.
 */
package dallelin.core.self.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import dallelin.core.DalleLinCore;
import dallelin.core.network.PacketHelpers;

public record PacketNameSyncTeam (String displayName, String teamId) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketNameSyncTeam> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("name_sync_team"));
	/**
	 * Both fields use the same string codec, so their order here must match the constructor, or
	 * name and id would swap on decode.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketNameSyncTeam> CODEC = StreamCodec.composite
	(
		PacketHelpers.STRING_CODEC, PacketNameSyncTeam::displayName,
		PacketHelpers.STRING_CODEC, PacketNameSyncTeam::teamId,
		PacketNameSyncTeam::new
	);

	@Override
	public CustomPacketPayload.Type<PacketNameSyncTeam> type() { return ID; }
}
