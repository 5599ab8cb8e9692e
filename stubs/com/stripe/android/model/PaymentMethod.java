// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. A payment method made from a card.
package com.stripe.android.model;

public final class PaymentMethod
{
    public final String id;

    public PaymentMethod(String id)
    {
        this.id = id;
    }

    /**
     * Holds nothing here; Stripe's BillingDetails carries address, email, name and phone.
     */
    public static final class BillingDetails
    {
    }
}
