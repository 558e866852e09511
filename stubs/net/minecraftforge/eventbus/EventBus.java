// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus
{
	private record Listener(Class<?> type, Consumer<Event> consumer) {}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer)
	{
		this.listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), (Consumer<Event>)consumer));
	}

	@Override
	public void register(Object target)
	{
		for (Method method : target.getClass().getMethods())
		{
			if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
			method.setAccessible(true);
			this.listeners.add(new Listener(method.getParameterTypes()[0], event ->
			{
				try
				{
					method.invoke(target, event);
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
			}));
		}
	}

	@Override
	public boolean post(Event event)
	{
		// Add order, no priorities; canceled events still reach later listeners, unlike Forge.
		for (Listener listener : this.listeners) if (listener.type.isInstance(event)) listener.consumer.accept(event);
		return event.isCanceled();
	}
}
