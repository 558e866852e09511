package dallelin.core.self.teams;

import java.util.*;

import net.minecraft.network.chat.*;

/**
 * The server's teams by id, and the team and player names that the client learns.
 */
public class TeamHelper
{
	public static final Map<String, PlayerTeam> TEAMS = new HashMap<>();
	public static final Map<String, Component> CLIENT_TEAM_NAMES = new HashMap<>();
	public static final Map<UUID, String> CLIENT_PLAYER_NAMES = new HashMap<>();
	public static PacketTeamSync CLIENT_TEAM;

	/**
	 * The registered team's name, else the name synced to this client, else the id itself.
	 */
	public static Component getTeamDisplayName(String id)
	{
		PlayerTeam team = TEAMS.get(id);
		return team != null ? team.getDisplayName() : CLIENT_TEAM_NAMES.getOrDefault(id, Component.literal(id));
	}
}
