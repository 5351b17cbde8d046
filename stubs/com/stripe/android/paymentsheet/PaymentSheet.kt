// Stand-in for Stripe's PaymentSheet (com.stripe.android.paymentsheet), a billing service: there
// is no payment service here, so a payment answers Failed unless a test set
// Stripe.confirmationsSucceed.
package com.stripe.android.paymentsheet

import androidx.fragment.app.Fragment
import com.stripe.android.Stripe

class PaymentSheet(fragment: Fragment, private val callback: (PaymentSheetResult) -> Unit) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        // Answers at once with no sheet shown; configuration is ignored.
        callback(
            if (Stripe.confirmationsSucceed) PaymentSheetResult.Completed
            else PaymentSheetResult.Failed(IllegalStateException("No payment service here: the payment intent stays unpaid"))
        )
    }

    class Configuration(val merchantDisplayName: String, val customer: CustomerConfiguration? = null)

    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)
}

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}
