// Stand-in for a Titanium module that is not here: its start hook, which the app runs.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public class ImageViewModule
{
	public static void onAppCreate(TiApplication app) {}
}
