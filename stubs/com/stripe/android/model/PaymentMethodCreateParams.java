// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. What makes a payment method: a card, checked as the SDK checks it before
// it is sent (the number by the Luhn check, the expiry as this month or later).
package com.stripe.android.model;

import java.util.Calendar;

public final class PaymentMethodCreateParams
{
    private final Card card;

    private PaymentMethodCreateParams(Card card)
    {
        this.card = card;
    }

    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails)
    {
        // The billing details are dropped here; Stripe's params keep and send them.
        return new PaymentMethodCreateParams(card);
    }

    /** Returns the payment method that the card makes, or throws naming the field that is wrong. */
    public PaymentMethod toPaymentMethod()
    {
        String number = card.number == null ? "" : card.number.replaceAll("[ -]", "");
        if (!number.matches("[0-9]{12,19}") || !passesLuhn(number)) {
            throw new IllegalArgumentException("Invalid card number: it fails the Luhn check.");
        }
        Calendar now = Calendar.getInstance();
        int year = card.expYear == null ? 0 : card.expYear < 100 ? 2000 + card.expYear : card.expYear;
        int month = card.expMonth == null ? 0 : card.expMonth;
        if (month < 1 || month > 12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            throw new IllegalArgumentException("Invalid card expiry: not a month from now on.");
        }
        // The id is a local hash of the card; Stripe's servers issue real ids.
        return new PaymentMethod("pm_" + Integer.toHexString((number + "/" + month + "/" + year).hashCode()));
    }

    private static boolean passesLuhn(String number)
    {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
