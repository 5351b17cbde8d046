// Stand-in for Stripe PaymentSheet's form requirements (com.stripe.android.paymentsheet.forms):
// open marker interfaces, implemented by the app's own Delayed and ShippingAddress objects.
package com.stripe.android.paymentsheet.forms

import android.os.Parcelable

/**
 * A requirement for paying with a payment intent.
 */
interface PIRequirement : Parcelable

/**
 * A requirement for saving a payment method with a setup intent.
 */
interface SIRequirement : Parcelable
