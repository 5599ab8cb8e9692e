// Stand-in for the Titanium runtime (the host program, not served): an activity that launches
// another for a result and hands that result to a handler.
package org.appcelerator.titanium.util;

import android.content.Intent;

public interface TiActivitySupport
{
	/**
	 * Titanium's interface also has getUniqueResultCode, which is missing here, so callers pick
	 * their own codes.
	 */
	void launchActivityForResult(Intent intent, int code, TiActivityResultHandler handler);
}
