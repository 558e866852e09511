// Stand-in for Forge.
package net.minecraftforge.event.network;

import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.eventbus.api.*;

public class CustomPayloadEvent extends Event
{
	private final FriendlyByteBuf payload;
	private final Context source;

	public CustomPayloadEvent(FriendlyByteBuf payload, Context source)
	{
		this.payload = payload;
		this.source = source;
	}

	public FriendlyByteBuf getPayload() { return this.payload; }

	public Context getSource() { return this.source; }

	public static class Context
	{
		private final Connection connection;

		public Context(Connection connection) { this.connection = connection; }

		public boolean isClientSide() { return this.connection.toClient(); }

		public boolean isServerSide() { return !this.connection.toClient(); }

		public ServerPlayer getSender() { return this.isServerSide() ? this.connection.player() : null; }

		/**
		 * Runs the work at once on the caller; Forge queues it for the main thread.
		 */
		public void enqueueWork(Runnable work) { work.run(); }

		public void setPacketHandled(boolean packetHandled) { }
	}
}
