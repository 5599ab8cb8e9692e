// Stand-in for the Titanium runtime (the host program, not served): a JavaScript function handed
// to native code; the JavaScript engine supplies the implementation.
package org.appcelerator.kroll;

import java.util.HashMap;

public interface KrollFunction
{
	Object call(KrollObject krollObject, HashMap args);

	void callAsync(KrollObject krollObject, HashMap args);
}
