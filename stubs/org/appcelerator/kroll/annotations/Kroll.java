// Stand-in for the Titanium runtime (the host program, not served): the annotations that bind
// native modules, proxies, methods and properties to JavaScript.
package org.appcelerator.kroll.annotations;

public @interface Kroll
{
	@interface module {
		String name();
		String id();
	}

	@interface proxy {
		Class<?> creatableInModule();
	}

	@interface method {}

	@interface getProperty {}

	@interface setProperty {}

	@interface onAppCreate {}
}
