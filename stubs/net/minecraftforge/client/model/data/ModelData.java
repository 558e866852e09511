// Stand-in for Forge.
package net.minecraftforge.client.model.data;

public class ModelData
{
	public static final ModelData EMPTY = new ModelData();

	public static ModelData builder() { return new ModelData(); }

	/**
	 * Ignores property and value; Forge's builder stores them.
	 */
	public <T> ModelData with(ModelProperty<T> property, T value) { return this; }

	public ModelData build() { return this; }
}
