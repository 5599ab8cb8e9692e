// Stand-in for a Titanium module that the app loads by name and that is not here: its entry point.
package av.imageview;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageviewAndroidBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap() {}
}
