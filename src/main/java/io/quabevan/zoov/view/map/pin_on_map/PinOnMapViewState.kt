/*
 * Three view states: initializing, loading, or an address holding a resolved Place.
 */
package io.quabevan.zoov.view.map.pin_on_map

import io.quabevan.zoov.model.trip.Place

sealed class PinOnMapViewState {
    object Initializing : PinOnMapViewState()
    object Loading : PinOnMapViewState()
    class Address(val place: Place) : PinOnMapViewState()
}
