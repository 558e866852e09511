// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;

import dallelin.core.*;

public class ExampleHost
{
	public static void main(String[] args)
	{
		EventBus modBus = new EventBus();
		new DalleLinCore(new FMLJavaModLoadingContext(modBus));
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		ModelEvent.RegisterGeometryLoaders loaders = new ModelEvent.RegisterGeometryLoaders();
		RegisterColorHandlersEvent.Block blocks = new RegisterColorHandlersEvent.Block();
		RegisterColorHandlersEvent.Item items = new RegisterColorHandlersEvent.Item();
		// All four events go to the mod bus by hand, whereas Forge's loader fires them itself
		// during startup.
		List.of(keys, loaders, blocks, items).forEach(modBus::post);
		link();
		// Client setup is posted only after link has set up both connections.
		modBus.post(new FMLClientSetupEvent());
		System.out.println("Key mappings: " + keys.mappings.stream().map(KeyMapping::getName).toList());
		System.out.println("Geometry loaders: " + loaders.getLoaders().keySet());
		EntityRenderers.PROVIDERS.values().forEach(provider -> System.out.println("Entity renderer: " + provider.create(new EntityRendererProvider.Context(new ItemRenderer())).getClass().getSimpleName()));
		System.out.println("Item properties: " + ItemProperties.PROPERTIES.cellSet() + ", colour handlers: " + blocks.colors.keySet() + " " + items.colors.keySet());
	}

	public static ServerPlayer link()
	{
		ServerPlayer serverPlayer = new ServerPlayer(new MinecraftServer(), new ServerLevel());
		serverPlayer.connection = new Connection(true, serverPlayer);
		Minecraft.getInstance().player = new Player(new Level());
		Minecraft.getInstance().connection = new Connection(false, serverPlayer);
		return serverPlayer;
	}
}
