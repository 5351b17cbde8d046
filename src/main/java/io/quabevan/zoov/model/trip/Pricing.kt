package io.quabevan.zoov.model.trip

val Pricing.isSharingSubscription
    get() = when (this.type) {
        Pricing.Kind.USER_SUBSCRIPTION, Pricing.Kind.ROLE_SUBSCRIPTION -> true
        else -> false
    }
