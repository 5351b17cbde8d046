/*
 * Lets the user pick a place on the map, then navigates with that place and its own received
 * openMode through actionCreateFavoriteFragment.
 */
package io.quabevan.zoov.view.map.pin_on_map

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.model.trip.Place

class PinOnMapFavoriteFragment : BasePinOnMapFragment(){

    private val args by navArgs<PinOnMapFavoriteFragmentArgs>()

    override fun onAddressSelected(place: Place) {
        val action = PinOnMapFavoriteFragmentDirections.actionCreateFavoriteFragment(place, args.openMode)
        findNavController().navigate(action)
    }

}
