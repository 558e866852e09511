// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraftforge.event.network.*;

public class EventNetworkChannel
{
	private final List<Consumer<CustomPayloadEvent>> listeners = new ArrayList<>();

	public EventNetworkChannel addListener(Consumer<CustomPayloadEvent> listener)
	{
		this.listeners.add(listener);
		return this;
	}

	// Copies the bytes, as a wire would, to the connection's receiving side.
	public void send(FriendlyByteBuf buffer, Connection connection)
	{
		CustomPayloadEvent event = new CustomPayloadEvent(new FriendlyByteBuf(buffer), new CustomPayloadEvent.Context(connection));
		this.listeners.forEach(listener -> listener.accept(event));
	}
}
