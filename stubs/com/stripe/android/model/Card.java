// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. A card as the user typed it.
package com.stripe.android.model;

public final class Card
{
    final String number;
    final Integer expMonth;
    final Integer expYear;

    private Card(String number, Integer expMonth, Integer expYear)
    {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
    }

    /**
     * Ignores cvc, which Stripe's Card keeps.
     */
    public static Card create(String number, Integer expMonth, Integer expYear, String cvc)
    {
        return new Card(number, expMonth, expYear);
    }

    public Card toPaymentMethodParamsCard()
    {
        return this;
    }
}
