/*
 * Block hooks that receive the state, the level and the position, covering landing and running
 * particles, map colour, the pick-block stack, sound and rotation. The bridge test shows loader
 * hooks forwarding their calls here.
 */
package dallelin.core.common.block;

import javax.annotation.*;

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

public interface IExtendedAwarenessBlock
{
	boolean addLandingParticles(BlockState state, ServerLevel level, BlockPos pos, LivingEntity entity, int numberOfParticles);

	/**
	 * Its result is handed on unchanged by the running-effects hook, as the bridge test checks
	 * with true.
	 */
	boolean addRunningParticles(BlockState state, Level level, BlockPos pos, Entity entity);

	/**
	 * Null is allowed; the bridge test shows that a null answer makes the hook return the caller's
	 * fallback map colour.
	 */
	@Nullable
	MapColor getMapColor(BlockState state, BlockGetter level, BlockPos pos);

	ItemStack getPickBlock(BlockState state, LevelReader level, BlockPos pos, Player player, HitResult target);

	SoundType getSound(BlockState state, LevelReader level, BlockPos pos, @Nullable Entity entity);

	BlockState rotate(BlockState state, LevelAccessor level, BlockPos pos, Rotation rotation, @Nullable Direction side);
}
