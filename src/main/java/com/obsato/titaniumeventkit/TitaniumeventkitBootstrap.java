/*
 * Forwards the Kroll runtime's bootstrap call for this external module to a native implementation.
 */
package com.obsato.titaniumeventkit;

import org.appcelerator.kroll.KrollExternalModule;

public class TitaniumeventkitBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
