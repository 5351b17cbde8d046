package io.quabevan.zoov.model.location

/**
 * The address lines a place shows in a list, before its location is known (an autocomplete
 * prediction) or with it (GenericPlace).
 */
interface GenericPlaceWithoutLocation {
    val placeId: String?
    val addressPrimary: String?
    val addressSecondary: String?
    val addressFull: String?
}
