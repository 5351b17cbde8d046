@file:JvmName("UserKt")

package io.quabevan.zoov.model.user

import io.quabevan.zoov.model.trip.isSharingSubscription

fun User.isSubscribedToSharing(): Boolean = discount.orEmpty().any { it.isSharingSubscription }
/**
 * A null wallet counts as 0, so a customer with no default method and a null wallet cannot pay.
 */
val User.Customer.canPay: Boolean get() = this.defaultPaymentMethod != null || (this.wallet ?: 0) > 0
