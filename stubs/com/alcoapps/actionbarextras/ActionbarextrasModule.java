// Stand-in for a Titanium module that is not here: its start hook, which the app runs.
package com.alcoapps.actionbarextras;

import org.appcelerator.titanium.TiApplication;

public class ActionbarextrasModule
{
	public static void onAppCreate(TiApplication app) {}
}
