/*
 * Lets the user pick an address by pinning a map point, then navigates according to the field
 * being edited. In onViewCreated, a clicked point passed in the arguments moves the camera and
 * sets the helper text for departure or destination before the base setup runs. When
 * onAddressSelected receives a place, the open mode decides the next screen. MODIFY_DEPARTURE
 * returns to search with the new departure. The other modes go straight to the estimate with the
 * place as destination.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.search_address.OpenMode

class PinOnMapSearchAddressFragment : BasePinOnMapFragment() {

    /**
     * Lazily reads the fragment's arguments the first time it is used.
     */
    private val navArgs by navArgs<PinOnMapSearchAddressFragmentArgs>()

    fun getArgs(): PinOnMapSearchAddressFragmentArgs {
        return navArgs
    }

    override fun onAddressSelected(place: Place) {
        // This when is used as an expression with no else branch, so it must cover every OpenMode
        // value. Adding a new value means adding a branch here.
        val directions = when (getArgs().openMode) {
            // The new departure replaces the old one and the existing arrival is kept. openMode is
            // reset to NULL so the search screen opens in its default mode.
            OpenMode.MODIFY_DEPARTURE -> PinOnMapSearchAddressFragmentDirections.actionSearchFragment(
                departure = place,
                openMode = OpenMode.NULL,
                arrival = getArgs().arrival
            )
            // NULL is handled the same as MODIFY_DESTINATION: the picked place becomes the
            // destination and the departure from the arguments is carried along.
            OpenMode.NULL, OpenMode.MODIFY_DESTINATION -> PinOnMapSearchAddressFragmentDirections.actionEstimateFragment(
                selectedDestination = place,
                selectedDeparture = getArgs().departure
            )
        }
        findNavController().navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a clicked point, the camera does not move and neither text field is changed.
        getArgs().clickedPoint?.let {
            moveCameraToPoint(it)
            when (getArgs().openMode) {
                OpenMode.MODIFY_DEPARTURE -> {
                    searchHint = null
                    searchBottomHelper = getString(R.string.pin_on_map_instruction_departure)
                }
                OpenMode.NULL, OpenMode.MODIFY_DESTINATION -> {
                    searchHint = null
                    searchBottomHelper = getString(R.string.pin_on_map_instruction_destination)
                }
            }
        }
        // Both fields are assigned before super.onViewCreated runs, so any base setup that reads
        // them sees the new values.
        super.onViewCreated(view, savedInstanceState)
    }
}
