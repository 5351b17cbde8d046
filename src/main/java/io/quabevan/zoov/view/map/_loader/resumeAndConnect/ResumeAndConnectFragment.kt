/*
 * Resumes a paused trip by making sure a BLE link to that trip's bike is up, then asking the BLE
 * layer to resume the trip. When the view is created, startBleConnection reuses a link that is
 * already connected, or drops a stale one and connects to the bike serial number from the
 * navigation arguments. A successful connect leads to onUnlockBike, which checks the link state
 * before calling resumeTrip. Failure paths log a "trip_resume_fail" analytics event with the trip
 * id, show an error and navigate up.
 */
package io.quabevan.zoov.view.map._loader.resumeAndConnect

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomLoaderFragment
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import timber.log.Timber

class ResumeAndConnectFragment : BaseBottomLoaderFragment<ResumeAndConnectFragment.ResumeAndConnectListener>() {

    private val args: ResumeAndConnectFragmentArgs by navArgs()

    /**
     * Success callback passed to resumeTrip; it only writes a log line and triggers no navigation.
     */
    private object ResumeCompleteAction : () -> Unit {
        override fun invoke() {
            ZoovLog.TRIP.d("set resume complete")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startBleConnection()
    }

    private fun startBleConnection() {
        // A null bikeData falls through to a fresh connect. A connected bike skips connecting and
        // goes straight to the resume step. A known but unconnected bike is disconnected first.
        ZoovBLE.bikeData.value?.also {
            if (it.isConnected) {
                ZoovLog.BLE.i("Resume trip with bike already connected")
                onUnlockBike()
                return
            } else {
                ZoovBLE.disconnect()
            }
        }

        // The !! throws if no access token is stored. The url and token are assigned to ZoovBLE
        // before connect is called.
        val accessToken = Session.accessToken!!
        val url = AppSettings.BaseUrl.getComputedBaseUrl(requireContext())

        ZoovBLE.url = url
        ZoovBLE.token = accessToken

        ZoovLog.BLE.i("Resume: start resume process with BLE state: ${ZoovBLE.bleConnexionEvent?.value}")

        // The first lambda runs on a successful connect and the second on failure.
        ZoovBLE.connect(args.pausedTrip.bikeSerialNumber, { onUnlockBike() }, { onBleConnectError(it) })
    }

    private fun onBleConnectError(@Suppress("UNUSED_PARAMETER") e: Throwable) {
        logResumeFailure()
        // The error callback may arrive after the fragment is detached. The string lookup needs a
        // context and navigation needs an attached fragment, so both are skipped then.
        if (context != null) {
            val errorMessage = getString(R.string.error_message_ble_connection_failed)
            showErrorMessage(errorMessage)
            findNavController().navigateUp()
        }
    }

    private fun onUnlockBike() {
        // A link that is connected but whose last event is not ON_BLE_SYNC_SUCCESS is treated as a
        // failure, as is a missing link.
        if (!ZoovBLE.isConnected() || ZoovBLE.bleConnexionEvent?.value != BleConnectionEvent.ON_BLE_SYNC_SUCCESS) {
            Timber.e(Throwable("unlockBikeAndStartTrip() - BLE Service is null"))
            onBleUnlockError()
            return
        }

        ZoovBLE.resumeTrip(
            ResumeCompleteAction,
            ::onBleUnlockError
        )
    }

    /**
     * The default null lets onUnlockBike call this with no argument, while the same function also
     * serves as resumeTrip's error callback.
     */
    private fun onBleUnlockError(@Suppress("UNUSED_PARAMETER") e: Throwable? = null) {
        val errorMessage = getString(R.string.error_message_ble_connection_failed)
        showErrorMessage(errorMessage)
        logResumeFailure()
        findNavController().navigateUp()
    }

    private fun logResumeFailure() {
        Analytics.logEvent(context, "trip_resume_fail", "trip_id" to args.pausedTrip.id)
    }

    interface ResumeAndConnectListener : BaseBottomFragment.BaseBottomFragmentListener
}
