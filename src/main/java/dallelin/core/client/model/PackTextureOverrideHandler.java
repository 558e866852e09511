/*
 * Texture override hook whose init has an empty body and does nothing.
 */
package dallelin.core.client.model;

public class PackTextureOverrideHandler
{
	public static void init() { }
}
