// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. An authenticated payment intent.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult
{
    private final PaymentIntent intent;

    PaymentIntentResult(PaymentIntent intent)
    {
        this.intent = intent;
    }

    public PaymentIntent getIntent()
    {
        return intent;
    }
}
