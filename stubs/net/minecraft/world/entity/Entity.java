// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Entity
{
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private boolean shiftKeyDown;

	public Entity(Level level) { this.level = level; }

	public Level level() { return this.level; }

	public RegistryAccess registryAccess() { return this.level.registryAccess(); }

	public UUID getUUID() { return this.uuid; }

	public boolean isShiftKeyDown() { return this.shiftKeyDown; }

	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
