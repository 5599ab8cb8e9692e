// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. A confirmed setup intent.
package com.stripe.android;

import com.stripe.android.model.SetupIntent;

public final class SetupIntentResult
{
    private final SetupIntent intent;

    SetupIntentResult(SetupIntent intent)
    {
        this.intent = intent;
    }

    public SetupIntent getIntent()
    {
        return intent;
    }
}
