/*
 * Holds this mod's deferred entity registry; register attaches it to the mod event bus, and the
 * GUI item entity type is registered through it.
 */
package dallelin.core.self;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

import dallelin.core.*;

public class Roster
{
	public static void register(IEventBus modEventBus) { Entity.REGISTRY.register(modEventBus); }

	// Sub Classes //

	public static class Entity
	{
		public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, DalleLinCore.MODID);
		/**
		 * Entity type of plain item entities; the test checks that the client renders it with
		 * GuiItemRenderer.
		 */
		public static final RegistryObject<EntityType<ItemEntity>> GUI_ITEM = REGISTRY.register("gui_item", EntityType::new);
	}
}
