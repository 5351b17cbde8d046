// Stand-in for Stripe's intents (com.stripe.android.model): a payment or setup intent as a
// confirmation left it.
package com.stripe.android.model

/**
 * Stripe's Status also has Canceled and RequiresAction.
 */
interface StripeIntent {
    val id: String?
    val status: Status?
    val paymentMethodId: String?

    enum class Status { RequiresPaymentMethod, RequiresCapture, Processing, Succeeded }
}

class PaymentIntent(
    override val id: String?,
    override val status: StripeIntent.Status?,
    override val paymentMethodId: String?,
    val paymentMethod: PaymentMethod?
) : StripeIntent

class SetupIntent(
    override val id: String?,
    override val status: StripeIntent.Status?,
    override val paymentMethodId: String?,
    val lastSetupError: Error?
) : StripeIntent {

    class Error(val message: String?)
}
