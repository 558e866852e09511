/*
 * Network payload that carries one player config value, keyed by a ResourceLocation, with a type
 * tag byte that picks its wire format. Each sync overload pairs one Java type with one tag from 1
 * to 12. syncCustom uses tag 0 and hands serialization to the IConfigWrapper that PlayerConfigs
 * has for the identifier. encodeTriple writes the identifier, then the tag, then the value.
 * decodeTriple reads them back in the same order and rebuilds the triple.
 */
package dallelin.core.network;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.DalleLinCore;
import dallelin.core.common.PlayerConfigs;

public record PacketPlayerConfig(Triple<ResourceLocation, Object, Byte> data) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketPlayerConfig> ID = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("shetiphiancore", "player_config"));
	
	/**
	 * Adapts the private encodeTriple and decodeTriple methods to the StreamCodec interface, so
	 * they can be composed below.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Triple<ResourceLocation, Object, Byte>> TRIPLE_DATA_CODEC = new StreamCodec<>()
	{
		@Override
		public Triple<ResourceLocation, Object, Byte> decode(RegistryFriendlyByteBuf buffer)
		{
			return decodeTriple(buffer);
		}
		
		@Override
		public void encode(RegistryFriendlyByteBuf buffer, Triple<ResourceLocation, Object, Byte> data)
		{
			encodeTriple(buffer, data);
		}
	};
	
	/**
	 * Composite codec for the record's single field, built from the triple codec and the canonical
	 * constructor.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketPlayerConfig> CODEC = StreamCodec.composite(
			TRIPLE_DATA_CODEC, PacketPlayerConfig::data,
			PacketPlayerConfig::new
	);
	
	@Override
	public CustomPacketPayload.Type<PacketPlayerConfig> type()
	{
		return ID;
	}
	
	public static PacketPlayerConfig syncCustom(ResourceLocation identifier, Object data)
	{
		// Tag 0 depends on an IConfigWrapper for the identifier on both the encoding and the
		// decoding side; otherwise no value bytes are written or read.
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 0));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, boolean data)
	{
		// Each tag here must match the same case number in both encodeTriple and decodeTriple.
		// Changing one number means changing all three places.
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 1));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, byte data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 2));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, short data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 3));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, int data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 4));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, long data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 5));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, double data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 6));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, float data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 7));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, String data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 8));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, ResourceLocation data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 9));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, ItemStack data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 10));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, UUID data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 11));
	}
	
	public static PacketPlayerConfig sync(ResourceLocation identifier, CompoundTag data)
	{
		return new PacketPlayerConfig(Triple.of(identifier, data, (byte) 12));
	}
	
	private static void encodeTriple(RegistryFriendlyByteBuf buffer, Triple<ResourceLocation, Object, Byte> data)
	{
		buffer.writeResourceLocation(data.getLeft());
		// The tag goes right after the identifier so the decoder knows how to read the value that
		// follows.
		buffer.writeByte(data.getRight());
		
		// A tag outside 0 to 12 writes nothing after the tag.
		switch (data.getRight())
		{
		// Type 0: Custom
			case 0 ->
			{
				IConfigWrapper configWrapper = PlayerConfigs.getConfigWrapper(data.getLeft());
				
				// Without a wrapper, the error is logged and only the identifier and tag are
				// written.
				if (configWrapper != null) configWrapper.toBytes(data.getLeft(), data.getMiddle(), buffer);
				else DalleLinCore.LOGGER.error("Error syncing config; Client missing IConfigWrapper registration for: {}", data.getLeft());
			}
		// Type 1: Boolean
			case 1 ->
			{
				// This cast holds because the sync factory for tag 1 only stores a boxed Boolean.
				// A triple built by hand with a mismatched value would throw a ClassCastException
				// at these casts.
				buffer.writeBoolean((Boolean)data.getMiddle());
			}
		// Type 2: Byte
			case 2 ->
			{
				buffer.writeByte((Byte)data.getMiddle());
			}
		// Type 3: Short
			case 3 ->
			{
				buffer.writeShort((Short)data.getMiddle());
			}
		// Type 4: Integer
			case 4 ->
			{
				// Written as a var-int, so small values take fewer bytes than a fixed four-byte
				// int; the decoder must use readVarInt to match.
				buffer.writeVarInt((Integer)data.getMiddle());
			}
		// Type 5: Long
			case 5 ->
			{
				buffer.writeVarLong((Long)data.getMiddle());
			}
		// Type 6: Double
			case 6 ->
			{
				buffer.writeDouble((Double)data.getMiddle());
			}
		// Type 7: float
			case 7 ->
			{
				buffer.writeFloat((Float)data.getMiddle());
			}
		// Type 8: String
			case 8 ->
			{
				PacketHelpers.STRING_CODEC.encode(buffer, (String)data.getMiddle());
			}
		// Type 9: ResourceLocation
			case 9 ->
			{
				buffer.writeResourceLocation((ResourceLocation)data.getMiddle());
			}
		// Type 10: ItemStack
			case 10 ->
			{
				// The optional stream codec also accepts an empty ItemStack.
				ItemStack.OPTIONAL_STREAM_CODEC.encode(buffer, (ItemStack)data.getMiddle());
			}
		// Type 11: UUID
			case 11 ->
			{
				buffer.writeUUID((UUID)data.getMiddle());
			}
		// Type 12: CompoundTag
			case 12 ->
			{
				buffer.writeNbt((CompoundTag)data.getMiddle());
			}
		}
	}
	
	private static Triple<ResourceLocation, Object, Byte> decodeTriple(RegistryFriendlyByteBuf buffer)
	{
		ResourceLocation identifier = buffer.readResourceLocation();
		// Read in the same order encodeTriple wrote them: identifier first, then tag.
		byte type = buffer.readByte();
		
		// Stays null for an unknown tag, or for tag 0 when no wrapper is registered.
		Object object = null;
		
		switch (type)
		{
		// Type 0: Custom
			case 0 ->
			{
				IConfigWrapper configWrapper = PlayerConfigs.getConfigWrapper(identifier);
				
				// The wrapper reads its own value bytes straight from the buffer, after the
				// identifier and tag.
				if (configWrapper != null) object = configWrapper.fromBytes(identifier, buffer);
				else DalleLinCore.LOGGER.error("Error syncing config; Server missing IConfigWrapper registration for: {}", identifier);
			}
		// Type 1: Boolean
			case 1 ->
			{
				object = buffer.readBoolean();
			}
		// Type 2: Byte
			case 2 ->
			{
				object = buffer.readByte();
			}
		// Type 3: Short
			case 3 ->
			{
				object = buffer.readShort();
			}
		// Type 4: Integer
			case 4 ->
			{
				object = buffer.readVarInt();
			}
		// Type 5: Long
			case 5 ->
			{
				object = buffer.readVarLong();
			}
		// Type 6: Double
			case 6 ->
			{
				object = buffer.readDouble();
			}
		// Type 7: float
			case 7 ->
			{
				object = buffer.readFloat();
			}
		// Type 8: String
			case 8 ->
			{
				object = PacketHelpers.STRING_CODEC.decode(buffer);
			}
		// Type 9: ResourceLocation
			case 9 ->
			{
				object = buffer.readResourceLocation();
			}
		// Type 10: ItemStack
			case 10 ->
			{
				object = ItemStack.OPTIONAL_STREAM_CODEC.decode(buffer);
			}
		// Type 11: UUID
			case 11 ->
			{
				object = buffer.readUUID();
			}
		// Type 12: CompoundTag
			case 12 ->
			{
				object = buffer.readNbt();
			}
		}
		
		// The decoded tag is kept in the triple, so encoding it again uses the same format.
		return Triple.of(identifier, object, type);
	}
}
