/*
 * Mod entry point: the loader builds it with a loading context, and the constructor hands the mod
 * event bus to the entity registry, registers every core packet, then starts the client side on
 * the physical client only.
 */
package dallelin.core;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;

import org.slf4j.*;

import dallelin.core.self.*;
import dallelin.core.self.client.*;
import dallelin.core.self.network.*;

/**
 * RESOURCE turns a path into a location of this mod; CLIENT_PLAYER gives null until client setup.
 */
@Mod(DalleLinCore.MODID)
public class DalleLinCore
{
	public static final String MODID = "dallelin";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
	public static final Function<String, ResourceLocation> RESOURCE = path -> ResourceLocation.fromNamespaceAndPath(MODID, path);
	public static Supplier<Player> CLIENT_PLAYER = () -> null;

	public DalleLinCore(FMLJavaModLoadingContext context)
	{
		IEventBus modEventBus = context.getModEventBus();
		Roster.register(modEventBus);
		CorePacketPipeline.init();
		// ModMainClient is built only on the physical client, so on a dedicated server
		// CLIENT_PLAYER keeps answering null even after client setup is posted.
		if (SideExecutor.isClient()) new ModMainClient(modEventBus);
	}
}
