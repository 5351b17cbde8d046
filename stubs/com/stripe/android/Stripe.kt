// Stand-in for the Stripe Android SDK's client (com.stripe.android), a billing service: card fields
// become payment methods, but there is no payment service here, so confirming a payment or a setup
// answers unpaid (FAILED) unless a test set Stripe.confirmationsSucceed. A confirmation goes
// through PaymentRelayActivity (declared in the manifest) and comes back in onActivityResult.
package com.stripe.android

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import backend.PaymentProvider
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.PaymentRelayActivity

class Stripe(context: Context, private val publishableKey: String) {

    private val context: Context = context.applicationContext ?: context

    /**
     * A payment method for valid card fields, created at the payment provider (backend.PaymentProvider),
     * an error for invalid ones.
     */
    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        // Answers the callback before returning, on the caller's thread, and ignores
        // idempotencyKey and stripeAccountId; the Stripe SDK calls back later, after a network
        // request.
        val reason = paymentMethodCreateParams.card.invalidReason()
        if (reason != null) {
            callback.onError(IllegalArgumentException(reason))
        } else {
            val card = paymentMethodCreateParams.card
            callback.onSuccess(PaymentMethod(PaymentProvider.create(CardBrand.fromCardNumber(card.number).code, card.number!!,
                card.expiryMonth!!, card.expiryYear!!)))
        }
    }

    fun confirmPayment(activity: ComponentActivity, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(paymentRelayIntent(confirmPaymentIntentParams), PAYMENT_REQUEST_CODE)
    }

    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(paymentRelayIntent(confirmPaymentIntentParams), PAYMENT_REQUEST_CODE)
    }

    fun handleNextActionForSetupIntent(fragment: Fragment, clientSecret: String) {
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(relayIntent(clientSecret, null), SETUP_REQUEST_CODE)
    }

    private fun paymentRelayIntent(params: ConfirmPaymentIntentParams) =
        relayIntent(params.clientSecret, params.paymentMethodId)

    private fun relayIntent(clientSecret: String, paymentMethodId: String?) =
        Intent(context, PaymentRelayActivity::class.java)
            .putExtra(EXTRA_CLIENT_SECRET, clientSecret)
            .putExtra(EXTRA_PAYMENT_METHOD_ID, paymentMethodId)
            .putExtra(EXTRA_OUTCOME, if (confirmationsSucceed) StripeIntentResult.Outcome.SUCCEEDED else StripeIntentResult.Outcome.FAILED)

    /**
     * False for a request code that isn't a payment confirmation's; else answers the callback.
     */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE) return false
        val result = readResult(data) ?: run {
            callback.onError(IllegalStateException("The payment confirmation gave no result"))
            return true
        }
        val paymentMethodId = data!!.getStringExtra(EXTRA_PAYMENT_METHOD_ID)
        val intent = PaymentIntent(result.first, result.second, paymentMethodId, paymentMethodId?.let { PaymentMethod(it) })
        callback.onSuccess(PaymentIntentResult(intent, result.third))
        return true
    }

    /**
     * False for a request code that isn't a setup's; else answers the callback.
     */
    fun onSetupResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<SetupIntentResult>): Boolean {
        if (requestCode != SETUP_REQUEST_CODE) return false
        val result = readResult(data) ?: run {
            callback.onError(IllegalStateException("The setup confirmation gave no result"))
            return true
        }
        val error = if (result.third == StripeIntentResult.Outcome.SUCCEEDED) null
            else SetupIntent.Error("No payment service here: the card could not be set up")
        callback.onSuccess(SetupIntentResult(SetupIntent(result.first, result.second, null, error), result.third))
        return true
    }

    /**
     * The intent id (the client secret's part before "_secret_"), its status and the outcome.
     */
    private fun readResult(data: Intent?): Triple<String, StripeIntent.Status, Int>? {
        val clientSecret = data?.getStringExtra(EXTRA_CLIENT_SECRET) ?: return null
        val outcome = data.getIntExtra(EXTRA_OUTCOME, StripeIntentResult.Outcome.FAILED)
        val status = if (outcome == StripeIntentResult.Outcome.SUCCEEDED) StripeIntent.Status.Succeeded
            else StripeIntent.Status.RequiresPaymentMethod
        return Triple(clientSecret.substringBefore("_secret_"), status, outcome)
    }

    companion object {
        private const val PAYMENT_REQUEST_CODE = 6000
        private const val SETUP_REQUEST_CODE = 6001
        private const val EXTRA_CLIENT_SECRET = "stripe.clientSecret"
        private const val EXTRA_PAYMENT_METHOD_ID = "stripe.paymentMethodId"
        private const val EXTRA_OUTCOME = "stripe.outcome"

        /**
         * Set only by tests: confirmations and payment sheets then succeed.
         */
        @JvmStatic
        @Volatile
        var confirmationsSucceed = false
    }
}

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
