package dallelin.core.common;

import java.util.function.*;

import net.minecraft.core.*;

public class Helpers
{
	/**
	 * The registry access of this side; it gives null until client setup replaces it.
	 */
	public static Supplier<RegistryAccess> REGISTRY_ACCESS = () -> null;
}
