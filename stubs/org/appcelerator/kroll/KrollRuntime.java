// Stand-in for the Titanium runtime (the host program, not served): the JavaScript runtime that the
// app starts. There is no JavaScript engine here, so a script handed to it is not run.
package org.appcelerator.kroll;

import android.content.Context;

import org.appcelerator.kroll.common.Log;

public abstract class KrollRuntime
{
	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public void runModule(String source, String filename)
	{
		Log.w(TAG, filename + (source == null ? " read as nothing" : " read (" + source.length() + " chars)")
			+ "; this stand-in has no JavaScript engine to run it");
	}
}
