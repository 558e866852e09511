// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public class ComponentSerialization
{
	/**
	 * Sends only plain text; Minecraft's codec keeps style and structure.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Component> TRUSTED_STREAM_CODEC = StreamCodec.of((buffer, component) -> buffer.writeUtf(component.getString()), buffer -> Component.literal(buffer.readUtf()));
}
