/*
 * Reacts to a bike id emitted by the inherited view model. If the scan was started for RFID, it
 * pops back and leaves the id for the previous screen; otherwise it navigates forward with the
 * bike id and a TripFlow built from the estimate.
 */
package io.quabevan.zoov.view.map

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.utils.log.ZoovLog

class DirectScanFragment : QrCodePairingFragment() {
    val args: DirectScanFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.bikeId.observe(viewLifecycleOwner) {
            // -1 marks that no bike is pending; resetting to -1 first means a value delivered
            // again is skipped instead of navigating twice.
            if (it != -1) {
                viewModel.changeBikeId(-1)
                if (!isAdded) {
                    ZoovLog.QR_CODE.w("Bike detected ($it) but fragment is closed")
                    return@observe
                }
                val directions = DirectScanFragmentDirections.actionNext(
                    it,
                    TripFlow(args.estimation),
                    true,
                    false
                )
                if (args.scanForRFID) {
                    // This is written before popBackStack so that the previous entry's handle
                    // holds the id under KEY_BIKE_ID when that screen comes back.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        KEY_BIKE_ID,
                        it
                    )
                    // Hand the scanned bike id back to the previous screen
                    findNavController().popBackStack()
                } else {
                    findNavController().navigate(directions)
                }
            }
        }
    }

    companion object {
        val KEY_BIKE_ID: String = "BIKE_ID"
    }
}
