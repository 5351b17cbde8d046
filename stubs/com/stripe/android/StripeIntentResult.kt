// Stand-in for the Stripe Android SDK's confirmation results (com.stripe.android).
package com.stripe.android

import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent

abstract class StripeIntentResult<out T : StripeIntent> internal constructor(val intent: T, val outcome: Int) {

    /**
     * These values match the library's, which also has UNKNOWN (0) and TIMEDOUT (4).
     */
    object Outcome {
        const val SUCCEEDED = 1
        const val FAILED = 2
        const val CANCELED = 3
    }

    override fun toString() = "${javaClass.simpleName}(${intent.id}, ${intent.status}, outcome=$outcome)"
}

class PaymentIntentResult internal constructor(intent: PaymentIntent, outcome: Int) : StripeIntentResult<PaymentIntent>(intent, outcome)

class SetupIntentResult internal constructor(intent: SetupIntent, outcome: Int) : StripeIntentResult<SetupIntent>(intent, outcome)
