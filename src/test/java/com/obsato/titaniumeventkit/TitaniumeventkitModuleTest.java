/*
 * Calls addEvent with a full KrollDict and then with a one-key dict. For each call it reads back
 * the Intent started on the root activity and checks its action, the calendar events URI and the
 * typed extras.
 */
package com.obsato.titaniumeventkit;

import static com.ixrenia.stbenilduscollege.AndroidHost.openRootActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;

import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitaniumeventkitModuleTest
{
	@Test
	public void addEventOpensTheCalendarInsertScreenWithAnExtraForEachKeyGiven()
	{
		Activity root = openRootActivity();
		TitaniumeventkitModule module = new TitaniumeventkitModule();
		// beginTime is a fractional double, yet the extra reads 1700000000000, so the module
		// truncates it to a long. allDay and accessLevel go in as strings and come out as boolean
		// and int.
		KrollDict event = new KrollDict(Map.of("title", "Open day", "description", "Tours", "beginTime", 1700000000000.9,
			"endTime", 1700003600000L, "location", "Main hall", "availability", TitaniumeventkitModule.AVAILABILITY_FREE,
			"allDay", "true", "timezone", "Europe/Dublin", "accessLevel", "2", "email", "office@example.org"));
		module.addEvent(event);

		// getNextStartedActivity removes the intent it returns, so the later read gets the second
		// addEvent's intent.
		Intent intent = shadowOf(root).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, intent.getAction());
		assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
		Bundle extras = intent.getExtras();
		// Ten keys in gives ten extras out, with no extra added on top.
		assertEquals(10, extras.size());
		assertEquals("Open day", extras.getString(CalendarContract.Events.TITLE));
		assertEquals("Tours", extras.getString(CalendarContract.Events.DESCRIPTION));
		assertEquals(1700000000000L, extras.getLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME));
		assertEquals(1700003600000L, extras.getLong(CalendarContract.EXTRA_EVENT_END_TIME));
		assertEquals("Main hall", extras.getString(CalendarContract.Events.EVENT_LOCATION));
		// AVAILABILITY_FREE lands in the extra as the int 1.
		assertEquals(1, extras.getInt(CalendarContract.Events.AVAILABILITY));
		assertEquals(true, extras.getBoolean(CalendarContract.Events.ALL_DAY));
		assertEquals("Europe/Dublin", extras.getString(CalendarContract.Events.EVENT_TIMEZONE));
		assertEquals(2, extras.getInt(CalendarContract.Events.ACCESS_LEVEL));
		// email is stored under Intent.EXTRA_EMAIL rather than a CalendarContract key.
		assertEquals("office@example.org", extras.getString(Intent.EXTRA_EMAIL));

		module.addEvent(new KrollDict(Map.of("allDay", false)));
		extras = shadowOf(root).getNextStartedActivity().getExtras();
		assertEquals(1, extras.size());
		// The default of true shows that the stored false was read, not defaulted.
		assertEquals(false, extras.getBoolean(CalendarContract.Events.ALL_DAY, true));
	}
}
