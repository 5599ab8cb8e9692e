/*
 * Looks up an existing payment intent by its client secret and, if the customer still needs to
 * act, runs the SDK's authentication flow before reporting the final state to the launching
 * activity. onCreate can bind the client to a connected account and then fetches the intent on a
 * background thread. processPaymentIntent either replies at once or starts authentication, and the
 * authentication result comes back through onActivityResult. Every shown exit sets a reply intent
 * with RESULT_OK and finishes: success replies carry "status" and "pid", and failures carry
 * "error".
 */
package com.example.ravilibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

public class PIntentActivity extends AppCompatActivity {
    private Stripe mStripe;
    /**
     * stripeAccount is optional and comes from the launching intent along with clientSecret.
     */
    String paymentMethodId, clientSecret, stripeAccount;
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mStripe = new Stripe(
                this,
                PaymentConfiguration.getInstance().getPublishableKey());

        Intent intent = getIntent();
        clientSecret = intent.getStringExtra("clientSecret");
        stripeAccount = intent.getStringExtra("stripeAccount");
        // Both branches pass the extra through unchanged, so a missing extra means no connected
        // account is applied to requests.
        if(stripeAccount!=null){
            mStripe.setStripeAccount(stripeAccount);
        }else{
            mStripe.setStripeAccount(null);
        }

        // The retrieval call blocks, so it runs off the main thread
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PaymentIntent paymentIntent = mStripe.retrievePaymentIntentSynchronous(clientSecret);
                    processPaymentIntent(paymentIntent);

                } catch (Exception e) {
                    Log.v("####ANDROID", "" + e.getLocalizedMessage());

                    Intent intent = new Intent();
                    intent.putExtra("error", e.getLocalizedMessage());
                    setResult(Activity.RESULT_OK, intent);

                    finish();
                }
            }
        });
    }

    /**
     * Back presses are ignored, so the user cannot leave while the lookup or authentication is
     * pending. The activity ends only through one of the finish calls.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Called from the background thread started in onCreate. Only RequiresAction starts
     * authentication, and its outcome comes back through onActivityResult; any other status is
     * returned at once with the intent id.
     */
    private void processPaymentIntent(PaymentIntent paymentIntent) {
        if (StripeIntent.Status.RequiresAction == paymentIntent.getStatus()) {

            mStripe.authenticatePayment(this, paymentIntent.getClientSecret());
        } else {
            Intent intent = new Intent();
            intent.putExtra("status", paymentIntent.getStatus().code.toString());
            // Statuses other than RequiresAction, such as Succeeded, are reported here without any
            // further SDK call.
            intent.putExtra("pid", paymentIntent.getId().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.v("####ANDROID", "" + requestCode);
        // The callback receives the payment intent as refreshed after authentication, so its
        // status reflects what the customer did.
        mStripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult result) {

                Log.v("####----ANDROID ", "" + result.toString());


                StripeIntent.Status status = result.getIntent().getStatus();

                if (StripeIntent.Status.Succeeded == status) {
                } else if (StripeIntent.Status.RequiresPaymentMethod == status) {
                } else if (StripeIntent.Status.RequiresConfirmation == status) {
                }
                // Every status produces a reply with the same shape, and the caller interprets the
                // status code.
                Intent intent = new Intent();

                intent.putExtra("status", status.code.toString());
                intent.putExtra("pid", result.getIntent().getId().toString());
                setResult(Activity.RESULT_OK, intent);

                finish();


            }

            @Override
            public void onError(Exception e) {
                Intent intent = new Intent();
                intent.putExtra("error", e.getLocalizedMessage());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

}
