// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyMapping
{
	private final String name;
	private int clickCount;

	/**
	 * Key code and category are dropped here, unlike Minecraft's KeyMapping, which keeps both.
	 */
	public KeyMapping(String name, int keyCode, String category) { this.name = name; }

	public String getName() { return this.name; }

	public void click() { this.clickCount++; }

	public boolean consumeClick() { return this.clickCount > 0 && this.clickCount-- > 0; }
}
