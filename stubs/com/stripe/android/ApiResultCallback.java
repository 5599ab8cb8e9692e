// Stand-in for the Stripe Android SDK, whose servers no machine here reaches: it does the
// client's part locally. What a call answers.
package com.stripe.android;

public interface ApiResultCallback<R>
{
    void onSuccess(R result);

    void onError(Exception e);
}
