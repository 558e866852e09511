/*
 * Keeps config values per player, keyed by player UUID and then by config id, beside a registry of
 * wrappers that encode custom values. The server-bound config packet's handler stores values with
 * setConfig, and getConfig reads them back.
 */
package dallelin.core.common;

import java.util.*;

import javax.annotation.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;

import dallelin.core.network.*;

/**
 * Config values that clients sync to the server, kept per player, and custom values' wrappers.
 */
public class PlayerConfigs
{
	/**
	 * One wrapper per id; registering the same id again replaces the earlier wrapper.
	 */
	private static final Map<ResourceLocation, IConfigWrapper> CONFIG_WRAPPERS = new HashMap<>();
	/**
	 * An inner map is created on a player's first set, and nothing here removes it.
	 */
	private static final Map<UUID, Map<ResourceLocation, Object>> CONFIGS = new HashMap<>();

	public static void registerConfigWrapper(ResourceLocation identifier, IConfigWrapper configWrapper) { CONFIG_WRAPPERS.put(identifier, configWrapper); }

	@Nullable
	public static IConfigWrapper getConfigWrapper(ResourceLocation identifier) { return CONFIG_WRAPPERS.get(identifier); }

	public static void setConfig(Player player, ResourceLocation identifier, Object value) { CONFIGS.computeIfAbsent(player.getUUID(), uuid -> new HashMap<>()).put(identifier, value); }

	@Nullable
	public static Object getConfig(Player player, ResourceLocation identifier) { return CONFIGS.getOrDefault(player.getUUID(), Map.of()).get(identifier); }
}
