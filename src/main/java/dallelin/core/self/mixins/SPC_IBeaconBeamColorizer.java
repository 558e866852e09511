/*
 * Mixed into IBeaconBeamColorizer so every implementing block answers Forge's beacon color
 * multiplier query by forwarding the unchanged arguments to the mod's own getBeaconBeamColor.
 */
package dallelin.core.self.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgeBlock;

import org.spongepowered.asm.mixin.Mixin;

import dallelin.core.common.block.IBeaconBeamColorizer;

@Mixin(IBeaconBeamColorizer.class)
public interface SPC_IBeaconBeamColorizer extends IForgeBlock
{
	@Override
	default int getBeaconColorMultiplier(BlockState state, LevelReader level, BlockPos pos, BlockPos beaconPos)
	{
		return ((IBeaconBeamColorizer)this).getBeaconBeamColor(state, level, pos, beaconPos);
	}
}
