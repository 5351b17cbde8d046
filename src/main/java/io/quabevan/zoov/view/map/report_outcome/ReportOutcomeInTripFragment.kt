/*
 * Ends a trip from the report-outcome screen. Once the view exists, it asks the bike over
 * Bluetooth whether it is stacked, builds an EndRequest from that answer, the last known location
 * and the navigation arguments, and sends it over the WebSocket. handleEndResponse is the later
 * step: it receives the server's EndResponse, disconnects Bluetooth and moves to the trip summary.
 * The tripId and errorCode come from ReportOutcomeInTripFragmentArgs through navArgs.
 */
package io.quabevan.zoov.view.map.report_outcome

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.trip.model.request.Device
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.model.error.TripError
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomLoaderFragment
import io.quabevan.zoovble.ZoovBLE

class ReportOutcomeInTripFragment : BaseBottomLoaderFragment<ReportOutcomeInTripFragment.ReportOutcomeListener>() {

    interface ReportOutcomeListener : BaseBottomFragment.BaseBottomFragmentListener

    val args: ReportOutcomeInTripFragmentArgs by navArgs()

    /**
     * Both outcomes of the Bluetooth stack check end here; the error path forces stackedByMistake
     * to false and supplies a message.
     */
    fun endTrip(stackedByMistake: Boolean = false, message: String? = null) {
        ZoovLog.TRIP.i("Report outcome: end trip")

        // Get current location
        val lastLocation = mainViewModel.liveDataLocation.value!!

        // Create request
        val request = EndRequest(
            stackedByMistake = stackedByMistake,
            device = Device.createAndroidDevice(),
            location = lastLocation.location.toPoint(),
            bluetoothConnected = ZoovBLE.isConnected(),
            tripId = args.tripId
        )

        // Set errors
        if (args.errorCode == TripError.ErrorCode.EMERGENCY_END_TRIP) {
            // The emergency code always gets this fixed text, and any message passed in is
            // ignored.
            request.errors = listOf(
                TripError(
                    args.errorCode.code,
                    "Emergency end trip"
                )
            )
        } else {
            // Otherwise the text is the passed message or, when that is null, the enum constant's
            // name; for example, a Bluetooth error with no message gives "Unable to get bike stack
            // status".
            request.errors = listOf(
                TripError(
                    args.errorCode.code,
                    message ?: args.errorCode.name
                )
            )
        }

        sendEndRequest(request)
    }

    fun sendEndRequest(request: EndRequest) {
        WebSocket.endQuery(request)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stack check starts on every view creation, so a recreated view sends a further end
        // request.
        checkBikeStacked()
    }

    fun handleEndResponse(end: EndResponse) {

        // Disconnect ble
        ZoovBLE.disconnect()

        // Navigation
        end.trip?.let {
            // The trip from the response becomes the summary screen's argument.
            val action = ReportOutcomeInTripFragmentDirections.actionTripSummaryFragment(it)
            findNavController().navigate(action)
        } ?: run {
            // With no trip the error is only logged, so the fragment stays where it is even though
            // Bluetooth has already been disconnected.
            ZoovLog.API.e("Fatal: missing trip in end response")
        }
    }

    fun checkBikeStacked() {
        ZoovLog.TRIP.i("Start report outcome process with args: $args")

        // Get stacked status from bike
        ZoovBLE.bikeIsStacked(
            onSuccess = ::endTrip,
            onError = {
                endTrip(stackedByMistake = false, message = it.message ?: "Unable to get bike stack status")
            }
        )
    }
}
