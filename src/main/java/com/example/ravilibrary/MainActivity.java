/*
 * Confirms a card setup with the payment SDK and hands the outcome back to the activity that
 * launched this one. onCreate reads the payment method id and client secret from the launching
 * intent and starts confirmation. The SDK then reports back through onActivityResult, which turns
 * the result into a reply intent and finishes. Both the success path and the error path return
 * RESULT_OK, so the caller tells them apart by whether the reply carries a "status" extra or an
 * "error" extra.
 */
package com.example.ravilibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

public class MainActivity extends AppCompatActivity{
    private Stripe mStripe;
    String paymentMethodId,clientSecret;
    AlertDialog.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The client is built from the publishable key already held by PaymentConfiguration, so
        // that configuration must be initialised before this activity starts.
        mStripe = new Stripe(
                this,
                PaymentConfiguration.getInstance().getPublishableKey());

        Intent intent = getIntent();
        paymentMethodId = intent.getStringExtra("paymentMethodId");
        clientSecret  = intent.getStringExtra("clientSecret");

        ConfirmSetupIntentParams confirmSetupIntentParams = ConfirmSetupIntentParams.create(
                paymentMethodId,
                clientSecret);
        // Confirmation may open an authentication screen, and its outcome arrives later in
        // onActivityResult rather than as a return value here.
        mStripe.confirmSetupIntent(this, confirmSetupIntentParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.v("####ANDROID",""+requestCode);
        // The SDK checks the request code against its own confirmation request and passes the
        // parsed SetupIntent to the callback below.
        mStripe.onSetupResult(requestCode, data, new ApiResultCallback<SetupIntentResult>() {
            @Override
            public void onSuccess(SetupIntentResult result) {
                SetupIntent setupIntent = result.getIntent();
                StripeIntent.Status status = setupIntent.getStatus();

                Intent intent = new Intent();

                // The status is sent as its code string rather than the enum, so the caller
                // receives plain text.
                intent.putExtra("status", status.code.toString());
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
