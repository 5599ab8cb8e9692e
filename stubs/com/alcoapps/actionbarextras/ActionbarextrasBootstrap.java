// Stand-in for a Titanium module that the app loads by name and that is not here: its entry point.
package com.alcoapps.actionbarextras;

import org.appcelerator.kroll.KrollExternalModule;

public class ActionbarextrasBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap() {}
}
