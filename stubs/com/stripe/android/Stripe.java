// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. Every intent is unpaid (requires a payment method) unless a test's own
// call to setIntentStatus says otherwise.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Stripe
{
    public static final int PAYMENT_REQUEST_CODE = 50000;
    public static final int SETUP_REQUEST_CODE = 50001;
    private static final String EXTRA_CLIENT_SECRET = "client_secret";
    private static final String SECRET_MARK = "_secret_";
    private static final Map<String, StripeIntent.Status> statuses = new ConcurrentHashMap<>();

    /**
     * Both arguments are ignored in this stub, unlike the SDK, which keeps the publishable key for
     * its API requests.
     */
    public Stripe(Context context, String publishableKey)
    {
    }

    /** For tests only: the status that the intent with this id has from now on. */
    public static void setIntentStatus(String intentId, StripeIntent.Status status)
    {
        statuses.put(intentId, status);
    }

    /** There is no account here for a call to be made on behalf of. */
    public void setStripeAccount(String stripeAccount)
    {
    }

    /**
     * Builds the payment method locally and calls back before returning, unlike the SDK, which
     * sends the card to Stripe's servers and calls back later.
     */
    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback)
    {
        PaymentMethod paymentMethod;
        try {
            paymentMethod = params.toPaymentMethod();
        } catch (IllegalArgumentException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(paymentMethod);
    }

    public void confirmSetupIntent(Activity activity, ConfirmSetupIntentParams params)
    {
        startRelay(activity, params.getClientSecret(), SETUP_REQUEST_CODE);
    }

    public void authenticatePayment(Activity activity, String clientSecret)
    {
        startRelay(activity, clientSecret, PAYMENT_REQUEST_CODE);
    }

    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback)
    {
        if (requestCode != SETUP_REQUEST_CODE || data == null) {
            return false;
        }
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        try {
            String id = intentId(clientSecret);
            callback.onSuccess(new SetupIntentResult(new SetupIntent(id, clientSecret, statusOf(id))));
        } catch (IllegalArgumentException e) {
            callback.onError(e);
        }
        return true;
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback)
    {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        try {
            PaymentIntent intent = retrievePaymentIntentSynchronous(data.getStringExtra(EXTRA_CLIENT_SECRET));
            callback.onSuccess(new PaymentIntentResult(intent));
        } catch (IllegalArgumentException e) {
            callback.onError(e);
        }
        return true;
    }

    /**
     * Answers at once from the local status table, while the SDK's call makes a blocking network
     * request.
     */
    public PaymentIntent retrievePaymentIntentSynchronous(String clientSecret)
    {
        String id = intentId(clientSecret);
        return new PaymentIntent(id, clientSecret, statusOf(id));
    }

    private static void startRelay(Activity activity, String clientSecret, int requestCode)
    {
        Intent intent = new Intent(activity, StripeRelayActivity.class).putExtra(EXTRA_CLIENT_SECRET, clientSecret);
        activity.startActivityForResult(intent, requestCode);
    }

    /** A client secret is "<intent id>_secret_<rest>". */
    private static String intentId(String clientSecret)
    {
        int mark = clientSecret == null ? -1 : clientSecret.indexOf(SECRET_MARK);
        if (mark <= 0) {
            throw new IllegalArgumentException("invalid client secret: " + clientSecret);
        }
        return clientSecret.substring(0, mark);
    }

    private static StripeIntent.Status statusOf(String intentId)
    {
        StripeIntent.Status status = statuses.get(intentId);
        return status == null ? StripeIntent.Status.RequiresPaymentMethod : status;
    }
}
