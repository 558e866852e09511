// Stand-in for Forge.
package net.minecraftforge.common.extensions;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public interface IForgeBlock
{
	default int getBeaconColorMultiplier(BlockState state, LevelReader level, BlockPos pos, BlockPos beaconPos) { return -1; }

	default boolean addLandingEffects(BlockState state, ServerLevel level, BlockPos pos, BlockState stateAt, LivingEntity entity, int numberOfParticles) { return false; }

	default boolean addRunningEffects(BlockState state, Level level, BlockPos pos, Entity entity) { return false; }

	default MapColor getMapColor(BlockState state, BlockGetter level, BlockPos pos, MapColor defaultColor) { return defaultColor; }

	default ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader level, BlockPos pos, Player player) { return ItemStack.EMPTY; }

	/**
	 * Null here; Forge's default gives the state's own sound type.
	 */
	default SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return null; }

	/**
	 * Returns the state unrotated; Forge's default applies the rotation.
	 */
	default BlockState rotate(BlockState state, LevelAccessor level, BlockPos pos, Rotation direction) { return state; }
}
