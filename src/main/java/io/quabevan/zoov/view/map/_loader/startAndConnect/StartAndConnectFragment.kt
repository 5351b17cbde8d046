/*
 * Starts a trip for the bike given in the navigation arguments once Bluetooth is on and allowed.
 * onViewCreated copies the bike id and trip data into the activity-wide view model, then either
 * calls onBluetoothReady at once or asks the user to enable Bluetooth. On API 31 and above, that
 * request first asks for the connect and scan permissions. onBluetoothReady sends a start request
 * over the WebSocket and waits ten seconds; if loading still reads WAITING_FOR_START, it shows an
 * error and pops the back stack. A payment result takes the same path, and startJob ensures only
 * one attempt runs at a time.
 */
package io.quabevan.zoov.view.map._loader.startAndConnect

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.trip.model.request.Device
import io.quabevan.zoov.api.trip.model.request.StartRequest
import io.quabevan.zoov.databinding.FragmentStartAndEndBinding
import io.quabevan.zoov.utils.extension.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.auth.StateRecoveryViewModel
import io.quabevan.zoov.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import pub.devrel.easypermissions.EasyPermissions

class StartAndConnectFragment: BaseFragment<BaseFragment.BaseFragmentListener>() {

    private var _binding: FragmentStartAndEndBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val recoveryViewModel by viewModels<StateRecoveryViewModel>()
    /**
     * Scoped to the activity, so bikeId, tripFlow and loading set here are seen by other screens
     * sharing it.
     */
    val viewModel: MainViewModel by activityViewModels()

    private val args: StartAndConnectFragmentArgs by navArgs()

    /**
     * Holds the running start attempt so it can be cancelled in onDestroyView and used to detect a
     * duplicate.
     */
    private var startJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentStartAndEndBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending timeout from showing an error or popping navigation
        // after the view is gone.
        startJob?.cancel()
        super.onDestroyView()
    }

    @Suppress("INACCESSIBLE_TYPE")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.in_trip_waiting_title)
        binding.subtitle.text = getString(R.string.in_trip_waiting_subtitle)
        viewModel.bikeId = args.bikeId

        viewModel.tripFlow = args.data

        if (view.context.hasBLEActivatedAndAuthorized()) {
            onBluetoothReady()
        } else {
            requestBluetoothEnable()
        }

        // Any string stored under "payment" in this entry's saved state handle restarts the start
        // attempt; the value itself is not used.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("payment")
            ?.observe(viewLifecycleOwner) { result ->
                onPaymentReceived(result)

            }
        disableBackAction()
    }

    /**
     * Builds the request from the arguments, device details and the last known location, which is
     * null if none is known. withTimeoutOrNull turns the 10,000 ms limit into a null result
     * instead of throwing.
     */
    private suspend fun onStartTripWithBackAndBLE(): Void? {
        var response: Void? = null
        // The continuation is never resumed here, so this always runs until the timeout
        withTimeoutOrNull(10000L) {
            response = suspendCancellableCoroutine { itt ->
                val request = StartRequest(
                    args.bikeId,
                    Device(
                        "android", Build.VERSION.RELEASE, Build.MODEL, Build.MANUFACTURER, "1.40.5-hotfix04", BuildConfig.RELEASE_TYPE.type),
                    mainViewModel.liveDataLocation.value?.location?.toPoint(),
                    getTripId(),
                    args.paymentMethodId
                )
                // Set before the query is sent, so the check after the timeout sees this state
                // unless something else changes loading meanwhile.
                viewModel.loading.postValue(MainViewModel.Loading.WAITING_FOR_START)
                WebSocket.startQuery(request)
            }
        }
        return response
    }

    private fun onBluetoothReady() {
        if (!args.comesFromSocketStart) {
            // Prevents a second request, for example when a payment result arrives while the first
            // attempt is still waiting.
            if (startJob?.isActive == true) return
            // The job is cancelled when the view is destroyed, so the popBackStack after the
            // timeout only runs while the fragment is on screen; failures are only logged by handler.
            startJob = CoroutineScope(Dispatchers.Main).launch(handler) {
                onStartTripWithBackAndBLE()
                // Loading still at WAITING_FOR_START after the wait means no reply moved it on, so
                // this counts as a failed start.
                if (viewModel.loading.value == MainViewModel.Loading.WAITING_FOR_START) {
                    showErrorMessage(getString(R.string.error_message_error_occurred))
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun requestBluetoothEnable() {
        ZoovLog.BLE.i("Asking user to enable Bluetooth [StartAndConnectFragment]")
        val rxPermissions = RxPermissions(this)
        // Android 12 (API 31) made BLUETOOTH_CONNECT and BLUETOOTH_SCAN runtime permissions, so
        // they are needed before the enable prompt.
        if (Build.VERSION.SDK_INT >= 31) {
            if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // Request code 103 is the one onActivityResult matches.
                startActivityForResult(enableBtIntent, 103)
                return
            }
            // requestEachCombined emits a single Permission that is granted only when both
            // permissions are granted.
            rxPermissions.requestEachCombined(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN).subscribe { permission ->
                onPermissionResult(permission)
            }
        } else {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 103)
        }
    }

    private fun onPermissionResult(permission: Permission) {
        // On denial nothing else happens, and the screen stays waiting.
        if (permission.granted) {
            // `permission.name` is granted!
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 103)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            103 -> {
                if (resultCode == Activity.RESULT_OK) {
                    onBluetoothReady()
                } else {
                    // A refusal shows the prompt again, so the user keeps being asked until
                    // Bluetooth is enabled.
                    requestBluetoothEnable()
                }
            }
        }
    }

    private fun onPaymentReceived(result: String?) {
        onBluetoothReady()
    }

    /**
     * Prefers the booking id over the estimation id, and returns null when neither is present.
     */
    private fun getTripId(): String? {
        return if (args.data?.booking != null) {
            args.data?.booking!!.id
        }
        else if (args.data?.estimation != null) {
            args.data?.estimation!!.id
        } else null
    }

    /**
     * Catches exceptions thrown inside startJob and logs them with their stack trace instead of
     * letting them crash the app.
     */
    val handler = CoroutineExceptionHandler { _, throwable ->
        ZoovLog.TRIP.e("Error start " + Log.getStackTraceString(throwable))
    }

}
