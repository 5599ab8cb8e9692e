// Stand-in for the Titanium runtime (the host program, not served): a module's native entry point.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
