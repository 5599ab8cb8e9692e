// Stand-in for the Titanium runtime (the host program, not served): the base of a native module
// that JavaScript calls, and the registry of module infos.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;

public class KrollModule
{
	// Keyed by module id, so an app created again in the same process registers each module once.
	private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<>();

	private final KrollObject krollObject = new KrollObject();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfos.put(info.getId(), info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfoList()
	{
		return new ArrayList<>(customModuleInfos.values());
	}

	public KrollObject getKrollObject()
	{
		return krollObject;
	}

	public Activity getActivity()
	{
		return TiApplication.getAppCurrentActivity();
	}
}
