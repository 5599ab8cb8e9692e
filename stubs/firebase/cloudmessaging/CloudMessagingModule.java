// Stand-in for a Titanium module that is not here: its start hook, which the app runs.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public class CloudMessagingModule
{
	public static void onAppCreate(TiApplication app) {}
}
