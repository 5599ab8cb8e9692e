/*
 * Builds the launcher activity through Robolectric from the launch intent that the package manager
 * reports. It then prints the TiApplication log, the current activity, the runtime's external
 * modules, the CommonJS sources and the custom module infos, and finally the KrollRuntime log. The
 * test asserts nothing, so its value is in what it prints.
 */
package com.ixrenia.stbenilduscollege;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: opens the launcher activity as Android does, which creates the app from the manifest,
 * and prints what came up. Run it with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
	@Test
	public void start()
	{
		Application app = RuntimeEnvironment.getApplication();
		// setup() takes the activity through create, start and resume, and creating it starts the
		// app, so every registry read below is already filled.
		Activity launcher = Robolectric.buildActivity(StBenildusCollegeActivity.class,
			app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();

		// ShadowLog keeps what was logged under each tag, so printing after setup shows what the
		// app logged while starting.
		print("TiApplication");
		System.out.println("current activity: " + TiApplication.getAppCurrentActivity());
		// The cast holds only while the V8 runtime is the one installed; any other runtime makes
		// it throw ClassCastException.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		System.out.println("external modules (" + runtime.getExternalModules().size() + "):");
		// Each entry maps a module id to a value whose name is printed beside it.
		runtime.getExternalModules().forEach((id, bootstrap) -> System.out.println("  " + id + ": " + bootstrap.getName()));
		System.out.println("CommonJS sources (" + V8Runtime.getExternalCommonJsModules().size() + "):");
		V8Runtime.getExternalCommonJsModules().forEach((id, source) -> System.out.println("  " + id + ": " + source.getName()));
		System.out.println("module infos (" + KrollModule.getCustomModuleInfoList().size() + "):");
		KrollModule.getCustomModuleInfoList().forEach(info -> System.out.println("  " + info));
		print("KrollRuntime");
	}

	/**
	 * Prints the message of each entry logged under tag, in the order ShadowLog recorded them.
	 */
	private static void print(String tag)
	{
		ShadowLog.getLogsForTag(tag).forEach(log -> System.out.println(log.msg));
	}
}
