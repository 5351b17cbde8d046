package io.quabevan.zoov.model.trip

/**
 * Sums the distance of whichever route legs are present; absent legs count as zero.
 */
val Estimate.totalDistance: Double
    get() = listOfNotNull(
        route.walking1,
        route.cycling1,
        route.walking2,
    ).sumOf { it.distance }

/**
 * Sums leg durations, then converts the total to Long.
 */
val Estimate.totalDuration: Long
    get() = listOfNotNull(
        route.walking1,
        route.cycling1,
        route.walking2,
    ).sumOf { it.duration }.toLong()
