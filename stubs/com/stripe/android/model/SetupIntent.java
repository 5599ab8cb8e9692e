// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally.
package com.stripe.android.model;

public final class SetupIntent extends StripeIntent
{
    public SetupIntent(String id, String clientSecret, Status status)
    {
        super(id, clientSecret, status);
    }
}
