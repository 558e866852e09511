/*
 * Packs one player's view of a team (id, display name and a status byte) into a network payload,
 * using a stream codec built from three field codecs, with a constructor that falls back to
 * placeholder values when the team or player is absent.
 */
package dallelin.core.self.teams;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

import dallelin.core.DalleLinCore;
import dallelin.core.network.PacketHelpers;

public record PacketTeamSync(String teamId, Component teamName, Byte status) implements CustomPacketPayload
{
	public static final Type<PacketTeamSync> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("team_sync"));
	/**
	 * Writes and reads the three fields in this order, then rebuilds the record through its
	 * canonical constructor.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketTeamSync> CODEC = StreamCodec.composite(
			PacketHelpers.STRING_CODEC, PacketTeamSync::teamId,
			PacketHelpers.COMPONENT_CODEC, PacketTeamSync::teamName,
			ByteBufCodecs.BYTE, PacketTeamSync::status,
			PacketTeamSync::new);

	public PacketTeamSync(PlayerTeam team, Player player)
	{
		// A null team gives "$nil", an empty name and status -1; a team with a null player keeps
		// its id and name but still sends -1.
		this(team == null ? "$nil" : team.getId(), team == null ? Component.empty() : team.getDisplayName(), team == null || player == null ? -1 : team.getPlayerStatus(player));
	}

	@Override
	public Type<PacketTeamSync> type()
	{
		return ID;
	}
}
