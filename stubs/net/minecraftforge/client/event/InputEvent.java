// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.*;

public class InputEvent extends Event
{
	public static class MouseScrollingEvent extends InputEvent
	{
		private final double deltaY;

		public MouseScrollingEvent(double deltaY) { this.deltaY = deltaY; }

		public double getDeltaY() { return this.deltaY; }
	}
}
