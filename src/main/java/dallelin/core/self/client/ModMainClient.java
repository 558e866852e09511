/*
 * Connects the mod's client side to Forge. The constructor hooks a setup listener and a handler
 * object on the mod event bus, and a relay object on the global game event bus. During client
 * setup it points the shared client-player and registry-access suppliers at the local player,
 * starts the particle and texture-override helpers, registers the GUI item entity renderer and
 * queues item property registration. The mod-bus handler registers the two tool key mappings, the
 * layered model loader and the block and item color providers. The relay passes client ticks and
 * mouse scrolling to the handlers it inherits.
 */
package dallelin.core.self.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import dallelin.core.DalleLinCore;
import dallelin.core.client.ClientHelpers;
import dallelin.core.client.ClientParticleHelper;
import dallelin.core.client.ColorHandler;
import dallelin.core.client.UnclampedItemPropertyFunction;
import dallelin.core.client.model.PackTextureOverrideHandler;
import dallelin.core.common.Helpers;
import dallelin.core.mixins.SPC_Accessor_LoaderRegistry;
import dallelin.core.self.Roster;
import dallelin.core.self.client.model.ModelMultiLayered;

public final class ModMainClient
{
	public ModMainClient(IEventBus modEventBus)
	{
		modEventBus.addListener(this::clientSetup);
		modEventBus.register(new ModBusEvents());
		// The relay goes on the game bus because tick and input events are posted there, not on
		// the mod bus.
		MinecraftForge.EVENT_BUS.register(new EventRelay());
	}

	// Handlers //

	private void clientSetup(FMLClientSetupEvent event)
	{
		DalleLinCore.CLIENT_PLAYER = () -> Minecraft.getInstance().player;
		ClientParticleHelper.init();
		PackTextureOverrideHandler.init();
		EntityRenderers.register(Roster.Entity.GUI_ITEM.get(), GuiItemRenderer::new);
		// enqueueWork defers this registration until after parallel setup. Each table cell gives
		// the item as row key, the property id string as column key (parsed into a
		// ResourceLocation) and the function as value, wrapped so its result is not clamped.
		event.enqueueWork(() -> ClientHelpers.internal_registerProperties(set ->
		{
			DalleLinCore.LOGGER.debug("Registering ItemProperty [{}] on [{}]", set.getColumnKey(), set.getRowKey());
			ItemProperties.register(set.getRowKey(), ResourceLocation.parse(set.getColumnKey()), UnclampedItemPropertyFunction.wrap(set.getValue()));
		}));
		// Registry access goes through the current local player, so it yields null whenever no
		// player exists, such as before a world is joined.
		Helpers.REGISTRY_ACCESS = () -> { final Player player = Minecraft.getInstance().player; return player != null ? player.registryAccess() : null; };
	}

	// Sub Classes //

	private static class ModBusEvents
	{
		@SubscribeEvent
		public void registerBindings(RegisterKeyMappingsEvent event)
		{
			// Both tool keys must be registered in this event, or Forge will neither list nor poll
			// them.
			event.register(EventHandlerClient.KEY_TOOL_NEXT);
			event.register(EventHandlerClient.KEY_TOOL_PREVIOUS);
		}

		/**
		 * The loader is put directly into the loader map through the accessor. A put under
		 * "dallelin:layered" replaces any loader already stored under that id.
		 */
		@SubscribeEvent
		public void modelRegistryEvent(ModelEvent.RegisterGeometryLoaders e)
		{
			((SPC_Accessor_LoaderRegistry)e).getLoaders().put(DalleLinCore.RESOURCE.apply("layered"), ModelMultiLayered.LOADER);
		}

		@SubscribeEvent
		public void blockColorHandlerEvent(RegisterColorHandlersEvent.Block event)
		{
			// Every block that ColorHandler hands over shares the single BlockColor instance; the
			// item handler below does the same with ItemColor.
			ColorHandler.internal_registerBlocks(block ->
			{
				DalleLinCore.LOGGER.debug("Registering BlockColorProvider for [{}]", block);
				event.register(ColorHandler.BlockColor.INSTANCE, block);
			});
		}

		@SubscribeEvent
		public void itemColorHandlerEvent(RegisterColorHandlersEvent.Item event)
		{
			ColorHandler.internal_registerItems(item ->
			{
				DalleLinCore.LOGGER.debug("Registering ItemColorProvider for [{}]", item);
				event.register(ColorHandler.ItemColor.INSTANCE, item);
			});
		}
	}

	public static class EventRelay extends EventHandlerClient
	{
		@SubscribeEvent
		public void clientTickEvent(TickEvent.ClientTickEvent.Post event)
		{
			// Runs once per client tick, in the Post phase after the tick's own work.
			this.onClientTick();
		}

		@SubscribeEvent
		public void mouseScrollingEvent(InputEvent.MouseScrollingEvent event)
		{
			// The scroll is consumed only when no earlier listener has cancelled it and
			// onMouseScroll reports it used the delta. Cancelling keeps later handlers from acting
			// on the same scroll.
			if (!event.isCanceled() && this.onMouseScroll(event.getDeltaY())) event.setCanceled(true);
		}
	}
}
