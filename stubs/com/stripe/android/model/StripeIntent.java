// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. A setup or payment intent, named by its client secret.
package com.stripe.android.model;

public abstract class StripeIntent
{
    /**
     * Stripe's Status also has RequiresCapture ("requires_capture"), which is missing here.
     */
    public enum Status
    {
        RequiresPaymentMethod("requires_payment_method"),
        RequiresConfirmation("requires_confirmation"),
        RequiresAction("requires_action"),
        Processing("processing"),
        Succeeded("succeeded"),
        Canceled("canceled");

        public final String code;

        Status(String code)
        {
            this.code = code;
        }
    }

    private final String id;
    private final String clientSecret;
    private final Status status;

    StripeIntent(String id, String clientSecret, Status status)
    {
        this.id = id;
        this.clientSecret = clientSecret;
        this.status = status;
    }

    public String getId()
    {
        return id;
    }

    public String getClientSecret()
    {
        return clientSecret;
    }

    public Status getStatus()
    {
        return status;
    }
}
