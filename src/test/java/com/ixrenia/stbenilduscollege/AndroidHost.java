package com.ixrenia.stbenilduscollege;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the parts that Android and the JavaScript engine play around the app's code: opens the
 * root activity, runs what an activity started for a result and hands that result back, and
 * records what a JavaScript callback was called with.
 */
public final class AndroidHost
{
	/**
	 * Keyed by activity so that finish can pause, resume and destroy the right controller.
	 * openRootActivity clears both maps for each new test.
	 */
	private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
	/**
	 * The intent each started activity was opened with, which is handed back to its starter along
	 * with the result.
	 */
	private static final Map<Activity, Intent> requests = new HashMap<>();

	public static Activity openRootActivity()
	{
		controllers.clear();
		requests.clear();
		return open(StBenildusCollegeActivity.class, null);
	}

	/** Waits for the next activity that starter starts for a result, from any thread, and opens it. */
	public static Activity openStarted(Activity starter)
	{
		await(() -> shadowOf(starter).peekNextStartedActivityForResult() != null);
		Intent request = shadowOf(starter).getNextStartedActivityForResult().intent;
		// The starter is paused here, as Android pauses an activity when another one comes to the
		// front.
		controllers.get(starter).pause();
		try {
			// Opens the class that the intent names. A name that is not on the classpath fails the
			// test.
			Activity started = open(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request);
			requests.put(started, request);
			return started;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static Activity open(Class<? extends Activity> type, Intent intent)
	{
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		controllers.put(controller.get(), controller);
		return controller.get();
	}

	/**
	 * Lets an activity that starter opened run to its end, running whatever it starts in turn, then
	 * hands its result back to starter and brings starter to the front again.
	 */
	public static void finish(Activity starter, Activity started)
	{
		while (true) {
			// Each pass either sees started finishing or first runs to its end what started opened
			// for a result, so nested screens finish innermost first.
			await(() -> started.isFinishing() || shadowOf(started).peekNextStartedActivityForResult() != null);
			if (started.isFinishing()) {
				break;
			}
			finish(started, openStarted(started));
		}
		ActivityController<?> finished = controllers.remove(started);
		// Paused before the result is delivered and the starter is resumed after, in the order
		// Android uses.
		finished.pause();
		shadowOf(starter).receiveResult(requests.remove(started), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
		controllers.get(starter).resume();
		finished.stop().destroy();
		// Runs whatever the result or the resume posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds; work off the main thread may take a while. */
	public static void await(BooleanSupplier condition)
	{
		// Robolectric's clock stands still here, so the 10 s are counted in sleeps.
		for (int sleeps = 0; true; sleeps++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The condition is checked before each sleep, so it is tried 1001 times across 1000
			// sleeps.
			assertTrue("timed out", sleeps < 1000);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** A JavaScript callback that keeps the last event it was called with. */
	public static final class Callback implements KrollFunction
	{
		/**
		 * Volatile because a module may call back from a worker thread while await reads it on the
		 * test thread.
		 */
		public volatile HashMap event;

		@Override
		public Object call(KrollObject krollObject, HashMap args)
		{
			event = args;
			return null;
		}

		@Override
		public void callAsync(KrollObject krollObject, HashMap args)
		{
			event = args;
		}
	}
}
