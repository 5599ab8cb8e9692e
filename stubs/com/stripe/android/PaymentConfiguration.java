// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. The publishable key that the app set.
package com.stripe.android;

public final class PaymentConfiguration
{
    private static PaymentConfiguration instance;
    private final String publishableKey;

    private PaymentConfiguration(String publishableKey)
    {
        this.publishableKey = publishableKey;
    }

    public static void init(String publishableKey)
    {
        instance = new PaymentConfiguration(publishableKey);
    }

    public static PaymentConfiguration getInstance()
    {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized: call init first");
        }
        return instance;
    }

    public String getPublishableKey()
    {
        return publishableKey;
    }
}
