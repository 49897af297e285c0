/*
 * Checks AssetCryptImpl against the known lengths of two bundled scripts, and checks that an
 * unknown name gives null.
 */
package org.evvivik.hiztegiazth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;

public class AssetCryptImplTest {

	@Test
	public void readsBundledScriptsByPath()
	{
		KrollAssetHelper.AssetCrypt assetCrypt = new AssetCryptImpl();
		// These are character counts of the returned string, not byte counts, so they match what
		// ReadAsset prints.
		assertEquals(1456, assetCrypt.readAsset("app.js").length());
		assertEquals(768, assetCrypt.readAsset("ui/common/ImageResultMasterView.js").length());
		assertNull(assetCrypt.readAsset("nope.js"));
	}
}
