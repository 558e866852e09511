package dallelin.core.self.client.model;

import java.util.*;

import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraftforge.client.model.geometry.*;

import com.google.gson.*;

/**
 * A model made of other models, its layers, drawn one over the other.
 */
public class ModelMultiLayered implements IUnbakedGeometry<ModelMultiLayered>
{
	/**
	 * Reads the model ids in the JSON's "layers" array, in order.
	 */
	public static final IGeometryLoader<ModelMultiLayered> LOADER = (json, context) ->
	{
		List<ResourceLocation> layers = new ArrayList<>();
		for (JsonElement layer : json.getAsJsonArray("layers")) layers.add(ResourceLocation.parse(layer.getAsString()));
		return new ModelMultiLayered(layers);
	};

	private final List<ResourceLocation> layers;

	public ModelMultiLayered(List<ResourceLocation> layers) { this.layers = layers; }

	@Override
	public BakedModel bake(ModelBaker baker)
	{
		List<BakedModel> models = this.layers.stream().map(baker::bake).toList();
		return (state, side) -> models.stream().flatMap(model -> model.getQuads(state, side).stream()).toList();
	}
}
