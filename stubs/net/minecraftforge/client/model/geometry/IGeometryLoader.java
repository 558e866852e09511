// Stand-in for Forge.
package net.minecraftforge.client.model.geometry;

import com.google.gson.*;

public interface IGeometryLoader<T extends IUnbakedGeometry<T>>
{
	T read(JsonObject jsonObject, JsonDeserializationContext deserializationContext);
}
