/*
 * Reads assets through KrollAssetHelper: an unlisted name gives null and logs nothing, while a
 * listed one also gives null but logs that its .bin could not be decrypted.
 */
package com.ixrenia.stbenilduscollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void onlyListedAssetsAreDecryptedAndWithoutAKeyNoneReads()
	{
		// Cleared first, so the emptiness check sees only this read's logs.
		ShadowLog.clear();
		assertNull(KrollAssetHelper.readAsset("Resources/unlisted.js"));
		assertTrue(ShadowLog.getLogsForTag("AssetCryptImpl").isEmpty());

		assertNull(KrollAssetHelper.readAsset("Resources/app.js"));
		assertEquals("Could not decrypt 'Resources/app.js.bin'", ShadowLog.getLogsForTag("AssetCryptImpl").get(0).msg);
	}
}
