// Stand-in for Forge.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.*;

/**
 * Read-only subset; Forge's interface also has fill, drain and isFluidValid.
 */
public interface IFluidHandler
{
	int getTanks();

	FluidStack getFluidInTank(int tank);

	int getTankCapacity(int tank);
}
