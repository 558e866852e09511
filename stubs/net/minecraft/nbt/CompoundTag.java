// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag
{
	/**
	 * Holds only strings, unlike Minecraft's tag, which stores any tag type.
	 */
	public final Map<String, String> tags = new LinkedHashMap<>();

	public void putString(String key, String value) { this.tags.put(key, value); }

	public String getString(String key) { return this.tags.getOrDefault(key, ""); }
}
