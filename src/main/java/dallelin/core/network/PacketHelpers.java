/*
 * Shared stream codecs for packet fields: strings, UUIDs, components, and arrays of strings or of
 * components, with both array codecs built by one generic helper.
 */
package dallelin.core.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;

public class PacketHelpers
{
	public static final StreamCodec<FriendlyByteBuf, String> STRING_CODEC = ByteBufCodecs.STRING_UTF8;
	public static final StreamCodec<FriendlyByteBuf, UUID> UUID_CODEC = StreamCodec.of(FriendlyByteBuf::writeUUID, FriendlyByteBuf::readUUID);
	public static final StreamCodec<FriendlyByteBuf, String[]> STRINGS_CODEC = array(STRING_CODEC, String[]::new);
	/**
	 * The component codec needs a RegistryFriendlyByteBuf, so COMPONENTS_CODEC built from it needs
	 * one too.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Component> COMPONENT_CODEC = ComponentSerialization.TRUSTED_STREAM_CODEC;
	public static final StreamCodec<RegistryFriendlyByteBuf, Component[]> COMPONENTS_CODEC = array(COMPONENT_CODEC, Component[]::new);

	/**
	 * An array is its length, a var int, then its elements.
	 */
	private static <B extends FriendlyByteBuf, V> StreamCodec<B, V[]> array(StreamCodec<B, V> codec, IntFunction<V[]> factory)
	{
		return StreamCodec.of((buffer, values) ->
		{
			buffer.writeVarInt(values.length);
			for (V value : values) codec.encode(buffer, value);
		}, buffer ->
		{
			// The array is allocated from the decoded length before any element is read, then
			// filled in encoded order; length 0 gives an empty array, and {"a", "b"} travels as 2,
			// "a", "b".
			V[] values = factory.apply(buffer.readVarInt());
			for (int i = 0; i < values.length; i++) values[i] = codec.decode(buffer);
			return values;
		});
	}
}
