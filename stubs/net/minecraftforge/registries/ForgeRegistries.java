// Stand-in for Forge.
package net.minecraftforge.registries;

import com.google.common.collect.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ForgeRegistries
{
	/**
	 * Plain maps here, not real Forge registries.
	 */
	public static final BiMap<ResourceLocation, Item> ITEMS = HashBiMap.create();
	public static final BiMap<ResourceLocation, EntityType<?>> ENTITY_TYPES = HashBiMap.create();
}
