/*
 * Runs AssetCryptImpl through the runtime's AssetCrypt interface and reports, for each path given,
 * whether it is bundled and its length.
 */
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.evvivik.hiztegiazth.AssetCryptImpl;

/**
 * Does the app runtime's part: reads each bundled script named on the command line.
 */
public class ReadAsset {

	public static void main(String[] args)
	{
		KrollAssetHelper.AssetCrypt assetCrypt = new AssetCryptImpl();
		for (String path : args) {
			String script = assetCrypt.readAsset(path);
			// A null result means the path is not bundled.
			System.out.println(path + ": " + (script == null ? "not bundled" : script.length() + " chars"));
		}
	}
}
