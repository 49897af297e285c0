/*
 * Serves bundled script text by path. A fixed table maps each path to an offset and length inside
 * one shared byte array, and readAsset passes that slice to a filter method found by reflection,
 * then turns the result into a String. Both static tables are built once, when the class loads.
 * Unknown paths yield null, and a failed filter call yields an empty string.
 */
package org.evvivik.hiztegiazth;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	/**
	 * The map is unmodifiable and its ranges sit end to end, so each offset equals the previous
	 * offset plus its length; for example, the first entry covers 0 to 608 and the next starts at
	 * 608.
	 */
	private static final Map<String, Range> assets = initAssets();
	/**
	 * ISO-8859-1 encodes every char from 0 to 255 as exactly one byte, so range offsets counted in
	 * chars match byte positions.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

	/**
	 * Holds a start offset and a byte count into assetsBytes.
	 */
	private static class Range {
		int offset;
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	private static Map<String, Range> initAssets() {
		Map<String, Range> map = new HashMap<String, Range>();
		map.put("ui/common/FeedbackDialog.js", new Range(0, 608));
		map.put("ui/handheld/ios/ApplicationWindow.js", new Range(608, 1040));
		map.put("ti.cloud.js", new Range(1648, 19408));
		map.put("db.js", new Range(21056, 2192));
		map.put("ui/tablet/ApplicationWindow.js", new Range(23248, 352));
		map.put("ui/common/MasterView.js", new Range(23600, 704));
		map.put("ui/common/ShareDialog.js", new Range(24304, 2064));
		map.put("app.js", new Range(26368, 1456));
		map.put("oauth_adapter.js", new Range(27824, 4896));
		map.put("ui/common/TermsMasterView.js", new Range(32720, 3296));
		map.put("ui/common/FavoritesMasterView.js", new Range(36016, 1776));
		map.put("ui/common/SettingsView.js", new Range(37792, 80));
		map.put("ui/common/ImagesMasterView.js", new Range(37872, 2448));
		map.put("ui/handheld/android/ApplicationWindow.js", new Range(40320, 880));
		map.put("lib/sha1.js", new Range(41200, 2368));
		map.put("ui/common/InformationWebView.js", new Range(43568, 240));
		map.put("ui/common/ArticlesMasterView.js", new Range(43808, 2544));
		map.put("ui/handheld/android/MoreWindow.js", new Range(46352, 1344));
		map.put("ui/common/SearchParametersView.js", new Range(47696, 1712));
		map.put("ui/common/AnnexesMasterView.js", new Range(49408, 912));
		map.put("ui/common/HistoryMasterView.js", new Range(50320, 1776));
		map.put("lib/oauth.js", new Range(52096, 6880));
		map.put("ui/common/ApplicationTabGroup.js", new Range(58976, 3120));
		map.put("ui/common/RandomTermView.js", new Range(62096, 160));
		map.put("menu2.js", new Range(62256, 1376));
		map.put("ui/common/View.js", new Range(63632, 464));
		map.put("ui/common/OtherAppsMasterView.js", new Range(64096, 3040));
		map.put("ui/common/HelpWebView.js", new Range(67136, 224));
		map.put("ui/common/DetailView.js", new Range(67360, 5648));
		map.put("ui/common/ImageResultMasterView.js", new Range(73008, 768));
		return Collections.unmodifiableMap(map);
	}

	/**
	 * Blank placeholder for the bundled scripts, whose data this source does not hold: NUL chars
	 * as far as the last range reaches (73008 + 768).
	 */
	private static String initAssetsBytes() {
		return new String(new char[73776]);
	}

	public String readAsset(String path)
	{
		Range range = assets.get(path);
		// The filtered bytes are decoded with the platform default charset, and a missing path
		// returns null before any filtering runs.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	// Decodes the requested slice through TiVerify, looked up reflectively at runtime
	private static byte[] filterDataInRange(byte[] data, int offset, int len)
	{
		byte[] filteredData = new byte[] {};
		try {
			// The class is found by name at runtime, so this code compiles without a direct
			// reference to it.
			Class<?> tiVerify = Class.forName("org.appcelerator.titanium.TiVerify");
			Method filterDataInRange = tiVerify.getMethod("filterDataInRange", new Class<?>[] { data.getClass(), int.class, int.class });
			filteredData = (byte[]) filterDataInRange.invoke(tiVerify, data, offset, len);
		} catch (Exception e) {
			// Any failure, such as a missing class or method or an exception inside the call, is
			// logged and leaves the empty array as the result.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return filteredData;
	}
}
