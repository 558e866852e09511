/*
 * Checks that each loader-facing bridge interface forwards its loader hook to the matching method
 * of the mod's own interface. It does this by building proxies that implement both interfaces and
 * answer every abstract method from a map keyed by method name.
 */
package dallelin.core.self.mixins;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.*;
import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.material.*;

import dallelin.core.common.block.*;
import dallelin.core.common.item.*;

class MixinBridgeTest
{
	// The bridge merged into the mod's interface, as Mixin merges it.
	static <T> T merged(Map<String, Object> answers, Class<?> bridge, Class<?> target)
	{
		// Default methods run their own bodies, so a bridge default calls through to the mod
		// method; abstract methods answer from the map by name, null when absent.
		return (T)Proxy.newProxyInstance(bridge.getClassLoader(), new Class<?>[] { bridge, target }, (proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : answers.get(method.getName()));
	}

	@Test
	void forgeHooksReachTheModsMethods()
	{
		MapColor fallback = new MapColor();
		Map<String, Object> answers = new HashMap<>(Map.of("getBeaconBeamColor", 0xFF0000, "addRunningParticles", true, "hasRecipeRemainderStack", true, "canApplyEnchantment", true));
		SPC_IExtendedAwarenessBlock block = merged(answers, SPC_IExtendedAwarenessBlock.class, IExtendedAwarenessBlock.class);
		// With no getMapColor answer the mod method gives null, and the bridge returns the
		// fallback.
		assertSame(fallback, block.getMapColor(null, null, null, fallback));
		answers.put("getMapColor", new MapColor());
		assertSame(answers.get("getMapColor"), block.getMapColor(null, null, null, fallback));
		// addRunningEffects hands on the true that addRunningParticles answers.
		assertTrue(block.addRunningEffects(null, null, null, null));
		assertEquals(0xFF0000, ((SPC_IBeaconBeamColorizer)merged(answers, SPC_IBeaconBeamColorizer.class, IBeaconBeamColorizer.class)).getBeaconColorMultiplier(null, null, null, null));
		SPC_ILoaderItemExtension item = merged(answers, SPC_ILoaderItemExtension.class, ILoaderItemExtension.class);
		assertTrue(item.hasCraftingRemainingItem(null) && item.canApplyAtEnchantingTable(null, new Enchantment()));
	}
}
