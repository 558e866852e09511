package dallelin.core.common;

import java.util.function.*;

import net.minecraft.core.*;

public class Helpers
{
	/**
	 * This side's registry access; null until client setup.
	 */
	public static Supplier<RegistryAccess> REGISTRY_ACCESS = () -> null;
}
