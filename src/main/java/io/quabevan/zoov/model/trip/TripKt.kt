/*
 * Extension properties on Trip, one testing its deposit's type, the other comparing deposit
 * location with arrival.
 */
@file:JvmName("TripKt")

package io.quabevan.zoov.model.trip

val Trip.isDepositVirtual: Boolean
    get() = deposit?.entityType == Pickup.EntityType.VIRTUAL && deposit?.productType
            ?: null === Pickup.ProductType.STACK

/**
 * With no deposit this compares null with arrival, so it is true exactly when arrival is also
 * null.
 */
val Trip.isFreeFloating: Boolean
    get() = deposit?.location == arrival
