/*
 * Network payload naming a block position and a byte array of indexes, registered under the
 * "sided_wrapper" id.
 */
package dallelin.core.self.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import dallelin.core.DalleLinCore;

public record PacketSidedWrapper (BlockPos posTile, byte[] indexes) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketSidedWrapper> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("sided_wrapper"));
	/**
	 * The position is encoded with the standard BlockPos codec, then the bytes as a
	 * length-prefixed array, in the same order the constructor takes them.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketSidedWrapper> CODEC = StreamCodec.composite
	(
		BlockPos.STREAM_CODEC, PacketSidedWrapper::posTile,
		ByteBufCodecs.BYTE_ARRAY, PacketSidedWrapper::indexes,
		PacketSidedWrapper::new
	);

	@Override
	public CustomPacketPayload.Type<PacketSidedWrapper> type() { return ID; }
}
