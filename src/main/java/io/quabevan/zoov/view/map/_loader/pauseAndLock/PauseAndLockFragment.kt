/*
 * Pauses a trip by connecting to the bike over BLE and asking the view model to pause it. The view
 * model is initialised from the nav args, then connect reuses a live bike connection or opens a
 * new one that calls setPause on success and onBleError on failure. Success marks the trip paused,
 * navigates on and disconnects. An invalid trip status disconnects and returns to the splash
 * loader. Other failures show one modal: retry reconnects, while cancel logs the failure,
 * navigates up and calls ZoovBLE.startTrip.
 */
package io.quabevan.zoov.view.map._loader.pauseAndLock

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.HapticFeedbackHelper
import io.quabevan.zoov.utils.log.FileLoggingTree
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.ModalError
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.BaseBottomLoaderFragment
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import splitties.init.appCtx
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class PauseAndLockFragment :
    BaseBottomLoaderFragment<PauseAndLockFragment.PauseAndLockListener>() {
    val navArgs: PauseAndLockFragmentArgs by navArgs()
    val viewModel: PauseAndLockViewModel by viewModels()

    interface PauseAndLockListener : BaseBottomFragment.BaseBottomFragmentListener

    var dialog: ModalError? = null

    fun showError(errorBody: String) {
        // Errors arriving while a modal is open are dropped, so the dialog field only changes when
        // a new modal is actually shown.
        if (dialog?.isShowing() == true) {
            // Prevent multiple dialog show
            return
        }

        // Here it is safe to assume the context is not null (except special race condition)
        requireContext().let {
            val errorDialog = ModalError(it, layoutInflater).apply {
                setIcon(R.mipmap.icon_attention)
                setTitle(errorBody)
                setBlueButton(R.string.error_trip_pause_unstack_cta_cancel) { cancelPause() }
                // Retry reruns the whole connect flow, which calls setPause at once if the bike is
                // still connected.
                setGreenButton(R.string.error_trip_pause_unstack_cta_retry) { connect() }
                setCancelListener { cancelPause() }
            }
            errorDialog.show()
            dialog = errorDialog
        }
    }

    /**
     * Used both by the cancel button and by dismissing the modal, so both paths log a failure and
     * leave the screen.
     */
    fun cancelPause() {
        logPauseFailure()
        findNavController().navigateUp()
        ZoovBLE.startTrip()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before connect, because setPause goes through the view model as soon as a
        // connection exists.
        viewModel.init(args = navArgs)

        connect()
    }

    fun setPause() {
        // The result pair holds a status first and an error second; a non-null error is handled
        // before the status is looked at.
        viewModel.pause { result ->
            val error = result.second
            if (error != null) {
                if (error is ServiceError.TripServiceError &&
                    error.code == ErrorCode.TripErrorCode.INVALID_TRIP_STATUS
                ) {
                    // The trip can no longer be paused: restart from the splash screen
                    ZoovBLE.disconnect()
                    logPauseFailure()
                    findNavController()
                        .navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
                    return@pause
                }
                if (error is BikeError && error.code == BikeErrorCode.BIKE_TOO_FAST_TO_LOCK) {
                    showError(appCtx.getString(R.string.error_trip_pause_too_fast_to_lock))
                } else {
                    // UnknownHostException and SocketTimeoutException are IOException subtypes, so
                    // all three give the no-internet text. Only getUserMessage can yield null, and
                    // then no modal is shown.
                    val msg: String? = when (error) {
                        is ServiceError.TripServiceError -> {
                            ErrorCode.getUserMessage(appCtx, error, 0)
                        }
                        is UnknownHostException,
                        is IOException,
                        is SocketTimeoutException -> {
                            appCtx.getString(R.string.error_no_internet)
                        }
                        else -> {
                            appCtx.getString(R.string.error_message_error_occurred)
                        }
                    }
                    msg?.let { showError(it) }
                }
            } else if (result.first != null) {
                when (result.first) {
                    PauseAndLockViewModel.PauseStatus.SUCCESS -> {
                        logPauseSuccess()
                        view?.performHapticFeedback(HapticFeedbackHelper.confirm)
                        // Sets PAUSED on the nav-arg trip object itself before passing it to the
                        // next destination.
                        val trip = navArgs.trip.apply { status = Trip.Status.PAUSED }
                        findNavController()
                            .navigate(PauseAndLockFragmentDirections.actionPauseFragment(trip))

                        // The bike is disconnected only after navigation, once the pause has
                        // succeeded.
                        ZoovBLE.disconnect()
                    }
                    // Unstack needs a user action, so the modal's retry button runs the connect
                    // and pause flow again.
                    PauseAndLockViewModel.PauseStatus.NEED_UNSTACK -> {
                        showError(getString(R.string.error_trip_pause_unstack_body))
                    }
                    else -> {}
                }
            }
        }
    }


    fun logPauseFailure() {
        Analytics.logEvent(context, "trip_pause_fail", "trip_id" to navArgs.trip.id)
    }

    fun logPauseSuccess() {
        Analytics.logEvent(context, "trip_pause_success", "trip_id" to navArgs.trip.id)
    }


    // -- Bluetooth Connection --

    fun onBleError(error: Throwable) {
        // Upload logs in Cloud Storage on error triggered
        FileLoggingTree.uploadPartialLogFileToGcs()
        // Shows the modal only while the fragment still has a context, so a late BLE failure after
        // leaving the screen shows nothing.
        context?.let {
            showError(getString(R.string.error_pause_bike_must_be_connected))
        }
    }

    fun connect() {
        ZoovLog.BLE.i(
            "Pause: set pause with BLE state: ${ZoovBLE.bleConnexionEvent?.value}"
        )
        // Throws if there is no session token. The URL and token are set on ZoovBLE before any
        // connect or pause call.
        val auth = Session.accessToken!!
        ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(requireContext())
        ZoovBLE.token = auth

        val bikeData = ZoovBLE.bikeData.value
        // Bike data that exists but reports no connection is disconnected first, so the new
        // connect starts fresh.
        if (bikeData != null) {
            if (bikeData.isConnected) {
                // Bike already connected
                ZoovLog.BLE.i("Pause trip with bike already connected")
                setPause()
                return
            }
            ZoovBLE.disconnect()
        }
        // setPause and onBleError are passed as callbacks, so setPause runs only after the link to
        // this trip's bike is up.
        ZoovBLE.connect(navArgs.trip.bikeSerialNumber, ::setPause, ::onBleError)
    }
}
