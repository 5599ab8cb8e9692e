// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. What confirms a setup intent; the intent's status here does not depend on
// the payment method.
package com.stripe.android.model;

public final class ConfirmSetupIntentParams
{
    private final String clientSecret;

    private ConfirmSetupIntentParams(String clientSecret)
    {
        this.clientSecret = clientSecret;
    }

    public static ConfirmSetupIntentParams create(String paymentMethodId, String clientSecret)
    {
        // The payment method id is dropped here; Stripe's params send it with the confirmation.
        return new ConfirmSetupIntentParams(clientSecret);
    }

    public String getClientSecret()
    {
        return clientSecret;
    }
}
