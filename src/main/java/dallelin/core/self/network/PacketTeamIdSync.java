/*
 * Network payload that syncs a list of team ids with their display names as two parallel arrays,
 * registered under the "team_ids" id.
 */
package dallelin.core.self.network;

import java.util.Set;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import dallelin.core.DalleLinCore;
import dallelin.core.network.PacketHelpers;
import dallelin.core.self.teams.TeamHelper;

public record PacketTeamIdSync (String[] ids, Component[] names) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketTeamIdSync> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("team_ids"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketTeamIdSync> CODEC = StreamCodec.composite
	(
		PacketHelpers.STRINGS_CODEC, PacketTeamIdSync::ids,
		PacketHelpers.COMPONENTS_CODEC, PacketTeamIdSync::names,
		PacketTeamIdSync::new
	);

	@Override
	public CustomPacketPayload.Type<PacketTeamIdSync> type() { return ID; }

	/**
	 * Fills both arrays in one pass over the set, so names[i] always belongs to ids[i]. The order
	 * follows the set's iteration order. For example, a set of two ids yields two-element arrays
	 * with each display name taken from TeamHelper, and an empty set yields two empty arrays.
	 */
	public static PacketTeamIdSync of(Set<String> teamIds)
	{
		String[] ids = new String[teamIds.size()];
		Component[] names = new Component[teamIds.size()];
		int i = 0;

		for (String id : teamIds)
		{
			ids[i] = id;
			names[i] = TeamHelper.getTeamDisplayName(id);
			i++;
		}

		return new PacketTeamIdSync(ids, names);
	}
}
