/*
 * A place entry with optional address text and no location, marked by specialType as either a
 * pin-on-map item or a my-location item.
 */
package io.quabevan.zoov.view.search_address

import io.quabevan.zoov.model.location.GenericPlaceWithoutLocation

data class SearchAddressSpacial(
        override val placeId: String? = null,
        override var addressPrimary: String? = null,
        override var addressSecondary: String? = null,
        override var addressFull: String? = null,
        var specialType: Type
) : GenericPlaceWithoutLocation {
    enum class Type {
        PIN_ON_MAP,
        MY_LOCATION
    }
}
