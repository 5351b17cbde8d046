/*
 * A parcelable singleton that counts as a PIRequirement, but not as an SIRequirement.
 */
package com.stripe.android.paymentsheet.forms

import kotlinx.parcelize.Parcelize

@Parcelize
internal object ShippingAddress : PIRequirement
