/*
 * Creates ExampleProxy views from a creation dict and checks three things. The layout property
 * picks the composite layout's arrangement, the view fills both width and height, and the native
 * view is built on the given activity.
 */
package com.obsato.tistripe;

import static com.ixrenia.stbenilduscollege.AndroidHost.openRootActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleProxyTest
{
	@Test
	public void createViewArrangesItsLayoutByTheLayoutPropertyAndFillsItsParent()
	{
		Activity root = openRootActivity();
		assertEquals(LayoutArrangement.VERTICAL, arrangement(root, "vertical"));
		assertEquals(LayoutArrangement.HORIZONTAL, arrangement(root, "horizontal"));
		// The match is case-sensitive: "Vertical" falls back to DEFAULT.
		assertEquals(LayoutArrangement.DEFAULT, arrangement(root, "Vertical"));
	}

	private static LayoutArrangement arrangement(Activity activity, String layout)
	{
		ExampleProxy proxy = new ExampleProxy();
		proxy.handleCreationDict(new KrollDict(Map.of("layout", layout, "message", "hello")));
		TiUIView view = proxy.createView(activity);
		assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
		// The cast holds only while createView wraps a TiCompositeLayout as its native view.
		TiCompositeLayout layoutView = (TiCompositeLayout) view.getNativeView();
		assertEquals(activity, layoutView.getContext());
		return layoutView.getArrangement();
	}
}
