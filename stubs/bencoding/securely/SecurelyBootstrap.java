// Stand-in for a Titanium module that the app loads by name and that is not here: its entry point.
package bencoding.securely;

import org.appcelerator.kroll.KrollExternalModule;

public class SecurelyBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap() {}
}
