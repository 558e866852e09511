package dallelin.core.network;

import net.minecraft.network.*;
import net.minecraft.resources.*;

/**
 * Writes and reads a custom player config value, the same layout on both ends.
 */
public interface IConfigWrapper
{
	void toBytes(ResourceLocation identifier, Object data, RegistryFriendlyByteBuf buffer);

	Object fromBytes(ResourceLocation identifier, RegistryFriendlyByteBuf buffer);
}
