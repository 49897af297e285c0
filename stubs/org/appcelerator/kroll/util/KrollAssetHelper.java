/*
 * Stand-in for the Titanium SDK's asset helper, which no registry serves: only the interface that
 * the runtime reads bundled scripts through.
 */
package org.appcelerator.kroll.util;

public class KrollAssetHelper {

	public interface AssetCrypt {
		String readAsset(String path);
	}
}
