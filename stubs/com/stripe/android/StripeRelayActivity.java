// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. Stands where the SDK's confirmation and authentication screens stand: it
// hands its intent, with the client secret, back as its result and finishes.
package com.stripe.android;

import android.app.Activity;
import android.os.Bundle;

public class StripeRelayActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
