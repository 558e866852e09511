// Stand-in for Minecraft.
package net.minecraft.network.codec;

import net.minecraft.network.*;

public class ByteBufCodecs
{
	public static final StreamCodec<FriendlyByteBuf, Boolean> BOOL = StreamCodec.of(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
	public static final StreamCodec<FriendlyByteBuf, Byte> BYTE = StreamCodec.of((buffer, value) -> buffer.writeByte(value), FriendlyByteBuf::readByte);
	public static final StreamCodec<FriendlyByteBuf, byte[]> BYTE_ARRAY = StreamCodec.of(FriendlyByteBuf::writeByteArray, FriendlyByteBuf::readByteArray);
	/**
	 * No length limit here, unlike Minecraft's STRING_UTF8, which rejects strings over 32767.
	 */
	public static final StreamCodec<FriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf);
}
