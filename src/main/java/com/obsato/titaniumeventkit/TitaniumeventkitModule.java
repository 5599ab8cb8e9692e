/*
 * Opens the device calendar's new-event screen, prefilled from a JavaScript dictionary. addEvent
 * maps each recognised key to the matching CalendarContract extra. Absent keys are left out, so
 * the calendar app falls back to its own defaults for them. The integer constants mirror the
 * CalendarContract access-level and availability codes that addEvent passes through.
 */
package com.obsato.titaniumeventkit;

import android.content.Intent;
import android.provider.CalendarContract;

import java.util.Calendar;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiConvert;

@Kroll.module(name="Titaniumeventkit", id="com.obsato.titaniumeventkit")
public class TitaniumeventkitModule extends KrollModule
{

	// Standard Debugging variables
	private static final String LCAT = "TitaniumeventkitModule";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * These values equal CalendarContract.Events ACCESS_DEFAULT through ACCESS_PUBLIC, so an
	 * accessLevel given with them reaches the calendar unchanged.
	 */
	public static final int ACCESS_DEFAULT      = 0;
	public static final int ACCESS_CONFIDENTIAL = 1;
	public static final int ACCESS_PRIVATE      = 2;
	public static final int ACCESS_PUBLIC       = 3;

	/**
	 * These equal the CalendarContract.Events availability codes, because addEvent forwards the
	 * integer without translation.
	 */
	public static final int AVAILABILITY_BUSY	= 0;
	public static final int AVAILABILITY_FREE   = 1;
	public static final int AVAILABILITY_TENTATIVE = 2;


	public TitaniumeventkitModule()
	{
		super();
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}

	@Kroll.method
	public void addEvent(KrollDict param) {
		
		// ACTION_INSERT on the Events URI only opens the calendar app's editor. Nothing is stored
		// unless the user saves there.
		Intent intent = new Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI);

		if(param.containsKey("title")) {
			String title = param.getString("title");
			intent.putExtra(CalendarContract.Events.TITLE, title);
		}

		if(param.containsKey("description")) {
			String description = param.getString("description");
			intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
		}

		if(param.containsKey("beginTime")) {
			

			// Times are milliseconds since the epoch, arriving as a JavaScript number. The long
			// cast drops any fraction, so 1000.9 becomes 1000.
			double beginTimeDouble = param.getDouble("beginTime");
	
			Calendar beginTime = Calendar.getInstance();
			beginTime.setTimeInMillis((long) beginTimeDouble);
				
			intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis());
		}

		if(param.containsKey("endTime")) {
			double endTimeDouble = param.getDouble("endTime");

			Calendar endTime = Calendar.getInstance();
			// The Calendar round trip returns the same millisecond value it was given.
			endTime.setTimeInMillis((long) endTimeDouble);
			intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis());
		}

		if(param.containsKey("location")) {
			String location = param.getString("location");
			intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
		}

		if(param.containsKey("availability")) {
			int availability = param.getInt("availability");
			intent.putExtra(CalendarContract.Events.AVAILABILITY, availability);
		} 

		if(param.containsKey("allDay")) {
			// TiConvert.toBoolean also accepts non-boolean values such as strings, unlike a direct
			// cast.
			boolean allDay = TiConvert.toBoolean(param.get("allDay"));
			intent.putExtra(CalendarContract.Events.ALL_DAY, allDay);
		} 

		if(param.containsKey("timezone")) {
			String timezone = param.getString("timezone");
			intent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, timezone);
		}

		if(param.containsKey("accessLevel")) {
			int accessLevel = param.getInt("accessLevel");
			intent.putExtra(CalendarContract.Events.ACCESS_LEVEL, accessLevel);
		}
				
		if(param.containsKey("email")) {
			String email = param.getString("email");
			// The address is attached as a single string.
			intent.putExtra(Intent.EXTRA_EMAIL, email);
		}
		 
		// The activity is started from the module's current activity, which must exist when
		// addEvent is called.
		getActivity().startActivity(intent);
	}	

}
