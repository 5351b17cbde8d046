/*
 * Creates Stripe clients from the publishable key held by PaymentConfiguration and starts
 * payment-intent confirmation from an activity or a fragment. Each full confirmPayment overload
 * first initialises the global PaymentAuthConfig with a 3DS2 config that has a 5 timeout and a
 * smaller label font. It then builds ConfirmPaymentIntentParams from the payment method id and
 * client secret and hands them to a new Stripe instance along with the host. The PaymentInfo
 * overloads only unpack the model. Nothing is returned; the Stripe call starts the flow on the
 * given host.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentAuthConfig.Stripe3ds2LabelCustomization
import com.stripe.android.PaymentAuthConfig.Stripe3ds2UiCustomization
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.utils.log.ZoovLog

/**
 * PaymentConfiguration must have been initialised before this call, otherwise getInstance throws.
 */
fun getStripe(context: Context): Stripe = Stripe(context, PaymentConfiguration.getInstance(context).publishableKey)

/**
 * requireContext throws when the fragment is not attached.
 */
fun getStripe(fragment: Fragment): Stripe = getStripe(fragment.requireContext())

/**
 * Only the label font size, 12, is customised; other 3DS2 UI elements keep Stripe defaults.
 */
fun getStripePaymentAuthConfig(): Stripe3ds2UiCustomization = Stripe3ds2UiCustomization.Builder()
        .setLabelCustomization(Stripe3ds2LabelCustomization.Builder()
                .setTextFontSize(12)
                .build())
        .build()

/**
 * The !! throws NullPointerException when PaymentInfo has no payment method id.
 */
fun confirmPayment(activity: AppCompatActivity, stripe: PaymentInfo) =
        confirmPayment(activity, stripe.paymentMethodId!!, stripe.secret)

fun confirmPayment(activity: AppCompatActivity, paymentMethodId: String, secret: String) {
    ZoovLog.PAYMENT.i("Start payment confirmation")

    // PaymentAuthConfig.init sets process-wide state, so it is repeated before every confirmation,
    // and the config applies to the confirmation that follows.
    PaymentAuthConfig.init(
            PaymentAuthConfig.Builder()
                    .set3ds2Config(
                            PaymentAuthConfig.Stripe3ds2Config.Builder()
                                    .setTimeout(5)
                                    .apply {
                                        setUiCustomization(getStripePaymentAuthConfig())
                                    }
                                    .build())
                    .build())

    ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, secret).run {
        // A new Stripe instance is built on every call.
        getStripe(activity).confirmPayment(activity, this)
    }
}

/**
 * The !! throws NullPointerException when PaymentInfo has no payment method id.
 */
fun confirmPayment(fragment: Fragment, stripe: PaymentInfo) =
        confirmPayment(fragment, stripe.paymentMethodId!!, stripe.secret)

fun confirmPayment(fragment: Fragment, paymentMethodId: String, secret: String) {
    ZoovLog.PAYMENT.i("Start payment confirmation")

    PaymentAuthConfig.init(
            PaymentAuthConfig.Builder()
                    .set3ds2Config(
                            PaymentAuthConfig.Stripe3ds2Config.Builder()
                                    .setTimeout(5)
                                    .apply {
                                        setUiCustomization(getStripePaymentAuthConfig())
                                    }
                                    .build())
                    .build())

    ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, secret).run {
        // Same steps as the activity overload, but the fragment is passed to Stripe as the host.
        getStripe(fragment).confirmPayment(fragment, this)
    }
}
