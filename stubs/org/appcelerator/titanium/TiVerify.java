/*
 * Stand-in for the Titanium SDK's asset decoder, which no registry serves: it decodes nothing and
 * hands back the requested bytes as they stand.
 */
package org.appcelerator.titanium;

public class TiVerify {

	public static byte[] filterDataInRange(byte[] data, int offset, int len)
	{
		byte[] range = new byte[len];
		System.arraycopy(data, offset, range, 0, len);
		return range;
	}
}
