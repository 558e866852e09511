// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.resources.*;

public class ChannelBuilder
{
	/**
	 * The name is ignored and nothing is registered, unlike Forge.
	 */
	public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(); }

	public ChannelBuilder optionalClient() { return this; }

	public ChannelBuilder optionalServer() { return this; }

	public EventNetworkChannel eventNetworkChannel() { return new EventNetworkChannel(); }
}
