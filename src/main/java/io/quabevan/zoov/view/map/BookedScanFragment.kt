/*
 * Watches the inherited view model's bikeId and, for any value other than -1, resets it to -1 and
 * navigates to start-and-connect with a TripFlow built from the booking argument.
 */
package io.quabevan.zoov.view.map

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.model.trip.TripFlow

class BookedScanFragment : QrCodePairingFragment() {
    private val args: BookedScanFragmentArgs by navArgs()

    private fun onBikeIdChanged(bikeId: Int?) {
        if (bikeId == -1) return
        viewModel.changeBikeId(-1)
        val directions = BookedScanFragmentDirections.actionStartAndConnectFragment(
            bikeId!!,
            TripFlow(booking = args.booking),
            true,
            false
        )
        findNavController().navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once this view is destroyed.
        viewModel.bikeId.observe(viewLifecycleOwner, this::onBikeIdChanged)
    }
}
