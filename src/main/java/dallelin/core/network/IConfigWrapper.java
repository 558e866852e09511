package dallelin.core.network;

import net.minecraft.network.*;
import net.minecraft.resources.*;

/**
 * Writes and reads a custom player config value; both ends must use the same layout.
 */
public interface IConfigWrapper
{
	void toBytes(ResourceLocation identifier, Object data, RegistryFriendlyByteBuf buffer);

	Object fromBytes(ResourceLocation identifier, RegistryFriendlyByteBuf buffer);
}
