// Stand-in for the Titanium runtime (the host program, not served): the JavaScript object that a
// proxy is bound to and that a callback is called on.
package org.appcelerator.kroll;

public class KrollObject
{
}
