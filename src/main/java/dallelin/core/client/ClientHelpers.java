package dallelin.core.client;

import java.util.function.*;

import com.google.common.collect.*;

import net.minecraft.client.renderer.item.*;
import net.minecraft.world.item.*;

import org.jetbrains.annotations.*;

public class ClientHelpers
{
	/**
	 * Item properties by item and property name; dependent mods fill it before client setup.
	 */
	public static final Table<Item, String, ItemPropertyFunction> ITEM_PROPERTIES = HashBasedTable.create();

	@ApiStatus.Internal
	public static void internal_registerProperties(Consumer<Table.Cell<Item, String, ItemPropertyFunction>> consumer)
	{
		ITEM_PROPERTIES.cellSet().forEach(consumer);
	}
}
