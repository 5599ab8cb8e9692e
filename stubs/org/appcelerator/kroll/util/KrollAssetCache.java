// Stand-in for the Titanium runtime (the host program, not served): its asset cache. There is no
// cache here; every asset is read when it is asked for.
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache
{
	public static void init(Context context)
	{
	}
}
