// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.*;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface BakedModel
{
	/**
	 * Takes no random argument, unlike the game.
	 */
	List<BakedQuad> getQuads(BlockState state, Direction side);
}
