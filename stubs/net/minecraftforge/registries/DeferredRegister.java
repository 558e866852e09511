// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import com.google.common.collect.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T>
{
	private final BiMap<ResourceLocation, T> registry;
	private final String modid;
	private final Map<String, RegistryObject<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(BiMap<ResourceLocation, T> registry, String modid)
	{
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(BiMap<ResourceLocation, T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
	{
		RegistryObject<I> entry = new RegistryObject<>(supplier);
		// A repeated name replaces the earlier entry, where Forge throws.
		this.entries.put(name, entry);
		return entry;
	}

	/**
	 * The bus is ignored: entries go straight into the map.
	 */
	public void register(IEventBus bus) { this.entries.forEach((name, entry) -> this.registry.put(ResourceLocation.fromNamespaceAndPath(this.modid, name), entry.get())); }
}
