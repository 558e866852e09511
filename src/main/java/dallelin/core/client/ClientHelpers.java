package dallelin.core.client;

import java.util.function.*;

import net.minecraft.client.renderer.item.*;
import net.minecraft.world.item.*;

import com.google.common.collect.*;
import org.jetbrains.annotations.*;

public class ClientHelpers
{
	/**
	 * Item properties by item and name, filled by dependent mods before client setup.
	 */
	public static final Table<Item, String, ItemPropertyFunction> ITEM_PROPERTIES = HashBasedTable.create();

	@ApiStatus.Internal
	public static void internal_registerProperties(Consumer<Table.Cell<Item, String, ItemPropertyFunction>> consumer)
	{
		ITEM_PROPERTIES.cellSet().forEach(consumer);
	}
}
