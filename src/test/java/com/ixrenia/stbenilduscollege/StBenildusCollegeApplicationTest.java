/*
 * Builds the root activity and checks that the app registered it as current. It also checks the
 * combined count of external and CommonJS modules, the number of custom module infos, and which of
 * those infos is a JS module.
 */
package com.ixrenia.stbenilduscollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StBenildusCollegeApplicationTest
{
	@Test
	public void launchingRegistersEveryModuleAndOpensTheRootActivity()
	{
		Activity root = Robolectric.buildActivity(StBenildusCollegeActivity.class).setup().get();

		assertSame(root, TiApplication.getAppCurrentActivity());
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// Only the sum is pinned, so a module moving between the two registries still totals 15.
		assertEquals(15, runtime.getExternalModules().size() + V8Runtime.getExternalCommonJsModules().size());
		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfoList();
		assertEquals(14, infos.size());
		// Of the 14 infos, ti.playservices must be the only one flagged as a JS module.
		assertEquals(List.of("ti.playservices"),
			infos.stream().filter(KrollModuleInfo::isJSModule).map(KrollModuleInfo::getId).collect(Collectors.toList()));
	}
}
