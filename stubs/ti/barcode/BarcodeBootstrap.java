// Stand-in for a Titanium module that the app loads by name and that is not here: its entry point.
package ti.barcode;

import org.appcelerator.kroll.KrollExternalModule;

public class BarcodeBootstrap implements KrollExternalModule
{
	/**
	 * Empty here; the module's own bootstrap binds its native code.
	 */
	@Override
	public void bootstrap() {}
}
