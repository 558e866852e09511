// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.server.level.*;

// One direction of an in-process link between the client and the server of one game.
public record Connection(boolean toClient, ServerPlayer player) {}
