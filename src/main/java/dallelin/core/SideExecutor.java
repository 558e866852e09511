package dallelin.core;

import net.minecraftforge.fml.loading.*;

public class SideExecutor
{
	/**
	 * True on the physical client, whether or not a world is loaded.
	 */
	public static boolean isClient() { return FMLEnvironment.dist.isClient(); }
}
