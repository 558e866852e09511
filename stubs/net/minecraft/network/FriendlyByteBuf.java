// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.charset.*;
import java.util.*;

import io.netty.buffer.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf extends UnpooledHeapByteBuf
{
	public FriendlyByteBuf(ByteBuf source)
	{
		// Copies the readable bytes of source, while Minecraft's buffer wraps source and shares
		// its data.
		super(UnpooledByteBufAllocator.DEFAULT, source.readableBytes(), Integer.MAX_VALUE);
		this.writeBytes(source);
	}

	public FriendlyByteBuf writeVarInt(int value) { return this.writeVarLong(value & 0xFFFFFFFFL); }

	public int readVarInt() { return (int)this.readVarLong(); }

	public FriendlyByteBuf writeVarLong(long value)
	{
		for (; (value & ~0x7FL) != 0; value >>>= 7) this.writeByte((int)value & 0x7F | 0x80);
		this.writeByte((int)value);
		return this;
	}

	public long readVarLong()
	{
		long value = 0;
		for (int shift = 0; ; shift += 7)
		{
			byte b = this.readByte();
			value |= (long)(b & 0x7F) << shift;
			if (b >= 0) return value;
		}
	}

	/**
	 * No length limit is checked here, unlike Minecraft's, which throws past its maximum.
	 */
	public FriendlyByteBuf writeUtf(String value) { return this.writeByteArray(value.getBytes(StandardCharsets.UTF_8)); }

	public String readUtf() { return new String(this.readByteArray(), StandardCharsets.UTF_8); }

	public FriendlyByteBuf writeByteArray(byte[] value) { this.writeVarInt(value.length).writeBytes(value); return this; }

	public byte[] readByteArray()
	{
		byte[] value = new byte[this.readVarInt()];
		this.readBytes(value);
		return value;
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation location) { return this.writeUtf(location.toString()); }

	public ResourceLocation readResourceLocation() { return ResourceLocation.parse(this.readUtf()); }

	public FriendlyByteBuf writeUUID(UUID uuid) { this.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()); return this; }

	public UUID readUUID() { return new UUID(this.readLong(), this.readLong()); }

	/**
	 * Writes a count and key/value strings, not Minecraft's binary NBT format.
	 */
	public FriendlyByteBuf writeNbt(CompoundTag tag)
	{
		this.writeVarInt(tag.tags.size());
		tag.tags.forEach((key, value) -> this.writeUtf(key).writeUtf(value));
		return this;
	}

	public CompoundTag readNbt()
	{
		CompoundTag tag = new CompoundTag();
		for (int i = this.readVarInt(); i > 0; i--) tag.putString(this.readUtf(), this.readUtf());
		return tag;
	}
}
