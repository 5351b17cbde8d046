/*
 * Runs the in-trip screen of a bike ride. It shows remaining or traveled distance, battery, speed
 * and a chronometer, and it leads to the pause or end screens through confirmation modals.
 * onCreateView inflates the binding, then onViewCreated calls initMap, which registers the
 * LiveData observers; this order is needed because the observers and listeners read binding. A BLE
 * reconnection loop in the navigation view model runs between onStart and onStop. When that loop,
 * or a modal shown while Bluetooth is off, asks for Bluetooth, requestBluetoothEnable first gets
 * the Android 12+ Bluetooth permissions and then launches the system enable request.
 */
package io.quabevan.zoov.view.trip

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import b2pp.info.Info
import com.mapbox.geojson.Point
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentNavigationDestinationBinding
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.ModalError
import io.quabevan.zoov.view.BaseBottomSheetFragment
import io.quabevan.zoov.view.SettingsDebugActivity
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.util.extension.getBatteryCommunityComputed
import kotlin.math.max
import pub.devrel.easypermissions.EasyPermissions

class NavigationFragment : BaseTripFragment() {
    /**
     * Extends the base bottom-sheet listener with two map-mode switches; nothing in this fragment
     * calls them.
     */
    interface Listener : BaseBottomSheetFragment.BaseBottomSheetFragmentListener {
        fun onSetNormalMapMode()
        fun onSetNavigationMode()
    }

    /**
     * The started trip passed in by navigation; its data gives the start time, bike serial number
     * and arrival, and is forwarded to the pause and restitution screens.
     */
    private val navArgs: NavigationFragmentArgs by navArgs()

    private var _binding: FragmentNavigationDestinationBinding? = null
    /**
     * Non-null accessor; it throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentNavigationDestinationBinding get() = _binding!!

    /**
     * The confirmation modal currently built, kept so that repeated clicks are ignored while it
     * shows and so that onActivityResult can close it.
     */
    private var modal: ModalError? = null

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view; this must run after
     * onCreateView because it reads binding.
     */
    private fun initObservers() {
        ZoovBLE.bikeData.observe(viewLifecycleOwner) {
            onBikeDataChanged(it)
        }
        viewModel.totalDistance.observe(viewLifecycleOwner) {
            onTotalDistanceChanged(it)
        }
        viewModelNavigation.liveDataProgression.observe(viewLifecycleOwner) {
            onProgressionChanged(it)
        }
        binding.dataNavigation.apply {
            endButton.setOnClickListener { onEndButtonClick(it) }
            pauseButton.setOnClickListener { onPauseButtonClick(it) }
            time.setOnLongClickListener { onTimeLongClick(it) }
            // Passes the trip start as epoch milliseconds, or null when the trip has no start
            // date.
            initChronometer(time, navArgs.data.startedAt?.time)
        }
        initDashboard(binding.bikeDashboardView, binding.includeThumbnail, binding.includeMapActions)
    }

    private fun onProgressionChanged(progression: NavigationViewModel.Progression?) {
        progression ?: return
        // The remaining distance is only shown when the trip has an arrival point,
        // otherwise 'onTotalDistanceChanged()' shows the traveled distance
        if (viewModel.currentTrip.value?.arrival == null) return
        // Clamped at zero so overshooting the route never shows a negative value; e.g. 5200 m
        // total and 1500 m traveled gives 3.7 and shows "3.7".
        val distLeft = max(0f, progression.totalDistance - progression.traveledDistance) / 1000f

        // change text label at the same time to ensure UI consistency
        binding.dataNavigation.distUnit.text = getString(R.string.in_trip_distance_label)

        // String.format uses the default locale, so the decimal separator may be a comma.
        binding.dataNavigation.distance.text = "%.1f".format(distLeft)
    }

    private fun onTotalDistanceChanged(totalDistance: Int) {
        // When the trip has an arrival point, the remaining distance is shown by 'onProgressionChanged()' instead
        if (viewModel.currentTrip.value?.arrival != null) return
        // Adds the distance already stored on the trip to the observed value; e.g. 2000.0 + 1300 =
        // 3300 m, which shows as "3.3".
        val totalDistanceTrip = (viewModel.currentTrip.value?.distance ?: 0.0) + totalDistance
        val distKM = totalDistanceTrip / 1000

        // change text label at the same time to ensure UI consistency
        binding.dataNavigation.distUnit.text = getString(R.string.in_trip_distance_traveled_label)

        binding.dataNavigation.distance.text = "%.1f".format(distKM)
    }

    private fun onBikeDataChanged(bikeData: BikeData?) {
        bikeData ?: return

        // Null when the bike reports no community battery; otherwise the level is computed against
        // the assist cutoff state of charge.
        val batteryCommunity = bikeData.batteryCommunity?.let { bat ->
            bat.getBatteryCommunityComputed(bikeData.assistCutoffSoc)
        }

        // The computed level is shown only while the community battery status is STARTED; any
        // other status or a missing value shows the dash placeholder.
        val batteryToDisplay = if (bikeData.batteryCommunity?.status == Info.battery_status.STARTED && batteryCommunity != null) {
            batteryCommunity
        } else {
            null
        }

        binding.dataNavigation.battery.text = batteryToDisplay?.toString() ?: "––"
        // Raw speed is divided by 10, and a disconnected bike always shows 0 on both the dashboard
        // and the thumbnail.
        val speed = if (bikeData.isConnected) bikeData.speed / 10 else 0

        binding.bikeDashboardView.speed = speed
        binding.includeThumbnail.speedThumbnail.text = speed.toString()
    }

    private fun onEndButtonClick(view: View) {
        showEndDialog()
    }

    private fun onPauseButtonClick(view: View) {
        showPauseDialog()
    }

    private fun onTimeLongClick(view: View): Boolean {
        // FIXME Add this feature only in debug builds ?
        // Shortcut to open BLE debug panel
        if (BuildConfig.RELEASE_TYPE != BuildType.PROD && Session.hasPrivilege("apps.debug.ble_view")) {
            val intent = Intent(context, SettingsDebugActivity::class.java)
            context?.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * Initializes the map actions and the observers of the screen.
     * The given point and flag are currently not used.
     * */
    fun initMap(point: Point?, isStarting: Boolean = false) {
        val mapActions = binding.includeMapActions
        initMapActions(mapActions)

        initObservers()
    }

    // region BLE state handling

    private fun initBleReconnectionLoop() {
        // Without an attached context no loop starts; the callback lets the loop ask the user to
        // turn Bluetooth on.
        val ctx = context ?: return
        viewModelNavigation.initReconnectionLoop(navArgs.data.bikeSerialNumber, ctx) {
            requestBluetoothEnable()
        }
    }

    fun requestBluetoothEnable() {
        // The system request is only launched while the fragment is resumed; otherwise the call is
        // logged and dropped.
        if (!isResumed) {
            ZoovLog.BLE.e("Requested to ask for Bluetooth enabling but the fragment is not displayed")
            return
        } else {
            ZoovLog.BLE.i("Asking user to enable Bluetooth [NavigationFragment]")
        }

        val rxPermissions = RxPermissions(this)

        // From Android 12, BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions, so they
        // are checked first; older versions go straight to the enable request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothPermissions =
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)

            if (EasyPermissions.hasPermissions(requireContext(), *bluetoothPermissions)) {
                // Request code 103 is the one onActivityResult checks to detect a refusal.
                startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    103
                )
            } else {
                // requestEachCombined emits one combined Permission for both entries, which
                // handlePermissionResult then checks.
                rxPermissions.requestEachCombined(*bluetoothPermissions).subscribe {
                    handlePermissionResult(it)
                }
            }
        } else {
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                103
            )
        }
    }

    private fun handlePermissionResult(permission: Permission) {
        // If the permissions are denied, nothing is launched and the user is not asked to enable
        // Bluetooth.
        if (permission.granted) {
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                103
            )
        }
    }

    // endregion

    private fun showPauseDialog() {
        ZoovLog.UI_CLICK.d("Navigation -> pause")
        Analytics.logEvent(context, "click_trip_navigation_pause")
        // The guard stops a second modal from stacking on one that is still visible.
        if (modal?.isShowing() == true) {
            ZoovLog.UI.d("Confirmation modal already opened, skip this click")
            return
        }
        modal?.dismiss()
        modal?.dismiss()

        // First show a confirmation modal before pausing the trip
        modal = ModalError(requireContext(), layoutInflater).apply {
            setIcon(null)
            setTitle(R.string.navigation_pause_trip_title_temp)
            setMessage(getString(R.string.navigation_pause_trip_body_temp))
            setRedButton(R.string.navigation_cta_cancel_pause_trip) {
                ZoovLog.UI_CLICK.d("Navigation -> pause_dismiss")
                Analytics.logEvent(this@NavigationFragment.context, "click_trip_navigation_pause_confirm_no")
            }
            setGreenButton(R.string.navigation_cta_confirm_pause_trip) {
                ZoovLog.UI_CLICK.d("Navigation -> pause_confirm")
                Analytics.logEvent(this@NavigationFragment.context, "click_trip_navigation_pause_confirm_yes")
                findNavController().navigateSafe(
                    NavigationFragmentDirections.actionPauseAndLockFragment(navArgs.data)
                )
            }
            show()
        }

        // Asked after the modal is shown, so refusing the Bluetooth request closes that modal
        // through onActivityResult.
        if (context?.hasBLEActivatedAndAuthorized() == false) {
            requestBluetoothEnable()
        }
    }

    private fun showEndDialog() {
        ZoovLog.UI_CLICK.d("Navigation -> end")
        Analytics.logEvent(context, "click_trip_navigation_end")
        if (modal?.isShowing() == true) {
            ZoovLog.UI.d("Confirmation modal already opened, skip this click")
            return
        }
        modal?.dismiss()
        modal?.dismiss()

        // First show an alert modal to inform the user that this is the end
        modal = ModalError(requireContext(), layoutInflater).apply {
            setIcon(null)
            setTitle(R.string.navigation_end_trip_body)
            setMessage(null)
            setRedButton(R.string.navigation_cta_cancel_end_trip) {
                ZoovLog.UI_CLICK.d("Navigation -> end_dismiss")
                Analytics.logEvent(this@NavigationFragment.context, "click_trip_navigation_end_confirm_false")
            }
            setGreenButton(R.string.navigation_cta_confirm_end_trip) {
                ZoovLog.UI_CLICK.d("Navigation -> end_confirm")
                Analytics.logEvent(this@NavigationFragment.context, "click_trip_navigation_end_confirm_true")
                // check if the bike is moving
                if (ZoovBLE.isConnected() && (ZoovBLE.bikeData.value?.speed ?: 0) > 0) {
                    // if is the case, show an error message
                    showErrorMessage(getString(R.string.error_lock_too_fast_to_end_trip))
                } else {
                    // if not, continue normal flow and redirect to restitution screen
                    try {
                        // comesFromSocket is false because this path ends a trip from the in-app
                        // button.
                        findNavController().navigateSafe(
                            NavigationFragmentDirections.actionRestitutionFragment(
                                startedTrip = navArgs.data,
                                comesFromSocket = false
                            )
                        )
                    } catch (e: Exception) {
                        // A navigation failure is only logged, and the user stays on this screen.
                        ZoovLog.APP_NAV.e(e, "Failed to navigate to restitution")
                    }
                }
            }
            show()
        }

        if (context?.hasBLEActivatedAndAuthorized() == false) {
            requestBluetoothEnable()
        }
    }

    private fun cancelReconnectionLoop() {
        viewModelNavigation.cancelReconnectionLoop()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Bluetooth enabling request refused: close the pending modal
        if (requestCode == 103 && resultCode != Activity.RESULT_OK) {
            modal?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the layout's root parameters are not resolved against
        // a parent.
        _binding = FragmentNavigationDestinationBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the reconnection loop runs only while the fragment is started.
        initBleReconnectionLoop()
    }

    override fun onStop() {
        // The loop is cancelled before the superclass stops the fragment.
        cancelReconnectionLoop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because binding and viewLifecycleOwner both exist by this point, which
        // initObservers needs.
        initMap(navArgs.data.arrival)
    }
}
