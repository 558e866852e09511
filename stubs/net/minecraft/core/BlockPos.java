// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record BlockPos(int x, int y, int z)
{
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	/**
	 * Writes three var-ints here; Minecraft packs the position into one long.
	 */
	public static final StreamCodec<FriendlyByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of((buffer, pos) -> buffer.writeVarInt(pos.x).writeVarInt(pos.y).writeVarInt(pos.z), buffer -> new BlockPos(buffer.readVarInt(), buffer.readVarInt(), buffer.readVarInt()));
}
