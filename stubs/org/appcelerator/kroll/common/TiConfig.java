// Stand-in for the Titanium runtime (the host program, not served): its build settings.
package org.appcelerator.kroll.common;

public final class TiConfig
{
	public static final boolean LOGD = false;
}
