/*
 * Network payload holding a single direction flag, registered under the "tool_mode" id and encoded
 * as one boolean.
 */
package dallelin.core.self.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import dallelin.core.DalleLinCore;

public record PacketTool (boolean reverse) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketTool> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("tool_mode"));
	/**
	 * The only field is encoded with the standard boolean codec, so the payload body is one value.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketTool> CODEC = StreamCodec.composite
	(
		ByteBufCodecs.BOOL, PacketTool::reverse,
		PacketTool::new
	);

	@Override
	public CustomPacketPayload.Type<PacketTool> type() { return ID; }
}
