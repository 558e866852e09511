/*
 * Receives per-side index bytes sent from the client for this block entity.
 */
package dallelin.core.common.tileentity;

public interface ISidedTileEntity
{
	void setSideIndexes(byte[] indexes);
}
