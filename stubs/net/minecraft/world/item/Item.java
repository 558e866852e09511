// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraftforge.common.extensions.*;

public class Item implements IForgeItem {}
