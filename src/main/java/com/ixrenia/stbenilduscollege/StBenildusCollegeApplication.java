/*
 * Starts the application: it installs fixed app metadata and the asset crypt and cache, runs the
 * inherited startup, then fills a V8Runtime with a bootstrap class for each bundled native module
 * and hands it to KrollRuntime. After postOnCreate it calls, by reflection, the static onAppCreate
 * hook of the modules that have one, and records descriptive info for every module with
 * KrollModule. Each class load or hook call that fails is logged with its class name and rethrown
 * unchecked, so a missing module ends startup instead of being skipped. The order is fixed:
 * runtime registrations come before KrollRuntime.init, which comes before every hook.
 */
package com.ixrenia.stbenilduscollege;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class StBenildusCollegeApplication extends TiApplication
{
	private static final String TAG = "StBenildusCollegeApplication";

	/**
	 * All steps run in one pass with no retries; the first failure, after its log line, propagates
	 * out of onCreate and leaves every later module unregistered.
	 */
	@Override
	public void onCreate() {
		// appInfo is an inherited field, assigned first so it is already set when super.onCreate
		// and postAppInfo run.
		appInfo = new StBenildusCollegeAppInfo(this);

		// The asset crypt and the asset cache are both set up before super.onCreate; the cache is
		// initialized with this application.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);

		super.onCreate();
		postAppInfo();
		// One runtime instance gathers every addExternalModule registration below before
		// KrollRuntime.init receives it.
		V8Runtime runtime = new V8Runtime();
		try {
			// Class.forName loads the bootstrap by its fully qualified name, and the raw Class
			// cast lets the result pass the Class parameter type that addExternalModule declares;
			// the first argument equals the second argument of this module's KrollModuleInfo near
			// the end.
			runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "av.imageview.ImageviewAndroidBootstrap");
			// Catching Throwable covers ClassNotFoundException and linkage Errors alike; a
			// RuntimeException is rethrown unchanged and anything else is wrapped, since onCreate
			// declares no checked exceptions. Example: if the ImageviewAndroidBootstrap class is
			// absent, Class.forName throws ClassNotFoundException, the log names that class, and a
			// RuntimeException wrapping it ends onCreate.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			// Each following block repeats this load, log and rethrow pattern; only the id and the
			// bootstrap class change, and each log message repeats the class name given to
			// Class.forName.
			runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "bencoding.securely.SecurelyBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("com.alcoapps.actionbarextras", (Class) Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("com.obsato.tifirebase", (Class) Class.forName("com.obsato.tifirebase.FiredbBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.obsato.tifirebase.FiredbBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("com.obsato.tistripe", (Class) Class.forName("com.obsato.tistripe.StripeAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.obsato.tistripe.StripeAndroidBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("com.obsato.titaniumeventkit", (Class) Class.forName("com.obsato.titaniumeventkit.TitaniumeventkitBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.obsato.titaniumeventkit.TitaniumeventkitBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			// firebase.analytics gets a bootstrap here but has no onAppCreate block after
			// postOnCreate; only its info is recorded.
			runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TitaniumFirebaseAnalyticsBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TitaniumFirebaseAnalyticsBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.CloudMessagingBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.CloudMessagingBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("hyperloop", (Class) Class.forName("hyperloop.HyperloopBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "hyperloop.HyperloopBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.bottomsheet", (Class) Class.forName("ti.bottomsheet.TitaniumAndroidBottomSheetBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.bottomsheet.TitaniumAndroidBottomSheetBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.paint", (Class) Class.forName("ti.paint.PaintBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.paint.PaintBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			// Unlike the other registrations, this is a static V8Runtime call adding a CommonJS
			// source provider under the same ti.playservices id that just received a native
			// bootstrap; it pairs with setIsJSModule(true) on the playservices info further down,
			// and its log text says CommonJS so its failures can be told apart.
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TitaniumWebDialogBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.webdialog.TitaniumWebDialogBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.BarcodeBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.barcode.BarcodeBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		// Only after all fourteen bootstraps and the CommonJS provider are added is the runtime
		// handed to KrollRuntime along with this application.
		KrollRuntime.init(this, runtime);

		// Runs after KrollRuntime.init and before the first onAppCreate hook below.
		postOnCreate();
		// Each module's static onAppCreate hook is invoked reflectively, then its info is registered
		try {
			// getMethod finds a public onAppCreate taking a TiApplication; invoke with a null
			// receiver needs that method to be static, otherwise the resulting
			// NullPointerException lands in the catch below.
			Method method;
			method = Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
			// Method.invoke wraps anything the hook throws in InvocationTargetException, so its
			// cause is unwrapped when present and the hook's own exception is what propagates.
			// Example: a hook throwing IllegalStateException surfaces as that
			// IllegalStateException, while a NoSuchMethodException from getMethod is not unwrapped
			// and ends up inside a new RuntimeException.
			Throwable rootCause = t;
			if (rootCause instanceof InvocationTargetException && rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			throw (rootCause instanceof RuntimeException) ? (RuntimeException) rootCause : new RuntimeException(rootCause);
		}
		// Info is added only after the hook has returned, so a failing hook ends onCreate before
		// this module is recorded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"));
		try {
			Method method;
			method = Class.forName("bencoding.securely.SecurelyModule").getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "bencoding.securely.SecurelyModule" + "." + "onAppCreate" + "()");
			Throwable rootCause = t;
			if (rootCause instanceof InvocationTargetException && rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			throw (rootCause instanceof RuntimeException) ? (RuntimeException) rootCause : new RuntimeException(rootCause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)", "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"));
		try {
			Method method;
			method = Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.alcoapps.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
			Throwable rootCause = t;
			if (rootCause instanceof InvocationTargetException && rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			throw (rootCause instanceof RuntimeException) ? (RuntimeException) rootCause : new RuntimeException(rootCause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.alcoapps.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Ricardo Alcocer", "MIT License - http://alco.mit-license.org", "2013"));
		try {
			Method method;
			// Hook classes differ from bootstrap classes: this block calls FiredbModule, while
			// FiredbBootstrap was the class registered with the runtime.
			method = Class.forName("com.obsato.tifirebase.FiredbModule").getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.obsato.tifirebase.FiredbModule" + "." + "onAppCreate" + "()");
			Throwable rootCause = t;
			if (rootCause instanceof InvocationTargetException && rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			throw (rootCause instanceof RuntimeException) ? (RuntimeException) rootCause : new RuntimeException(rootCause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("firedb", "com.obsato.tifirebase", "2d9550ea-32e4-489d-b714-586ebed161d3", "1.0", "firedb", "Ravindra Kumar Chherke", "MIT", "2019"));
		try {
			Method method;
			method = Class.forName("com.obsato.tistripe.StripeAndroidModule").getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.obsato.tistripe.StripeAndroidModule" + "." + "onAppCreate" + "()");
			Throwable rootCause = t;
			if (rootCause instanceof InvocationTargetException && rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			throw (rootCause instanceof RuntimeException) ? (RuntimeException) rootCause : new RuntimeException(rootCause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("stripe_android", "com.obsato.tistripe", "2cf1e9c3-504d-40fa-a84b-69a57e7a0f7a", "1.0", "stripe_android", "Ravindra", "MIT", "2019"));
		try {
			Method method;
			method = Class.forName("com.obsato.titaniumeventkit.TitaniumeventkitModule").getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.obsato.titaniumeventkit.TitaniumeventkitModule" + "." + "onAppCreate" + "()");
			Throwable rootCause = t;
			if (rootCause instanceof InvocationTargetException && rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			throw (rootCause instanceof RuntimeException) ? (RuntimeException) rootCause : new RuntimeException(rootCause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titaniumeventkit", "com.obsato.titaniumeventkit", "dd33b8f0-6345-4aa8-9648-71ad9cd9096d", "1.0.0", "titaniumeventkit", "Your Name", "Specify your license", "Copyright (c) 2019 by Your Company"));
		// No onAppCreate call precedes this entry, and the same holds for hyperloop,
		// ti.bottomsheet, ti.paint, ti.playservices, ti.webdialog and ti.barcode below, so these
		// modules only get their info recorded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "3.0.0", "titanium-firebase-analytics", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Kn\u00f6chel"));
		try {
			Method method;
			method = Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "firebase.cloudmessaging.CloudMessagingModule" + "." + "onAppCreate" + "()");
			Throwable rootCause = t;
			if (rootCause instanceof InvocationTargetException && rootCause.getCause() != null) {
				rootCause = rootCause.getCause();
			}
			throw (rootCause instanceof RuntimeException) ? (RuntimeException) rootCause : new RuntimeException(rootCause);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "2.0.1", "titanium-firebase-cloud-messaging", "Michael Gangolf", "Apache 2", "Copyright (c) 2018-present by Michael Gangolf"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android", "hyperloop", "bdaca69f-b316-4ce6-9065-7a61e1dafa39", "4.0.4", "hyperloop-android", "Appcelerator", "Appcelerator Commercial License", "Copyright (c) 2017 Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-android-bottom-sheet", "ti.bottomsheet", "04a8e48b-0432-474b-8596-dca1256b314b", "1.0.1", "titanium-android-bottom-sheet", "Hans Kn\u00f6chel", "Apache 2", "Copyright (c) 2019 by Hans Kn\u00f6chel"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("paint", "ti.paint", "de06ebe1-4ab9-44da-85e4-7409b24190eb", "4.0.0", "Provides a paint surface user interface view.", "Fred Spencer", "Appcelerator Commercial License", "Copyright (c) 2010-2017 by Axway, Inc."));
		// Built in a local rather than inline so setIsJSModule(true) can be applied before
		// registration; it is the only entry flagged this way and matches the CommonJS provider
		// added for ti.playservices.
		KrollModuleInfo playServices = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playServices.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playServices);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog", "ti.webdialog", "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49", "1.1.0", "titanium-web-dialog", "Prashant Saini", "Apache 2.0", "Copyright (c) 2017 by Axway Appcelerator & Prashant Saini"));
		// Each module appears in up to three places here, a runtime bootstrap, an optional
		// onAppCreate block and this info registration, so adding or removing a module means
		// editing every place it appears in.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "4.0.2", "Lets you process 1D/2D barcodes.", "Stephen Tramer & Jeff English", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
	}

	/**
	 * Overridden with an empty body, so a call with the root activity does nothing here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

}
