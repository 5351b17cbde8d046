package io.quabevan.zoov.model.location

/**
 * Generic Place data (minimum) without a location
 */
interface GenericPlaceWithoutLocation {

    /**
     * Every field may be null, so callers must handle a place that has no id or no address text.
     */
    val placeId: String?

    val addressPrimary: String?

    val addressSecondary: String?

    val addressFull: String?
}
