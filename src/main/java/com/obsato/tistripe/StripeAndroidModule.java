/*
 * Connects a Titanium JavaScript layer to the Stripe Android library for card payment methods and
 * for setup and payment intents. setPublishableKey must run first, since it builds the mStripe
 * instance that createPaymentMethod uses. createPaymentMethod works in-process and answers through
 * its callback. The two intent methods instead launch a library activity for a result, registering
 * this module as the result handler. onResult and onError then route by request code to the stored
 * callback. Callbacks live in fields, so a call that supplies no callback reuses whatever an
 * earlier call left there.
 */
package com.obsato.tistripe;

import android.app.Activity;
import android.content.Intent;

import com.example.ravilibrary.MainActivity;
import com.example.ravilibrary.PIntentActivity;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;

@Kroll.module(name = "StripeAndroid", id = "com.obsato.tistripe")
public class StripeAndroidModule extends KrollModule implements TiActivityResultHandler{

	/**
	 * Request codes tag each launched activity so onResult and onError can tell which stored
	 * callback should get the outcome.
	 */
	public static final int CONFIRM_SETUP_INTENT_REQUEST = 11;
	public static final int HANDLE_NEXT_PAYMENT_INTENT_ACTION_REQUEST = 12;

	/**
	 * Stays null until setPublishableKey runs; createPaymentMethod dereferences it with no check.
	 */
	private Stripe mStripe;

	// Standard Debugging variables
	private static final String LCAT = "StripeAndroidModule";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Results arrive after the launching method has returned, so each callback is kept here. A
	 * field is replaced only when a later call passes a function under the matching key.
	 */
	private KrollFunction paymentMethodCallback = null;
	private KrollFunction handleNextActionForPaymentIntentCallback = null;
	private KrollFunction confirmSetupIntentCallback = null;


	public StripeAndroidModule() {
		super();
	}


	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(LCAT, "inside onAppCreate");
	}

	@Kroll.method
	public void setPublishableKey(String key) {
		// The key is stored globally first, and the Stripe instance then reads it back from
		// PaymentConfiguration, using the current activity as its context.
		PaymentConfiguration.init(key);
		TiApplication appContext = TiApplication.getInstance();
		Activity activity = appContext.getCurrentActivity();

		mStripe = new Stripe(activity, PaymentConfiguration.getInstance().getPublishableKey());
	}

	@Kroll.method
	public void createPaymentMethod(HashMap propsIn) {

		// Keys missing from the JavaScript object leave the defaults (null strings, zero month and
		// year), and those defaults go to Card.create unchanged.
		KrollDict props = new KrollDict(propsIn);
		String cardNumber = null;

		String cvc = null;
		int month = 0;
		int expiryYear = 0;

		if(props.containsKey("cardNumber")) { cardNumber = props.getString("cardNumber"); }
		if(props.containsKey("month")) { month = props.getInt("month"); }
		if(props.containsKey("expiryYear")) { expiryYear = props.getInt("expiryYear"); }
		if(props.containsKey("cvc")) { cvc = props.getString("cvc"); }
		if(props.containsKey("paymentMethodCallback")) { 
			Object callback = props.get("paymentMethodCallback");
			// A value that is not a function is ignored, keeping any callback set by an earlier
			// call.
			if (callback instanceof KrollFunction) {
				paymentMethodCallback = (KrollFunction)callback;
			}
		}
		
		Card card = Card.create(
			cardNumber,
			month,
			expiryYear,
			cvc
		);
		// Only the card parameters are sent; the second argument, billing details, is null.
		PaymentMethodCreateParams paymentMethodCreateParams = PaymentMethodCreateParams.create(
				card.toPaymentMethodParamsCard(),
				null
		);

		// Both outcomes reach the same JavaScript function as a one-key map, {paymentMethodId} on
		// success or {error} on failure, so the caller tells them apart by which key is present.
		ApiResultCallback<PaymentMethod> apiResultCallback = new ApiResultCallback<PaymentMethod>() {
			@Override
			public void onSuccess(PaymentMethod paymentMethod) {

				if (paymentMethodCallback != null) {
					HashMap<String, String> event = new HashMap<>();
					event.put("paymentMethodId", paymentMethod.id);
					paymentMethodCallback.call(getKrollObject(), event);
				}

			}

			@Override
			public void onError(Exception error) {

				if (paymentMethodCallback != null) {
					HashMap<String, String> event = new HashMap<>();
					event.put("error", error.getLocalizedMessage());
					paymentMethodCallback.call(getKrollObject(), event);
				}

			}
		};
		
		// The request is asynchronous, so this method returns before either callback branch runs.
		mStripe.createPaymentMethod(paymentMethodCreateParams, apiResultCallback);

	}
	

	@Kroll.method
	public void confirmSetupIntent(HashMap propsIn) {
		KrollDict props = new KrollDict(propsIn);
		String clientSecret = null;
		String paymentMethodId = null;
		String stripeAccount = null;

		if(props.containsKey("clientSecret")) { clientSecret = props.getString("clientSecret"); }
		// The JavaScript key "paymentId" is forwarded as the extra "paymentMethodId".
		if(props.containsKey("paymentId")) { paymentMethodId = props.getString("paymentId"); }
		if(props.containsKey("stripeAccount")) { stripeAccount = props.getString("stripeAccount"); }
		if(props.containsKey("confirmSetupIntentCallback")) { 
			Object callback = props.get("confirmSetupIntentCallback");
			if (callback instanceof KrollFunction) {
				confirmSetupIntentCallback = (KrollFunction)callback;
			}
		}

		Log.d(LCAT, "[KROLLDEMO] confirmSetupIntent called");
		
		Activity activity = TiApplication.getAppCurrentActivity();
		// The cast requires the current activity to implement TiActivitySupport, as Titanium
		// activities do.
		TiActivitySupport activitySupport = (TiActivitySupport) activity;
		Intent intent = new Intent(activity, MainActivity.class);

		intent.putExtra("paymentMethodId", paymentMethodId);
		intent.putExtra("clientSecret", clientSecret);
		intent.putExtra("stripeAccount", stripeAccount);

		// Passing this makes the module the receiver of onResult and onError for request code 11.
		activitySupport.launchActivityForResult(intent ,CONFIRM_SETUP_INTENT_REQUEST, this);

	}

	@Kroll.method
	public void handleNextActionForPaymentIntentWithAuthentication(HashMap propsIn) {
		KrollDict props = new KrollDict(propsIn);
		String clientSecret = null;
		String stripeAccount = null;

		if(props.containsKey("clientSecret")) { clientSecret = props.getString("clientSecret"); }
		if(props.containsKey("stripeAccount")) { stripeAccount = props.getString("stripeAccount"); }
		if(props.containsKey("handleNextActionForPaymentIntentCallback")) { 
			Object callback = props.get("handleNextActionForPaymentIntentCallback");
			if (callback instanceof KrollFunction) {
				handleNextActionForPaymentIntentCallback = (KrollFunction)callback;
			}
		}

		Log.d(LCAT, "[KROLLDEMO] confirmSetupIntent called");

		Activity activity = TiApplication.getAppCurrentActivity();
		TiActivitySupport activitySupport = (TiActivitySupport) activity;
		// This follows the same launch pattern as confirmSetupIntent, with code 12, but sends only
		// the client secret and account.
		Intent intent = new Intent(activity, PIntentActivity.class);

		intent.putExtra("clientSecret", clientSecret);
		intent.putExtra("stripeAccount", stripeAccount);

		activitySupport.launchActivityForResult(intent , HANDLE_NEXT_PAYMENT_INTENT_ACTION_REQUEST, this);

	}

	/**
	 * This runs when the launch itself fails. The message goes to the matching callback under
	 * "error", and codes other than 11 and 12 are dropped.
	 */
	@Override
	public void onError(Activity activity, int requestCode, Exception e) {
		Log.d(LCAT, "inside onError" + e.getLocalizedMessage());

		HashMap<String, String> event = new HashMap<>();
		event.put("error", e.getLocalizedMessage());

		if(requestCode == CONFIRM_SETUP_INTENT_REQUEST) {
			if (confirmSetupIntentCallback != null) {
				confirmSetupIntentCallback.call(getKrollObject(), event);
			}
		} else if(requestCode == HANDLE_NEXT_PAYMENT_INTENT_ACTION_REQUEST) {
			if (handleNextActionForPaymentIntentCallback != null) {
				handleNextActionForPaymentIntentCallback.call(getKrollObject(), event);
			}
		}
	}

	@Override
	public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// An activity left with Back returns no data: that is reported as a cancellation.
		if (data == null) {
			data = new Intent().putExtra("error", "Cancelled");
		}

		// The launched activity's "status" extra picks the event. "succeeded" adds success: true,
		// "canceled" adds error "Cancelled", any other status gets a generic error, and a null
		// status copies the "error" extra. For example, after a Back press the substituted intent
		// yields {status: null, error: "Cancelled"}.
		if(requestCode == CONFIRM_SETUP_INTENT_REQUEST) {
			Log.i(LCAT, "###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + data.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " + CONFIRM_SETUP_INTENT_REQUEST );
			HashMap event = new HashMap();
			event.put("status", data.getExtras().getString("status"));

			if(data.getExtras().getString("status") != null && data.getExtras().getString("status").equals("succeeded")) {
				event.put("status", data.getExtras().getString("status"));
				event.put("success", true);

				Log.i(LCAT, " 1 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + data.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " );

			} else if(data.getExtras().getString("status") != null && data.getExtras().getString("status").equals("canceled")) {
				event.put("status", data.getExtras().getString("status"));
				event.put("error", "Cancelled");

				Log.i(LCAT, " 2 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + data.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " );
			} else if(data.getExtras().getString("status") != null) {
				event.put("status", data.getExtras().getString("status"));
				event.put("error", "Something went wrong. Please try again.");

				Log.i(LCAT, " 3 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + data.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " );
			} else {
				event.put("error", data.getExtras().getString("error"));
				Log.i(LCAT, " 4 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + data.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " );
			}
			// Without a stored callback the outcome is only logged.
			if (confirmSetupIntentCallback != null) {
				confirmSetupIntentCallback.call(getKrollObject(), event);
			}

		} else {
			// Every request code other than 11 lands here, not only 12.
			Log.d(LCAT, "###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + data.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " + CONFIRM_SETUP_INTENT_REQUEST + " PID: " + data.getExtras().getString("pid") );
			HashMap event = new HashMap();
			event.put("status", data.getExtras().getString("status"));

			// Both "succeeded" and "requires_confirmation" carry the payment intent id under
			// "pid". The second is flagged with requires_confirmation: true instead of success.
			if(data.getExtras().getString("status") != null && data.getExtras().getString("status").equals("succeeded")) {
				event.put("success", true);
				event.put("pid", data.getExtras().getString("pid"));

			} else if(data.getExtras().getString("status") != null && data.getExtras().getString("status").equals("requires_confirmation")) {
				event.put("requires_confirmation", true);
				event.put("pid", data.getExtras().getString("pid"));

			} else if(data.getExtras().getString("status") != null) {
				event.put("status", data.getExtras().getString("status"));
				event.put("error", "Something went wrong. Please try again.");

				Log.i(LCAT, " 3 ###################################### inside onResult requestCode: " + requestCode + " resultCode " + resultCode + " Data: " + data.getExtras().getString("status") + " CONFIRM_SETUP_INTENT_REQUEST: " );
			} else {
				// A null status means the activity returned an error, or the cancellation
				// substituted above, which is passed through as is.
				event.put("error", data.getExtras().getString("error"));

			}
			if (handleNextActionForPaymentIntentCallback != null) {
				handleNextActionForPaymentIntentCallback.call(getKrollObject(), event);
			}
		}

	}

}
