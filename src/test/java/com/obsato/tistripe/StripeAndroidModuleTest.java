/*
 * Tests StripeAndroidModule's calls end to end on Robolectric, with a publishable key set on a new
 * module before each test. Stripe answers createPaymentMethod at once and takes intent statuses
 * from setIntentStatus, or requires_payment_method when none is set. Confirmation and
 * authentication start activities for a result. The tests open those with AndroidHost.openStarted
 * and run them to their end with finish, which hands the result back to the starter; only then
 * does the callback hold the event.
 */
package com.obsato.tistripe;

import static com.ixrenia.stbenilduscollege.AndroidHost.finish;
import static com.ixrenia.stbenilduscollege.AndroidHost.openRootActivity;
import static com.ixrenia.stbenilduscollege.AndroidHost.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.ravilibrary.MainActivity;
import com.example.ravilibrary.PIntentActivity;
import com.ixrenia.stbenilduscollege.AndroidHost.Callback;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent.Status;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StripeAndroidModuleTest
{
	private Activity root;
	private StripeAndroidModule module;
	/**
	 * One callback serves every call in a test, so each check reads whatever event the latest call
	 * left in it.
	 */
	private final Callback callback = new Callback();

	@Before
	public void openAppAndSetKey()
	{
		root = openRootActivity();
		module = new StripeAndroidModule();
		module.setPublishableKey("pk_test_key");
	}

	@Test
	public void createPaymentMethodCallsBackTheIdForAGoodCardAndAnErrorForABadNumber()
	{
		// Next year keeps the expiry in the future whenever the test runs.
		int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
		module.createPaymentMethod(new HashMap<>(Map.of("cardNumber", "4242424242424242", "month", 12,
			"expiryYear", nextYear, "cvc", "123", "paymentMethodCallback", callback)));
		// Read right after the call, which works because Stripe.createPaymentMethod calls back
		// before returning.
		assertTrue(((String) callback.event.get("paymentMethodId")).startsWith("pm_"));
		assertNull(callback.event.get("error"));

		// Changing the last digit breaks the Luhn checksum. This call passes no callback, yet the
		// test expects the error on the earlier one.
		module.createPaymentMethod(new HashMap<>(Map.of("cardNumber", "4242424242424241", "month", 12,
			"expiryYear", nextYear, "cvc", "123")));
		assertEquals("Invalid card number: it fails the Luhn check.", callback.event.get("error"));
	}

	@Test
	public void confirmSetupIntentMapsEachOutcomeOfTheSetupActivity()
	{
		// Statuses are keyed by intent id: Stripe.intentId cuts "seti_ok_secret_1" at "_secret_"
		// into "seti_ok".
		Stripe.setIntentStatus("seti_ok", Status.Succeeded);
		Map event = confirmSetupIntent("seti_ok_secret_1");
		assertEquals(true, event.get("success"));
		assertEquals("succeeded", event.get("status"));

		Stripe.setIntentStatus("seti_cancel", Status.Canceled);
		assertEquals("Cancelled", confirmSetupIntent("seti_cancel_secret_1").get("error"));

		// No status was set for seti_unpaid, so Stripe reports requires_payment_method, which the
		// module turns into the generic error.
		event = confirmSetupIntent("seti_unpaid_secret_1");
		assertEquals("requires_payment_method", event.get("status"));
		assertEquals("Something went wrong. Please try again.", event.get("error"));

		// Without a "_secret_" mark, Stripe.onSetupResult calls onError, so no status is reported.
		event = confirmSetupIntent("not-a-secret");
		assertNull(event.get("status"));
		assertEquals("invalid client secret: not-a-secret", event.get("error"));

		// Pressing back on the setup activity ends it early, and the module still reports
		// Cancelled.
		module.confirmSetupIntent(new HashMap<>(Map.of("clientSecret", "seti_back_secret_1", "paymentId", "pm_1",
			"confirmSetupIntentCallback", callback)));
		Activity setup = openStarted(root);
		setup.onBackPressed();
		finish(root, setup);
		assertEquals("Cancelled", callback.event.get("error"));
	}

	/**
	 * Runs one confirmation from start to result: the module opens MainActivity on root, and
	 * finish runs it and anything it starts before the result reaches root.
	 */
	private Map confirmSetupIntent(String clientSecret)
	{
		// Cleared so that a call that never calls back returns null instead of the previous event.
		callback.event = null;
		module.confirmSetupIntent(new HashMap<>(Map.of("clientSecret", clientSecret, "paymentId", "pm_1",
			"stripeAccount", "acct_1", "confirmSetupIntentCallback", callback)));
		Activity setup = openStarted(root);
		assertTrue(setup instanceof MainActivity);
		finish(root, setup);
		return callback.event;
	}

	@Test
	public void handleNextActionAuthenticatesAnIntentThatRequiresActionAndMapsTheOutcome()
	{
		Map event = authenticate("pi_ok", Status.Succeeded);
		assertEquals(true, event.get("success"));
		assertEquals("pi_ok", event.get("pid"));

		event = authenticate("pi_confirm", Status.RequiresConfirmation);
		assertEquals(true, event.get("requires_confirmation"));
		assertEquals("pi_confirm", event.get("pid"));

		// The intent is not in requires_action here, unlike in authenticate; one finish runs the
		// payment activity and anything it starts.
		Stripe.setIntentStatus("pi_paid", Status.Succeeded);
		module.handleNextActionForPaymentIntentWithAuthentication(new HashMap<>(Map.of("clientSecret",
			"pi_paid_secret_1", "handleNextActionForPaymentIntentCallback", callback)));
		finish(root, openStarted(root));
		assertEquals(true, callback.event.get("success"));
		assertEquals("pi_paid", callback.event.get("pid"));

		// "bad" has no "_secret_" mark, so Stripe.intentId throws and the module passes on its
		// message.
		module.handleNextActionForPaymentIntentWithAuthentication(new HashMap<>(Map.of("clientSecret", "bad",
			"handleNextActionForPaymentIntentCallback", callback)));
		finish(root, openStarted(root));
		assertEquals("invalid client secret: bad", callback.event.get("error"));
	}

	@Test
	public void setupAndPaymentActivitiesCalledWithoutACallbackReturnWithoutACrash()
	{
		// Without callbacks the calls only have to complete; the test passes if finish returns
		// without throwing.
		module.confirmSetupIntent(new HashMap<>(Map.of("clientSecret", "seti_1_secret_1", "paymentId", "pm_1")));
		finish(root, openStarted(root));
		module.handleNextActionForPaymentIntentWithAuthentication(new HashMap<>(Map.of("clientSecret", "bad")));
		finish(root, openStarted(root));
	}

	/** Retrieval finds the intent requiring action; while it is authenticated its status becomes the given one. */
	private Map authenticate(String intentId, Status afterAuthentication)
	{
		// RequiresAction on retrieval makes the payment activity start the authentication screen.
		Stripe.setIntentStatus(intentId, Status.RequiresAction);
		module.handleNextActionForPaymentIntentWithAuthentication(new HashMap<>(Map.of("clientSecret",
			intentId + "_secret_1", "stripeAccount", "acct_1", "handleNextActionForPaymentIntentCallback", callback)));
		Activity payment = openStarted(root);
		assertTrue(payment instanceof PIntentActivity);
		// The authentication screen is started by the payment activity, not root. It must
		// therefore be finished against payment before payment itself is finished.
		Activity authentication = openStarted(payment);
		// Set while authentication is open, because Stripe.onPaymentResult looks the status up
		// only when the result arrives.
		Stripe.setIntentStatus(intentId, afterAuthentication);
		finish(payment, authentication);
		finish(root, payment);
		return callback.event;
	}
}
