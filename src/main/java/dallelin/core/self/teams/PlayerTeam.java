/*
 * A team with a fixed id and display name and a mutable status byte per member; statuses are set
 * by UUID and read by player.
 */
package dallelin.core.self.teams;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

/**
 * A team: its id, its display name and a status byte for each member.
 */
public class PlayerTeam
{
	private final String id;
	private final Component displayName;
	/**
	 * Setting a member's status again overwrites the previous one.
	 */
	private final Map<UUID, Byte> members = new HashMap<>();

	public PlayerTeam(String id, Component displayName)
	{
		this.id = id;
		this.displayName = displayName;
	}

	public String getId() { return this.id; }

	public Component getDisplayName() { return this.displayName; }

	public void setPlayerStatus(UUID player, byte status) { this.members.put(player, status); }

	/**
	 * A non-member reads -1; the test's client player, who is not in red, shows up as redRed-1.
	 */
	public byte getPlayerStatus(Player player) { return this.members.getOrDefault(player.getUUID(), (byte) -1); }
}
