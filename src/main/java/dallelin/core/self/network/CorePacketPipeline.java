/*
 * Registers the core payloads with PacketPipeline: the third argument handles a payload on the
 * client, the fourth on the server, and null leaves that side with no handler, so the payload is
 * ignored there. Server handlers act on the player that sent the payload; client handlers fill
 * TeamHelper's client-side maps and current team.
 */
package dallelin.core.self.network;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

import dallelin.core.common.*;
import dallelin.core.common.item.*;
import dallelin.core.common.tileentity.*;
import dallelin.core.network.*;
import dallelin.core.self.teams.*;

public class CorePacketPipeline extends PacketPipeline
{
	public static void init()
	{
		// data() holds the config id on the left and the decoded value in the middle, stored for
		// the sending player.
		register(PacketPlayerConfig.ID, PacketPlayerConfig.CODEC, null, (payload, player) -> PlayerConfigs.setConfig(player, payload.data().getLeft(), payload.data().getMiddle()));
		register(PacketTool.ID, PacketTool.CODEC, null, CorePacketPipeline::handleTool);
		register(PacketSidedWrapper.ID, PacketSidedWrapper.CODEC, null, CorePacketPipeline::handleSidedWrapper);
		register(PacketTeamIdSync.ID, PacketTeamIdSync.CODEC, CorePacketPipeline::handleTeamIdSync, null);
		register(PacketNameSyncTeam.ID, PacketNameSyncTeam.CODEC, (payload, player) -> TeamHelper.CLIENT_TEAM_NAMES.put(payload.teamId(), Component.literal(payload.displayName())), null);
		register(PacketNameSyncPlayer.ID, PacketNameSyncPlayer.CODEC, (payload, player) -> TeamHelper.CLIENT_PLAYER_NAMES.put(payload.uuid(), payload.displayName()), null);
		// Keeps the whole payload as the client's current team, replacing the previous one.
		register(PacketTeamSync.ID, PacketTeamSync.CODEC, (payload, player) -> TeamHelper.CLIENT_TEAM = payload, null);
	}

	// Handlers //

	private static void handleTool(PacketTool payload, Player player)
	{
		ItemStack stack = player.getMainHandItem();
		// Reads the sender's main-hand stack when the packet arrives, so if that stack is not a
		// mode tool nothing changes.
		if (stack.getItem() instanceof IModeTool tool) tool.stepMode(stack, payload.reverse());
	}

	private static void handleSidedWrapper(PacketSidedWrapper payload, Player player)
	{
		// Ignored when no block entity at that position implements ISidedTileEntity.
		if (player.level().getBlockEntity(payload.posTile()) instanceof ISidedTileEntity tile) tile.setSideIndexes(payload.indexes());
	}

	private static void handleTeamIdSync(PacketTeamIdSync payload, Player player)
	{
		// Pairs ids and names by index, so the names array must be at least as long as the ids
		// array.
		for (int i = 0; i < payload.ids().length; i++) TeamHelper.CLIENT_TEAM_NAMES.put(payload.ids()[i], payload.names()[i]);
	}
}
