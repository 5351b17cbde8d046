package io.quabevan.zoov.view.map.pause

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.view.map.QrCodePairingFragment

/**
 * Scans a QR code and only lets the paused trip resume when the scanned bike matches the trip's
 * bike.
 */
class PauseScanFragment : QrCodePairingFragment() {

    val args: PauseScanFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is the lifecycle owner, so the observer is removed when the view is destroyed.
        viewModel.bikeId.observe(viewLifecycleOwner, this::handleBikeId)
    }

    private fun handleBikeId(id: Int?) {
        // -1 means the bike id was reset; a null id still goes on to the mismatch error
        if (id == -1) return
        // Resetting to -1 before checking stops the same scanned id from being handled twice when
        // the value is observed again.
        viewModel.changeBikeId(-1)
        // The compared field is bikeSerialNumber, so the scanned id must be the bike's serial
        // number, not another id.
        if (id != args.pausedTrip.bikeSerialNumber) {
            val errorMessage = getString(R.string.error_trip_wrong_bike_free_floating, args.pausedTrip.bikeSerialNumber.toString())
            showErrorMessage(errorMessage)
            return
        }

        // Passes the same paused trip on so the resume screen works on the trip that was paused.
        val action = PauseScanFragmentDirections.actionResumeAndConnectFragment(args.pausedTrip)
        findNavController().navigate(action)
    }
}
