/*
 * Mixed into IExtendedAwarenessBlock so implementing blocks answer Forge's IForgeBlock hooks
 * through the mod's own interface methods. Each override casts this to IExtendedAwarenessBlock and
 * forwards the call, reordering or dropping arguments where the two signatures differ.
 */
package dallelin.core.self.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.extensions.IForgeBlock;

import org.spongepowered.asm.mixin.Mixin;

import dallelin.core.common.block.IExtendedAwarenessBlock;

@Mixin(IExtendedAwarenessBlock.class)
public interface SPC_IExtendedAwarenessBlock extends IForgeBlock
{
	@Override
	default boolean addLandingEffects(BlockState state, ServerLevel level, BlockPos pos, BlockState stateAt, LivingEntity entity, int numberOfParticles)
	{
		// The stateAt argument is dropped because the mod's landing method takes no second state.
		return ((IExtendedAwarenessBlock)this).addLandingParticles(state, level, pos, entity, numberOfParticles);
	}

	@Override
	default boolean addRunningEffects(BlockState state, Level world, BlockPos pos, Entity entity)
	{
		return ((IExtendedAwarenessBlock)this).addRunningParticles(state, world, pos, entity);
	}

	@Override
	default MapColor getMapColor(BlockState state, BlockGetter level, BlockPos pos, MapColor defaultValue)
	{
		MapColor color = ((IExtendedAwarenessBlock)this).getMapColor(state, level, pos);
		// A null color from the mod method means "no opinion", so Forge's default value is kept
		// instead of returning null.
		return color == null ? defaultValue : color;
	}

	@Override
	default ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader level, BlockPos pos, Player player)
	{
		// The hit result moves from second to last place to match the mod's getPickBlock order.
		return ((IExtendedAwarenessBlock)this).getPickBlock(state, level, pos, player, target);
	}

	@Override
	default SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity)
	{
		return ((IExtendedAwarenessBlock)this).getSound(state, level, pos, entity);
	}

	@Override
	default BlockState rotate(BlockState state, LevelAccessor level, BlockPos pos, Rotation direction)
	{
		// Forge's rotate hook gives no value for the mod method's fifth parameter, so null is
		// passed and implementations must accept it.
		return ((IExtendedAwarenessBlock)this).rotate(state, level, pos, direction, null);
	}
}
