/*
 * An empty final subclass of TiRootActivity, so all of its behavior comes unchanged from that
 * class.
 */
package com.ixrenia.stbenilduscollege;

import org.appcelerator.titanium.TiRootActivity;

public final class StBenildusCollegeActivity extends TiRootActivity
{
}
