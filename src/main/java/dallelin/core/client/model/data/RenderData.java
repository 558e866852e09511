package dallelin.core.client.model.data;

/**
 * Data that a tile hands to its model; subclasses carry it, EMPTY carries none.
 */
public class RenderData
{
	public static final RenderData EMPTY = new RenderData();

	public boolean isEmpty() { return this == EMPTY; }
}
