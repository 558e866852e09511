// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.*;

import com.google.common.base.Suppliers;

public class RegistryObject<T> implements Supplier<T>
{
	private final Supplier<T> value;

	/**
	 * The first get runs the supplier; Forge throws before registration.
	 */
	RegistryObject(Supplier<? extends T> supplier) { this.value = Suppliers.memoize(supplier::get); }

	@Override
	public T get() { return this.value.get(); }
}
