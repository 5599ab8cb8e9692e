// Stand-in for a Titanium module that is not here: its start hook, which the app runs.
package bencoding.securely;

import org.appcelerator.titanium.TiApplication;

public class SecurelyModule
{
	public static void onAppCreate(TiApplication app) {}
}
