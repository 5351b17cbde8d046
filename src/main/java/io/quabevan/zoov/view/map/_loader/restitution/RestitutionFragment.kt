/*
 * Ends a started trip from a waiting screen. Unless the screen was opened from the socket,
 * onViewCreated starts a chain: connectToBike reuses or opens a BLE link, processEndTrip checks
 * the last known location, endTripWithLocation reads the stack-in status over BLE, and
 * checkEndTripTimeout sends the END request through the WebSocket and waits. The fields location
 * and bikeStacked are filled along this path and read when the request is built, so
 * endTripWithLocation must run before checkEndTripTimeout. An invalid location, or a loading state
 * still at WAITING_FOR_END after the wait, shows an error and pops the screen.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mapbox.geojson.Point
import io.quabevan.zoov.R
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.trip.model.request.Device
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.databinding.FragmentStartAndEndBinding
import io.quabevan.zoov.service.map.LocationEnabler
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoov.viewmodel.MainViewModel.Loading
import io.quabevan.zoovble.ZoovBLE
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class RestitutionFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {
  val navArgs: RestitutionFragmentArgs by navArgs()
  private val viewModelDelegate = activityViewModels<MainViewModel>()
  val viewModel: MainViewModel
    get() = viewModelDelegate.value
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    ZoovLog.TRIP.e("Error restitution $throwable")
  }
  fun getHandler() = exceptionHandler

  private var _binding: FragmentStartAndEndBinding? = null
  /**
   * Throws IllegalStateException if read before onCreateView sets _binding.
   */
  val binding get() = checkNotNull(_binding)

  /**
   * Stays null when BLE is not connected or the stack-in callback reports no value, and is sent as
   * null in EndRequest.
   */
  private var bikeStacked: Boolean? = null
  lateinit var location: Point

  fun connectToBike() {
    ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(requireContext())

    val bikeData = ZoovBLE.bikeData.value
    if (bikeData != null) {
      if (bikeData.isConnected) {
        ZoovLog.BLE.i("End trip with bike already connected")
        processEndTrip()
        return
      } else {
        // A known but disconnected bike is dropped so that connect below opens a fresh link.
        ZoovBLE.disconnect()
      }
    }

    // Both callbacks call processEndTrip, so the end flow continues whatever the connection
    // outcome.
    ZoovBLE.connect(navArgs.startedTrip!!.bikeSerialNumber, { processEndTrip() }) {
      processEndTrip()
    }
  }

  fun endTripWithLocation(location: Location?) {
    ZoovLog.TRIP.i("Get Bike stack-in info to verify end trip over BLE")
    // The non-null assertion throws on a null location; processEndTrip passes only the location of
    // an update that passed isValid.
    this.location = location!!.toPoint()

    if (ZoovBLE.isConnected()) {
      // This will get STACK_IN status
      ZoovBLE.bikeIsStacked({
        bikeStacked = it
        // Both callbacks lead to checkEndTripTimeout; only this one sets bikeStacked.
        checkEndTripTimeout()
      }) { checkEndTripTimeout() }
    } else {
      checkEndTripTimeout()
    }
  }

  fun checkEndTripTimeout() {
    // Uses a new main-thread scope; any thrown error is only logged by exceptionHandler.
    CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
      onEndTripWithBackAndBLE()
      // The wait ends after at most 20 seconds; if the loading state was not moved off
      // WAITING_FOR_END meanwhile, the end is treated as failed.
      if (viewModel.loading.value == Loading.WAITING_FOR_END) {
        showErrorMessage(getString(R.string.error_message_error_occurred))
        findNavController().popBackStack()
      }
    }
  }

  // Sends the END query and waits up to 20 seconds
  suspend fun onEndTripWithBackAndBLE() = withTimeoutOrNull(20000L) {
    suspendCancellableCoroutine<Boolean> {
      // Set before sending the query so the check in checkEndTripTimeout can tell whether the
      // state changed during the wait.
      viewModel.loading.postValue(Loading.WAITING_FOR_END)
      WebSocket.endQuery(
        EndRequest(
          bikeStacked,
          Device.createAndroidDevice(),
          location,
          ZoovBLE.isConnected(),
          navArgs.startedTrip!!.id
        )
      )
    }
  }

  fun processEndTrip() {
    // Guards the MainActivity cast and navigation below; without an activity nothing happens.
    if (activity == null) {
      ZoovLog.UI.e("Restitution Fragment -> processEndTrip activity is null")
      return
    }

    val locationUpdate = viewModel.liveDataLocation.value
    if (locationUpdate != null && locationUpdate.isValid()) {
      // Location is ok we can end trip
      endTripWithLocation(locationUpdate.location)
      return
    }

    // Request the location again and report that it was not detected
    LocationEnabler(activity as MainActivity, viewModel)
      .apply { initWithLastLocation = false }
      .verifyAndAskPermission()
    // The user leaves this screen and must start the end again once a location is available.
    showErrorMessage(getString(R.string.error_message_location_not_detected))

    findNavController().popBackStack()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentStartAndEndBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.title.text = getString(R.string.end_trip_waiting_title)
    binding.subtitle.text = getString(R.string.end_trip_waiting_subtitle)

    // When opened from the socket, this fragment starts nothing and only shows the waiting texts.
    if (!navArgs.comesFromSocket) {
      connectToBike()
    }

    disableBackAction()
  }
}
