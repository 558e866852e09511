/*
 * Client particle hook whose init has an empty body and so does nothing.
 */
package dallelin.core.client;

public class ClientParticleHelper
{
	public static void init() { }
}
