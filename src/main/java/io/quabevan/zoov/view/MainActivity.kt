/*
 * Hosts the ride flow's shell: a map view, a side drawer and a navigation host, with MainViewModel
 * as the state shared with the fragments whose listener interfaces this class implements.
 * Observers attached in onCreate turn trip, loading and recovery LiveData into navigation actions.
 * Map observers are attached only after the map and its style have loaded and the MapManager
 * exists. While the view model reports Bluetooth as required, a broadcast receiver watches the
 * adapter and asks to re-enable it when it switches off. Activity results route location,
 * Bluetooth, account and Stripe payment outcomes, and start, pause and end errors become messages,
 * modals or a return to the splash screen, which reruns state recovery.
 */
package io.quabevan.zoov.view

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.navigation.NavigationView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.CardMessage
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.StripeIntent
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.trip.model.request.BikeStateExtended
import io.quabevan.zoov.api.trip.model.request.BikeStateRequest
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.ActivityMainBinding
import io.quabevan.zoov.databinding.NavHeaderMainBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.user.isSubscribedToSharing
import io.quabevan.zoov.service.map.LocationEnabler
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.service.map.MapUtils
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.BikeDebugMenu
import io.quabevan.zoov.utils.DrawerHelper
import io.quabevan.zoov.utils.handleUri
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.extension.confirmPayment
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.toBikeStateExtended
import io.quabevan.zoov.utils.extension.toast
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.onDisplayRequested
import io.quabevan.zoov.utils.ui.MessageUtils
import io.quabevan.zoov.utils.ui.ModalError
import io.quabevan.zoov.view._modal.InAppCardMessageDialogFragment
import io.quabevan.zoov.view.account.AccountActivity
import io.quabevan.zoov.view.auth.AuthPermissionFragment
import io.quabevan.zoov.view.auth.StateRecoveryViewModel
import io.quabevan.zoov.view.auth.splash_screen.SplashLoadingFragment
import io.quabevan.zoov.view.map.TripSummaryFragment
import io.quabevan.zoov.view.map._loader.pauseAndLock.PauseAndLockFragment
import io.quabevan.zoov.view.map._loader.restitution.RestitutionRerouteFragment
import io.quabevan.zoov.view.map._loader.resumeAndConnect.ResumeAndConnectFragment
import io.quabevan.zoov.view.map.booked.BookedFragment
import io.quabevan.zoov.view.map.estimate.EstimateFragmentDirections
import io.quabevan.zoov.view.map.estimate_error.EstimateErrorFragment
import io.quabevan.zoov.view.map.home.HomeFragment
import io.quabevan.zoov.view.map.pin_on_map.BasePinOnMapFragment
import io.quabevan.zoov.view.map.report_outcome.ReportOutcomeInTripFragment
import io.quabevan.zoov.view.support.emergency_end.EmergencyEndFragment
import io.quabevan.zoov.view.trip.NavigationFragment
import io.quabevan.zoov.view.tutorial.AvailableTutorials
import io.quabevan.zoov.view.tutorial.TutorialFragment
import io.quabevan.zoov.view.unstack.UnstackActivity
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoov.viewmodel.NavigationData
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import splitties.init.appCtx

/**
 * Main activity of the app
 *
 *  Hosts the Mapbox map, the navigation drawer and the navigation graph.
 */

class  MainActivity : BaseActivity(),
    HomeFragment.HomeListener,
    BookedFragment.Listener,
    PauseAndLockFragment.PauseAndLockListener,
    ResumeAndConnectFragment.ResumeAndConnectListener,
    RestitutionRerouteFragment.Listener,
    TripSummaryFragment.Listener,
    NavigationFragment.Listener,
    BasePinOnMapFragment.PinOnMapListener,
    ReportOutcomeInTripFragment.ReportOutcomeListener,
    NavigationView.OnNavigationItemSelectedListener,
    SplashLoadingFragment.Listener,
    TutorialFragment.Listener,
    EmergencyEndFragment.Listener,
    EstimateErrorFragment.Listener,
    AuthPermissionFragment.Listener {

    /**
     * Request codes are matched in onActivityResult. The SAVE_ keys name the Bundle entries
     * written in onSaveInstanceState and read in onRestoreInstanceState, so a key must stay
     * identical in both places; otherwise the restore silently keeps the current Session value.
     */
    companion object {
        const val REQUEST_CODE_UNSTACK_ACTIVITY = 109
        const val REQUEST_CODE_SEND_MESSAGE_ACTIVITY = 108
        const val REQUEST_CODE_BIKE_ACTIVITY = 110

        //BLE
        const val REQUEST_CODE_ENABLE_BLUETOOTH = 103

        // saving state
         const val SAVE_ACCESS_TOKEN  = "save_access_token"
        const val  SAVE_REFRESH_TOKEN = "save_refresh_token"
        const val  SAVE_USER          = "save_user"
        const val  SAVE_CUSTOMER      = "save_customer"

        /**
         * A result with this code is forwarded to the LocationEnabler built in the latest onStart.
         */
        const val REQUEST_CODE_ENABLE_GPS = 105
    }

    // View Binding
    lateinit var binding: ActivityMainBinding

    // BLE
    //Usefull to send the extended state to the server only when it changed
    var oldBikeStateExtended: BikeStateExtended? = null
    /**
     * Receiver for Bluetooth adapter state changes; it is set when registerBluetoothReceiver
     * registers it and cleared after a successful unregisterReceiver call.
     */
    private var bleReceiver: BroadcastReceiver? = null

    //debug menu
    private var bikeDebugMenu: BikeDebugMenu? = null

    //location
    override lateinit var locationEnabler: LocationEnabler

    // Error modal
    private var errorModal: ModalError? = null

    /**
     * This boolean is used to define if the pickups notice has been already shown
     */
    private var pickupsNoticeShown = false

    // ViewModel
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Public read-only alias of the activity-scoped MainViewModel, so helpers such as MessageUtils
     * and BikeDebugMenu get the same instance that the observers here watch.
     */
    val viewModel: MainViewModel
        get() = mainViewModel

    /**
     * Assigned only in setUpMapManager, after both the map and its style have loaded. Reading it
     * earlier throws, which is why map callbacks check isManagerInitialized and why
     * observeMapData, which reads it directly, runs only after the assignment.
     */
    lateinit var manager: MapManager

    val stateRecoveryViewModel by viewModels<StateRecoveryViewModel>()
    //method to check ble and refresh debug menu
    private var bleConnectionObserver: Observer<BleConnectionEvent> =
        Observer<BleConnectionEvent> { bleConnectionEvent -> refreshBikeDebugMenu(bleConnectionEvent) }

    /**
     * Null until the map style has loaded, so callers can test for a ready map instead of hitting
     * the lateinit failure.
     */
    override val mapManager: MapManager?
        get() = if (isManagerInitialized()) manager else null

    /**
     * Uses the property-reference check, so the lateinit field is tested without being read.
     */
    fun isManagerInitialized(): Boolean = ::manager.isInitialized

    /**
     * Throws when the nav host has no controller yet; getNavControllerOrNull is the variant that
     * returns null instead.
     */
    fun findNavController(): NavController = findNavController(R.id.nav_host_fragment)

    /**
     * The event itself is ignored: every connection event triggers a full refresh of the debug
     * menu views from current state. Nothing happens while bikeDebugMenu is null, a value
     * BikeDebugMenu.init can return.
     */
    private fun refreshBikeDebugMenu(
        @Suppress("UNUSED_PARAMETER") bleConnectionEvent: BleConnectionEvent
    ) {
        bikeDebugMenu?.refresh(this, binding.includeContent.includeDebugMenu)
    }

    /**
     * Handle the bluetooth disabled case
     */
    private fun observeBleMustBeEnabled() = viewModel.bleMustBeEnabled.observe(this) {
        // Registered once in onCreate with the activity as owner, so this observer stays active
        // until onDestroy.
        onBleMustBeEnabledChanged(it)
    }
    /**
     * True starts observing BLE connection events for the debug menu and registers the
     * adapter-state receiver. False unregisters the receiver, and null does nothing. LiveData
     * ignores a second observe call with the same observer and owner, so repeated true values do
     * not add copies. The double-bang requires ZoovBLE.bleConnexionEvent to be non-null whenever
     * Bluetooth becomes required.
     */
    private fun onBleMustBeEnabledChanged(bleMustBeEnabled: Boolean?) {
        if (bleMustBeEnabled == true) {
            ZoovBLE.bleConnexionEvent!!.observe(this, bleConnectionObserver)

            // Listen to BLE state changes
            registerBluetoothReceiver()
        } else if (bleMustBeEnabled == false) {
            unregisterBluetoothReceiver()
        }
    }


    // ----------------------------------
    // ACTIVITY LIFECYCLE
    // ----------------------------------

    private fun navigateToSplash() {
        // The global action to the splash screen restarts state recovery from the beginning;
        // onNewIntent uses it for any non-launcher intent.
        val navigationController = findNavController(R.id.nav_host_fragment)
        navigationController.navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
        ZoovLog.APP_NAV.i("Nav graph after init : ${navigationController.graph} - ${navigationController.currentDestination}")
    }

    /**
     * Setup order matters. The theme is set before super.onCreate, so views inflate with it. The
     * binding must exist before the drawer and map are touched. viewModel.init runs before any
     * observer is attached. The navigation listener is added before the map loads, so
     * liveDataCurrentScreen already holds the current screen when observeMapData attaches later;
     * LiveData replays that latest value and the map shows the matching content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ZoovLog.APP_NAV.i("Start app with intent : $intent")

        //Set theme to restore NoActionBar
        setTheme(R.style.AppTheme_NoActionBar_FitSystemWindows)
        super.onCreate(savedInstanceState)

        // VIEW
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSystemNavigationBar(binding.mainDrawerLayout)
        initSystemBar()
        // The drawer callback receives the open state. On open, the user section is refreshed from
        // Session. On close, the current destination goes to onScreenReset, the same hook the
        // navigation listener runs after every screen change.
        DrawerHelper.initDrawer(
            this, binding.mainDrawerLayout, binding.includeDrawer.mainNavView
        ) { opened ->
            if (opened) {
                // Force drawer status bar to be dark
                setStatusBarLight(false)
                // Update user data
                DrawerHelper.updateDrawerUserData(binding.includeDrawer)
            } else {
                findNavController().currentDestination?.let { destination ->
                    onScreenReset(destination)
                }
            }
        }

        // VIEW MODEL
        viewModel.init(this)

        //HANDLE NAVIGATION
        setUpNavigationListener()


        // MAP
        initMapbox()

        //BLE
        observeBleMustBeEnabled()

        // Observers
        observeViewModel()

        // Background callbacks
        setUpBackGroundCallBacks()

        // In app messaging
        setUpInAppMessaging()
    }

    private fun onScreenReset(
        @Suppress("UNUSED_PARAMETER") destination: NavDestination
    ) {
    }

    /**
     * Init MapBox and display it
     */
    private fun initMapbox() {
        // First of three chained asynchronous steps: getMapAsync delivers the MapboxMap,
        // onMapboxLoaded then requests the style, and onMapStyleLoaded builds the MapManager.
        // Nothing map-related is observed before the last step.
        ZoovLog.MAP.i("Start MapBox loading")
        binding.includeContent.mainMapView.getMapAsync { mapbox ->
            onMapboxLoaded(mapbox)
        }
    }

    /**
     * When MapBox is loaded,
     * load different styles
     */
    private fun onMapboxLoaded(mapbox: MapboxMap) {
        // The style comes from MapUtils.getMapsStyle, and its callback runs once the style has
        // been applied, so the MapManager is always built against a loaded Style.
        ZoovLog.MAP.i("MapBox loaded, start loading style")
        mapbox.setStyle(MapUtils.getMapsStyle()) { style ->
            onMapStyleLoaded(mapbox, style)
        }
    }

    /**
     * When map and style are loaded,
     * initialize Map components
     */
    private fun onMapStyleLoaded(mapbox: MapboxMap, style: Style) {
        ZoovLog.MAP.i("Map view completely loaded (map ans style)")
        // setUpMapManager must come before observeMapData, because every map observer dereferences
        // the lateinit manager.
        setUpMapManager(mapbox, style)
        observeMapData()
    }

    /**
     * Init DrawerHelper and Listener
     */
    private fun setUpDrawer() {
        // Called from splashScreenLoaded, so drawer item listeners and user data are wired only
        // once splash loading has finished.
        DrawerHelper.initDrawerListener(this, binding.mainDrawerLayout, binding.includeDrawer.mainNavView)
        DrawerHelper.updateDrawerUserData(binding.includeDrawer)
    }

    private fun setUpNavigationListener() {
        val navController = findNavController(R.id.nav_host_fragment)
        // This listener runs on every destination change. The tag only feeds the log line: it uses
        // the fragment or activity class for known destination types and the label otherwise. The
        // ActivityNavigator branch requires the destination to have an intent with a package, or
        // it throws.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            val tag = when (destination) {
                is FragmentNavigator.Destination -> destination.className
                is DialogFragmentNavigator.Destination -> destination.className
                is ActivityNavigator.Destination -> destination.intent!!.`package`!!
                else -> destination.label
            }

            ZoovLog.APP_NAV.i("Navigate to screen: <$tag> with args: $arguments")

            // LiveData.setValue must run on the main thread; runOnUiThread runs the update at once
            // when already there and posts it otherwise. The next steps update analytics, drawer
            // lock mode and keep-screen-on for the new destination.
            runOnUiThread { updateCurrentScreen(destination, arguments) }
            setCurrentScreenAnalytics(destination)
            updateDrawerLockMode(destination)
            updateKeepScreenOn(destination)
            onScreenReset(destination)
        }
    }

    private fun updateCurrentScreen(destination: NavDestination, args: Bundle?) {
        // Publishes the destination together with its arguments. showMapForDestination and the
        // help menu's screen id both read this value.
        viewModel.liveDataCurrentScreen.value = NavigationData(destination, args)
    }

    /**
     * Observe bike data for sending state to the server
     */
    private fun observeBikeData() {
        // Called from onResume. Each bikeData emission goes to onBikeDataChanged, which forwards
        // the extended state to the server only when it differs from oldBikeStateExtended.
        ZoovBLE.bikeData.observe(this) { bikeData ->
            onBikeDataChanged(bikeData)
        }
    }

    /**
     * Observe bike data changes
     * For sending state to the server only when extended state changes
     */
    private fun onBikeDataChanged(bikeData: BikeData?) {
        // Avoid null
        bikeData ?: return

        // get Bluetooth extended bike state update
        val bikeStateExtendedMsg = bikeData.bikeStateExtended ?: null

        // Create request model to send Bluetooth status to the server
        // -> if state extended is availble in Bluetooth mess
        val bikeStateExtended = bikeStateExtendedMsg?.toBikeStateExtended()

        // Send data to server only if Bluetooth is connected & data changes is available
        if (ZoovBLE.isConnected() && bikeStateExtended != null && oldBikeStateExtended != bikeStateExtended) {
            // Update = send to the server
            oldBikeStateExtended = bikeStateExtended

            // Create request model to send Bluetooth status in the server
            val bikeStateRequest = BikeStateRequest(bikeStateExtended, bikeData.serialNumber)

            // Send event in the server & save returned value in shared view model
            WebSocket.updateBikeStateExtended(bikeStateRequest)

        } else if (!ZoovBLE.isConnected()) {
            // Delete value if there is no more connexion
            oldBikeStateExtended = null
        }
    }

    /**
     * All trip observers are bound to the activity lifecycle. Results that arrive while the
     * activity is stopped are delivered when it becomes active again, and only the latest value of
     * each is delivered.
     */
    private fun observeViewModel() {
        // Observe response for trip pause
        viewModel.tripPauseResult.observe(this) { tripPauseResult ->
            onTripPauseResult(tripPauseResult)
        }

        // Observe response for trip end
        viewModel.tripEndResult.observe(this) { tripEndResult ->
            onTripEndResult(tripEndResult)
        }

        // Observe response for trip start
        viewModel.tripStartResult.observe(this) { tripStartResult ->
            onTripStartResult(tripStartResult)
        }

        // handleTripStartError sets this flag to true for USER_CANT_START_TRIP, and
        // onNeedRecoveryChanged resets it to false after navigating to the splash screen.
        viewModel.needRecovery.observe(this) { shouldDoRecovery ->
            onNeedRecoveryChanged(shouldDoRecovery)
        }

        // Manage loading status
        viewModel.loading.observe(this) { loading ->
            onLoadingChanged(loading)
        }

        viewModel.tripStatus.observe(this) { tripStatus ->
            onTripStatusChanged(tripStatus)
        }
    }

    /**
     * Status changes are ignored while the splash screen is current, leaving navigation there to
     * the splash flow.
     */
    private fun onTripStatusChanged(tripStatus: MainViewModel.TripStatus) {
        val isCurrentScreenSplash = getNavControllerOrNull()?.currentDestination?.id == R.id.splashLoadingFragment
        if (isCurrentScreenSplash) return

        val trip = viewModel.currentTrip.value
        when (tripStatus) {
            is MainViewModel.TripStatus.InPause -> {
                // InPause reads the trip from currentTrip rather than from the status. The
                // double-bang requires currentTrip to be set before InPause is emitted.
                getNavControllerOrNull()?.navigate(NavigationMainDirections.actionGlobalPauseFragment(trip!!))
            }
            is MainViewModel.TripStatus.InTrip -> {
                // A trip restored through recovery does not trigger navigation here.
                if (!tripStatus.fromRecovery){
                    getNavControllerOrNull()?.navigate(NavigationMainDirections.actionGlobalNavigationFragment(tripStatus.trip))
                }
            }

            is MainViewModel.TripStatus.Inactive -> {
                if (tripStatus.fromRecovery) return
                // Inactive with a recovered status is ignored. A trip with errors returns to home:
                // popBackStack to homeFragment keeps home itself, and when home is not on the back
                // stack the pop returns false, so a global navigation to home is used instead. A
                // missing controller also counts as false. A trip without errors opens the
                // summary, which requires trip to be non-null.
                if (tripStatus.trip?.errors != null) {
                    val success = getNavControllerOrNull()?.popBackStack(R.id.homeFragment, false) ?: false
                    if (!success) {
                        getNavControllerOrNull()?.navigate(NavigationMainDirections.actionGlobalHomeFragment())
                    }
                } else {
                    getNavControllerOrNull()?.navigate(NavigationMainDirections.actionGlobalTripSummaryFragment(tripStatus.trip!!))
                }
            }

            else -> { /* Do nothing */ }
        }
    }

    /**
     * WAITING_FOR_UNLOCK opens the start-and-connect loader with bike id -1, no trip flow and
     * comesFromSocketStart = true. Despite its name, the boolean is true when the loader is
     * already current, and navigation happens only when it is false, so a repeated
     * WAITING_FOR_UNLOCK does not stack a second loader.
     */
    private fun onLoadingChanged(loading: MainViewModel.Loading?) {
        when (loading) {
            MainViewModel.Loading.WAITING_FOR_UNLOCK -> {
                val shouldShowWaitingForScreen = getNavControllerOrNull()?.currentDestination?.id == R.id.startAndConnectFragment
                if (!shouldShowWaitingForScreen) {
                    getNavControllerOrNull()?.navigate(
                        NavigationMainDirections
                            .actionGlobalStartAndConnectFragment(
                                -1,
                                null,
                                allowStackTuto = true,
                                comesFromSocketStart = true)
                    )
                }
            }

            // WAITING_FOR_LOCK opens the restitution loader only when it is not already current
            // and a current trip exists; without a trip nothing happens.
            MainViewModel.Loading.WAITING_FOR_LOCK -> {
                val shouldShowWaitingForLockScreen = getNavControllerOrNull()?.currentDestination?.id == R.id.restitutionFragment
                val trip = viewModel.currentTrip.value

                if ( !shouldShowWaitingForLockScreen && trip != null) {
                    getNavControllerOrNull()?.navigate(
                        NavigationMainDirections
                            .actionGlobalRestitutionFragment(
                                trip,
                                comesFromSocket = true
                            )
                    )
                }
            }

            else -> { /* Do nothing */
            }
        }
    }

    /**
     * Disconnects BLE, returns to the splash screen to rerun state recovery, then resets the flag.
     * postValue is asynchronous, so the reset arrives later as false and the observer then does
     * nothing.
     */
    private fun onNeedRecoveryChanged(shouldDoRecovery: Boolean) {
        if (shouldDoRecovery) {
            ZoovLog.APP_NAV.w("Need recovery is true")
            ZoovBLE.disconnect()

            // Relaunch app to relauch state recovery And call api to set need recovery to false
            findNavController().navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
            viewModel.needRecovery.postValue(false)
        }
    }

    /**
     * Payment errors go to handlePaymentInfo and other start failures to handleTripStartError.
     * ForceEnd shows a fixed unlock-impossible message, and any other result is ignored.
     */
    private fun onTripStartResult(tripStartResult: MainViewModel.TripStartResult) {
        when (tripStartResult) {
            // Handle none payment error
            is MainViewModel.TripStartResult.TripStartPaymentError -> {
                handlePaymentInfo(tripStartResult.response)
            }

            // Handle start & join trip error
            is MainViewModel.TripStartResult.TripStartFailure -> {
                handleTripStartError(tripStartResult.error)
            }

            MainViewModel.TripStartResult.ForceEnd -> {
                getString(R.string.error_modal_trip_start_impossible_to_unlock_body)
                    .apply { showErrorMessage(this) }
            }

            else -> {}
        }
    }

    private fun onTripEndResult(tripEndResult: MainViewModel.TripEndResult) {
        handleTripEndResult(tripEndResult)
    }

    /**
     * Only Error results are handled. The message comes from ErrorCode for server trip errors, a
     * no-internet text for network exceptions, and a generic text otherwise. UnknownHostException
     * and SocketTimeoutException are IOException subclasses, so the IOException check alone
     * already covers them.
     */
    private fun onTripPauseResult(tripPauseResult: MainViewModel.TripPauseResult) {
        if (tripPauseResult is MainViewModel.TripPauseResult.Error) {
            // Extract error
            when (val responseError = tripPauseResult.throwable) {
                // In case of error returned by the server
                is ServiceError.TripServiceError -> ErrorCode.getUserMessage(appCtx, responseError, 0)

                // All other error -> network problem
                is UnknownHostException, is IOException, is SocketTimeoutException ->
                    appCtx.getString(R.string.error_no_internet)

                // Other unknown issues
                else -> appCtx.getString(R.string.error_message_error_occurred)
            }?.let { errorMessage ->
                // Show it
                showErrorMessage(errorMessage)
            }

            // Unload lock or resume screen
            val currentDestination = getNavControllerOrNull()?.currentDestination?.id
            // If the pause or resume loader is still showing, it is popped so the user returns to
            // the screen that started the request.
            val onResumeScreen = currentDestination == R.id.resumeAndConnectFragment
            val onPauseScreen = currentDestination == R.id.pauseAndLockFragment
            if (onResumeScreen || onPauseScreen) {
                // Unlock or resume issue
                getNavControllerOrNull()?.popBackStack()
            }
        }
    }

    /**
     * Setup callbacks on background and foreground
     */
    private fun setUpBackGroundCallBacks() {
        // Observes the whole process rather than this activity, so the logs follow the app between
        // foreground and background across activity changes. Nothing beyond logging happens here.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                ZoovLog.APP_NAV.i("App in foreground")
            }

            override fun onStop(owner: LifecycleOwner) {
                ZoovLog.APP_NAV.i("App in background")
            }
        })
    }

    /**
     * Initialize Firebase In app messaging
     */
    private fun setUpInAppMessaging() {
        // Installs a display handler for Firebase in-app messages. Only card messages are
        // supported: they are shown in InAppCardMessageDialogFragment, which receives the display
        // callbacks. Any other format is reported back at once as a render error.
        val inAppMessaging = FirebaseInAppMessaging.getInstance()
        inAppMessaging.onDisplayRequested { inAppMessage, callbacks ->
            val cardMessage = inAppMessage as? CardMessage
            if (cardMessage == null) {
                // Not support, error callback immediately
                ZoovLog.UI.e("Unsupported in app message format")
                callbacks.displayErrorEncountered(
                    FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason.UNSPECIFIED_RENDER_ERROR
                )
            } else {
                // Display in app messaging popup
                InAppCardMessageDialogFragment.newInstance(cardMessage, callbacks).show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Show map data on map
     */
    private fun observeMapData() {
        // Observe & draw pickups
        viewModel.liveDataPickups.observe(this) { pickups ->
            onPickupsChanged(pickups)
        }

        // Observe & draw booking
        viewModel.currentBooking.observe(this) { booking ->
            manager.updateBookedRoute(booking)
        }

        // Observe & draw estimated trip
        viewModel.currentEstimate.observe(this) { estimate ->
            manager.updateEstimatedRoute(estimate)
        }

        // Observe & draw real trip
        viewModel.liveDataDirection.observe(this) { navigationLiveData ->
            manager.updateNavigationRoute(navigationLiveData)
        }

        // Observe service area
        viewModel.liveDataServiceAreas.observe(this) { serviceAreas ->
            manager.updateServiceAreas(serviceAreas)
        }

        // Observe map insets
        viewModel.liveDataMapInsets.observe(this) { mapInsets ->
            onMapInsetsChanged2(mapInsets)
        }

        // Observe current screen
        viewModel.liveDataCurrentScreen.observe(this) { navigationData ->
            showMapForDestination(navigationData)
        }

        // Observe location updates
        viewModel.liveDataLocation.observe(this) { locationUpdate ->
            onLocationUpdated(locationUpdate)
        }
    }

    /**
     * On the navigation screen, a bearing of exactly 0f is replaced by the compass value, falling
     * back to 0f when there is no compass reading. Elsewhere, only a bearing of -0.0f is replaced.
     * The comparisons call equals on the Float, which tells 0f and -0.0f apart, so each branch
     * matches only its own sign of zero. A null update still reaches manager.onLocationChanged, as
     * a null location.
     */
    private fun onLocationUpdated(locationUpdate: LocationUpdate?) {
        //if the screen is navigationFragment and that we have an issue with the bike location we get the location given by the compass
        val navigationDestinationId = viewModel.liveDataCurrentScreen.value?.destination?.id
        val shouldUseCompassBearing = navigationDestinationId ?.equals(R.id.navigationFragment) ?: false

        if (shouldUseCompassBearing && locationUpdate?.location?.bearing?.equals(0f) == true) {
            locationUpdate.location.bearing = viewModel.liveDataCompass.value?.let { it as Double }
                ?.toFloat()
                ?: 0f
            manager.onLocationChanged(locationUpdate.location)
        } else {
            if (locationUpdate?.location?.bearing?.equals(-0.0f) == true) {
                locationUpdate.location.bearing = viewModel.liveDataCompass.value?.toFloat() ?: 0.0f
            }
            manager.onLocationChanged(locationUpdate?.location)
        }
    }

    /**
     * Maps the current screen to a content mode of the map; destinations not listed leave the map
     * unchanged. Navigation and pause share one mode, and so do the estimate-error and reroute
     * screens.
     */
    private fun showMapForDestination(navigationData: NavigationData) {
        when (navigationData.destination.id) {
            // Center on pickups
            R.id.homeFragment -> manager.showMapBaseContent()

            // Center on estimate
            R.id.estimateFragment -> manager.showMapEstimateContent()

            // Center on booking
            R.id.bookedFragment -> manager.showMapBookedContent()

            // Center on navigation
            R.id.navigationFragment, R.id.pauseFragment -> manager.showMapNavigationContent(null)

            // Set arrival
            R.id.searchFragment -> manager.showPinOnMapError()
            R.id.navigationConfirmNewDestinationFragment -> {
                manager.showMapSetArrivalContent()
            }

            // Center on trip summary
            R.id.tripSummaryFragment -> manager.showMapTripSummaryContent(null)

            // Center on reroute
            R.id.estimateErrorFragment, R.id.restitutionRerouteFragment -> manager.showMapRerouteContent()
        }
    }

    /**
     * Initialize map data and map component
     */
    private fun setUpMapManager(mapbox: MapboxMap, style: Style) {
        // Built from the activity, map, style and view model. An initial location is passed only
        // when a location update has already arrived; otherwise the manager starts without one.
        ZoovLog.MAP.i("Start setup of Map manager and map content")
        val builder = MapManager.Builder(this, mapbox, style)
        builder.setMainViewModel(viewModel)
        viewModel.liveDataLocation.value?.let { locationUpdate ->
            builder.setInitLocation(locationUpdate.location)
        }
        manager = builder.build()
    }

    /**
     * super is called first so fragments still receive results for requests they launched. After
     * the request-code branches, every result is also passed to Stripe, whose callback below runs
     * only for results it recognises as payment results, such as the confirmation started by
     * confirmPayment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            REQUEST_CODE_BIKE_ACTIVITY -> {

            }
            REQUEST_CODE_ENABLE_GPS -> {
                locationEnabler.onActivityResult()
            }
            REQUEST_CODE_ENABLE_BLUETOOTH -> {
                // When Bluetooth comes back on and is still required, the receiver is registered
                // again, since it was removed when the adapter switched off. Any other result code
                // leads straight to a new enable request, which also shows the Bluetooth message
                // again.
                if (resultCode == Activity.RESULT_OK) {
                    if (viewModel.bleMustBeEnabled.value == true) {
                        ZoovLog.BLE.i("BLE re-enabled, connect to bike")
                        registerBluetoothReceiver()
                    }
                } else {
                    // User did not enable Bluetooth or an error occurred; ask again
                    requestBluetoothEnable()
                }

            }
            // When the account was deleted, the app restarts state recovery through the splash screen.
            AccountActivity.REQUEST_DELETE -> {
                // Only RESULT_DELETE triggers the reload; other result codes from the account
                // screen are ignored.
                if (resultCode == AccountActivity.RESULT_DELETE) {
                    // Relaunch app to relauch state recovery
                    findNavController().navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
                }
            }
            else -> {

            }
        }

        // PAYMENT
        val callback = object : ApiResultCallback<PaymentIntentResult> {
            // On SUCCEEDED, a RequiresCapture status means only a pre-authorisation was made, and
            // it gets its own message. The start loader then opens for viewModel.bikeId, which the
            // double-bang requires to be set. The trip flow goes with it, and the payment intent's
            // id is passed as paymentMethodId.
            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent = result.intent
                ZoovLog.PAYMENT.i("Main Activity Pre-payment result: ${paymentIntent.status} - outcome: ${result.outcome}")

                when (result.outcome) {
                    StripeIntentResult.Outcome.SUCCEEDED -> {
                        // Handle successful payment
                        if (paymentIntent.status == StripeIntent.Status.RequiresCapture) {
                            getString(R.string.payment_message_pre_auth_success)
                                .let { showSuccessMessage(it) }
                        } else {
                            getString(R.string.payment_message_success)
                                .let { showSuccessMessage(it) }
                        }
                        getNavControllerOrNull()?.apply {
                            // Payment confirmed -> start trip
                            val bookedBikeId = viewModel.bikeId
                            navigate(NavigationMainDirections.actionGlobalStartAndConnectFragment(
                                bookedBikeId!!,
                                viewModel.tripFlow,
                                allowStackTuto = true,
                                comesFromSocketStart = false,
                                paymentMethodId = paymentIntent.id
                                ))
                        }
                    }

                    // FAILED shows its own message and drops the start loader if it is current.
                    StripeIntentResult.Outcome.FAILED -> {
                        // Handle failure
                        getString(R.string.error_payment_could_not_be_processed)
                            .let { showErrorMessage(it) }
                        popBackIfStartAndConnect()

                    }
                    else -> {
                        // Covers outcomes other than success and failure, such as cancellation.
                        // They get the cancelled message and the same loader pop.
                        getString(R.string.error_payment_canceled)
                            .let { showErrorMessage(it) }
                        popBackIfStartAndConnect()
                    }
                }
            }

            // An exception from Stripe is handled like a cancelled action: a message, then a pop
            // of the start loader.
            override fun onError(e: Exception) {
                ZoovLog.PAYMENT.e(e, "Pre-payment result with error")

                getString(R.string.payment_message_method_action_canceled)
                    .let { showErrorMessage(it) }
                popBackIfStartAndConnect()
            }

            // Pops only when startAndConnectFragment is the current destination, so a call from
            // any other screen changes nothing.
            private fun popBackIfStartAndConnect() {
                getNavControllerOrNull()
                    ?.let {
                        val currentDestination = it.currentDestination?.id
                        if (currentDestination == R.id.startAndConnectFragment) {
                            it.popBackStack()
                        }
                    }
            }
        }


        // The callback object is created on every activity result; Stripe uses requestCode to
        // decide whether the result is a payment result.
        getStripe(this).onPaymentResult(requestCode, intent, callback)
    }

    /**
     * Back closes an open drawer first. Only with the drawer closed does the press reach the
     * default handling and the nav host.
     */
    override fun onBackPressed() {
        if (binding.mainDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.mainDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Skipped before the map is ready. If the location component already renders in GPS mode, the
     * press switches the manager to navigation mode; in any other render mode it recenters the
     * camera.
     */
    override fun onCenterLocationPressed() {
        if (!isManagerInitialized()) return

        if (manager.mapboxMap.locationComponent.renderMode == RenderMode.GPS) {
            manager.setNavigationMode()
        } else {
            manager.centerCamera()
        }
    }

    override fun onCompassPressed() {
        // Like the other map callbacks, a press before the map loads is skipped.
        if (isManagerInitialized()) manager.faceNorth()
    }

    /**
     * The map view's onDestroy is forwarded after super. The Bluetooth receiver is removed so it
     * does not outlive the activity, and the bike connection is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.includeContent.mainMapView.onDestroy()
        unregisterBluetoothReceiver()

        // BLE logout
        ZoovBLE.disconnect()
    }

    /**
     * Right before opening, binds header view 0 with NavHeaderMainBinding and refreshes the wallet
     * line. When Session has no customer, a fixed zero-euro text is shown.
     */
    override fun onDrawerPressed() {
        NavHeaderMainBinding.bind(binding.includeDrawer.mainNavView.getHeaderView(0)).walletValue.text =
            getString(
                R.string.drawer_menu_wallet,
                Session.customer?.priceWithTwoDecimals ?: "0€"
            )
        binding.mainDrawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * When device has no more memory,
     * clear map cache data
     */
    override fun onLowMemory() {
        // Forwarded so the map view can release cached data; the map view only gets lifecycle
        // events that are passed to it by hand.
        super.onLowMemory()
        binding.includeContent.mainMapView.onLowMemory()
    }

    /**
     * Each item opens its screen through a global action. The promotion item opens the Remote
     * Config URL through handleUri; without a URL, the method returns false at once, which leaves
     * the drawer open and the item unselected. The help item passes the current screen id, or 0
     * when none is known. Every other path, including ids not listed, closes the drawer and
     * returns true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.nav_drawer_introduction -> {
                findNavController().navigate(NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment())
            }
            R.id.nav_drawer_subscription -> {
                findNavController().navigate(NavigationMainDirections.actionGlobalListSubscriptionFragment())
            }
            R.id.nav_drawer_payment -> {
                findNavController().navigate(NavigationMainDirections.actionGlobalListPaymentMethodFragment())
            }
            R.id.nav_drawer_rfid -> {
                findNavController().navigate(NavigationMainDirections.actionGlobalListRfidFragment())
            }
            R.id.nav_drawer_trip_history -> {
                findNavController().navigate(NavigationMainDirections.actionGlobalListTripHistoryFragment())
            }
            R.id.nav_drawer_referral -> {
                findNavController().navigate(NavigationMainDirections.actionGlobalReferralFragment())
            }
            R.id.nav_drawer_promotion -> {
                handleUri(RemoteConfigHelper.getPromotionMenuSection()?.url ?: return false)
            }
            R.id.nav_drawer_help_and_support -> {
                val screenId = viewModel.liveDataCurrentScreen.value?.destination?.id ?: 0
                findNavController().navigate(NavigationMainDirections.actionGlobalHelpMenuFragment(screenId))
            }
        }
        binding.mainDrawerLayout.closeDrawers()
        return true
    }

    /**
     * setIntent makes getIntent return the new intent from now on. Any intent whose action is not
     * ACTION_MAIN sends the app back to the splash screen; a null intent counts too, since its
     * action reads as null. A launcher reopen with ACTION_MAIN keeps the current screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

        ZoovLog.APP_NAV.i("Received on new intent from system with : $intent")

        // Don't navigate if we are going from the activity selector -> should continue the ongoing navigation
        if (intent?.action != Intent.ACTION_MAIN) navigateToSplash()
    }

    /**
     * Map become invisible
     */
    override fun onPause() {
        // Forwarded to the map view; pauseMap and resumeMap make the same calls on demand.
        super.onPause()
        binding.includeContent.mainMapView.onPause()
    }

    /**
     * Each Session value is replaced only when the Bundle holds it; a missing or null entry keeps
     * what Session already has. This runs after onStart, so code in onCreate and onStart still
     * sees the Session from before the restore.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        Session.accessToken  = savedInstanceState.getString(MainActivity.SAVE_ACCESS_TOKEN) ?: Session.accessToken
        Session.refreshToken = savedInstanceState.getString(MainActivity.SAVE_REFRESH_TOKEN) ?:  Session.refreshToken
        Session.user         = savedInstanceState.getParcelable(MainActivity.SAVE_USER) ?: Session.user
        Session.customer     = savedInstanceState.getParcelable(MainActivity.SAVE_CUSTOMER) ?: Session.customer
    }

    /**
     * Map has become visible
     */
    override fun onResume() {
        // Each resume rebuilds the debug menu, reapplies the last map insets to the debug overlay,
        // starts observing bike data and asks the view model to initialise the BLE SDK.
        super.onResume()
        binding.includeContent.mainMapView.onResume()

        //set the debug menu
        bikeDebugMenu = BikeDebugMenu.init(this, binding.includeContent.includeDebugMenu, viewModel)

        //set the map insets
        viewModel.liveDataMapInsets.value?.also { mapInsets ->
            BikeDebugMenu.refreshMapInsets(
                mapInsets,
                binding.includeContent.includeDebugInsets
            )
        }

        observeBikeData()

        // BLE login
        viewModel.initSDKBLE()
    }

    /**
     * Writes the Session tokens, user and customer into the state Bundle next to the map view's
     * own state. The keys are the ones onRestoreInstanceState reads, so a recreated activity can
     * refill Session.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.includeContent.mainMapView.onSaveInstanceState(outState)

        outState.putString(MainActivity.SAVE_ACCESS_TOKEN, Session.accessToken)
        outState.putString(MainActivity.SAVE_REFRESH_TOKEN, Session.refreshToken)
        outState.putParcelable(MainActivity.SAVE_USER, Session.user)
        outState.putParcelable(MainActivity.SAVE_CUSTOMER, Session.customer)
    }

    /**
     * Both mode switches are dropped while the map is not ready.
     */
    override fun onSetNavigationMode() {
        if (isManagerInitialized()) manager.setNavigationMode()
    }
    override fun onSetNormalMapMode() {
        if (isManagerInitialized()) manager.setNormalMode()
    }

    /**
     * Start map and check location permission
     */
    override fun onStart() {
        // A new LocationEnabler is built on every start, with softMode on and initWithLastLocation
        // off. It checks location permission at once and asks for it if needed. Results for
        // REQUEST_CODE_ENABLE_GPS are handed to this instance.
        super.onStart()
        binding.includeContent.mainMapView.onStart()

        LocationEnabler(this,viewModel).apply {
            softMode = true
            initWithLastLocation = false
            verifyAndAskPermission()
        }.also { locationEnabler = it }
    }

    /**
     * Map has become not visible
     */
    override fun onStop() {
        super.onStop()
        binding.includeContent.mainMapView.onStop()
    }

    /**
     * Up navigation is delegated to the nav controller, which returns false when there is nothing
     * to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController()
        return navController.navigateUp()
    }

    /**
     * Show help menu
     */
    override fun onSupportPressed(isSecretAction: Boolean): Boolean {
        // A secret press toggles the persisted debug menu flag, but only where AppSettings allows
        // debug options, and returns true only in that case. Whether or not the flag changed, the
        // debug menu is reinitialised; a null result shows a long toast. A normal press opens the
        // help menu for the current screen, or screen 0 when unknown, and returns true.
        var result = false

        if (isSecretAction) {
            // Debug menu activation
            if (AppSettings.Debug.debugOptionCanBeEnabled()) {
                val newDebugMenuActivationState = !AppSettings.Debug.getDebugMenuEnabled(this)
                AppSettings.Debug.setDebugMenuEnabled(this, newDebugMenuActivationState)
                if (newDebugMenuActivationState) toast("Debug Menu enabled")
                else toast("Debug Menu disabled")
                result = true
            }
            //set the debug menu
            bikeDebugMenu = BikeDebugMenu.init(
                this,
                binding.includeContent.includeDebugMenu,
                viewModel
            )

            //Warn on failure
            if (bikeDebugMenu == null) toast("¯\\_(ツ)_/¯", Toast.LENGTH_LONG)

        } else {
            // Get current screen ID
            val screenId = viewModel.liveDataCurrentScreen.value?.destination?.id ?: 0

            // Open support menu screen
            val directions = NavigationMainDirections.actionGlobalHelpMenuFragment(screenId)
            findNavController().navigate(directions)
            result = true
        }

        return result
    }

    // ----------------------------------
    // MAP INTERACTION (CALLBACKS)
    // ----------------------------------

    override fun pauseMap() {
        // Pause then stop follows the lifecycle order; resumeMap runs the reverse, start then
        // resume.
        ZoovLog.MAP.i("Pause Mapbox programmatically")
        binding.includeContent.mainMapView.apply {
            onPause()
            onStop()
        }
    }
    /**
     * Applies new insets to the map, then shows them in the debug overlay. This is only observed
     * once setUpMapManager has run, so manager is always assigned when it is called.
     */
    private fun onMapInsetsChanged2(mapInsets: MapInsets) {
        manager.updateInsets(mapInsets)
        BikeDebugMenu.refreshMapInsets(
            mapInsets,
            binding.includeContent.includeDebugInsets
        )
    }
    override fun resumeMap() {
        ZoovLog.MAP.i("Resume Mapbox programmatically")
        binding.includeContent.mainMapView.apply {
            onStart()
            onResume()
        }
    }

    // ----------------------------------
    // BLUETOOTH LOW ENERGY
    // ----------------------------------

    private fun registerBluetoothReceiver() {
        // Unregistering first matters because bleReceiver is overwritten below. Without it, a
        // second call would leave the earlier receiver registered with no reference left to remove
        // it.
        unregisterBluetoothReceiver()
        // Create & register receiver
        bleReceiver = object : BroadcastReceiver() {
            // The adapter state is read from BluetoothAdapter.getDefaultAdapter when the broadcast
            // arrives, not from the intent. TURNING_OFF only shows the Bluetooth message. OFF
            // removes this receiver and asks the user to re-enable Bluetooth; onActivityResult
            // registers the receiver again if they agree.
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    if (BluetoothAdapter.getDefaultAdapter().state == BluetoothAdapter.STATE_TURNING_OFF) {
                        ZoovLog.BLE.i("BLE is turning off")

                        // Show user blocking message
                        getString(R.string.error_bluetooth_user)
                            .let { showErrorMessage(it) }
                    }
                    if (BluetoothAdapter.getDefaultAdapter().state == BluetoothAdapter.STATE_OFF) {
                        ZoovLog.BLE.i("BLE is now off - request to re-enable it")
                        unregisterBluetoothReceiver()
                        requestBluetoothEnable()
                    }
                }
            }
        }
        // registerBluetoothReceiver unregisters any previous bleReceiver before replacing it.
        registerReceiver(bleReceiver, BluetoothAdapter.ACTION_STATE_CHANGED.let { filter ->
            IntentFilter(filter)
        })
    }

    private fun unregisterBluetoothReceiver() {
        try {
            bleReceiver?.let {
                unregisterReceiver(it)
                bleReceiver = null
            }
        } catch (e: IllegalArgumentException) {
            ZoovLog.BLE.e(e, "Unable to BLE state listener")
        }
    }

    /**
     * Shows the Bluetooth message, removes the receiver, then asks for Bluetooth to be enabled;
     * the answer arrives in onActivityResult under REQUEST_CODE_ENABLE_BLUETOOTH. From
     * VERSION_CODES.S on, the code first checks BLUETOOTH_CONNECT and BLUETOOTH_SCAN, and when
     * either is missing it requests both together before showing the enable request.
     */
    private fun requestBluetoothEnable() {
        ZoovLog.BLE.i("Asking user to enable Bluetooth [MainActivity]")
        //show blue modal
        getString(R.string.error_bluetooth_user).let { showErrorMessage(it) }

        //delete old bluetooth receiver
        unregisterBluetoothReceiver()

        val rxPermissions = RxPermissions(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissionBluetooth = arrayOf(
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN
            )
            // if not permissions
            if (EasyPermissions.hasPermissions(
                    this,
                    permissionBluetooth[0],
                    permissionBluetooth[1]
                )
            ) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, REQUEST_CODE_ENABLE_BLUETOOTH)
            } else {
                // requestEachCombined emits a single Permission for both, granted only if every
                // permission in it was granted.
                rxPermissions.requestEachCombined(permissionBluetooth[0], permissionBluetooth[1])
                    .subscribe { onBluetoothPermissionResult(it) }
            }
        } else {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, REQUEST_CODE_ENABLE_BLUETOOTH)
        }
    }

    /**
     * A refusal ends the flow: no enable request is made, and nothing is shown beyond the message
     * already displayed.
     */
    private fun onBluetoothPermissionResult(result: Permission) {
        if (result.granted)
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE_ENABLE_BLUETOOTH)
    }

    // ----------------------------------
    // SHOW NOTICE
    // ----------------------------------

    override fun showErrorMessage(message: String) {
        // Each notice type delegates to its MessageUtils counterpart, passing this activity and
        // the view model.
        MessageUtils.showErrorMessage(this, message, viewModel)
    }

    override fun showSuccessMessage(message: String) {
        MessageUtils.showSuccessMessage(this, message, viewModel)
    }

    override fun showBluetoothMessage(message: String) {
        MessageUtils.showBluetoothMessage(this, message, viewModel)
    }


    // ----------------------------------
    // MANAGE REQUEST ERROR
    // ----------------------------------

    /**
     * Handle payment information to clients
     * @param paymentInfo
     */
    private fun handlePaymentInfo(paymentInfo: PaymentInfo) {

        // The NEEDS_ACTION confirmation returns through onActivityResult, where the Stripe
        // callback opens the start loader on success. CANNOT_BE_USED only shows a support message
        // and leaves the user on the current screen.
        when (paymentInfo.status) {

            PaymentInfo.Status.PAYMENT_NEEDS_ACTION -> {
                // Customer requires further step after pre-payment
                // -> launch 3DS (see when receiving return after calling it)

                confirmPayment(this, paymentInfo)
            }

            PaymentInfo.Status.PAYMENT_NEEDS_METHOD -> {
                // No payment method available -> launch payment process
                val directions =
                    NavigationMainDirections.actionGlobalPaymentCheckoutFragment(paymentInfo)
                findNavController().navigate(directions)
            }

            PaymentInfo.Status.PAYMENT_CANNOT_BE_USED -> {
                getString(R.string.error_payment_need_contact_support)
                    .let { showErrorMessage(it) }
            }

            else -> {
                // Handled by the server
            }
        }

    }

    /**
     * BLE is disconnected first for any start error. codeFound records whether a server error code
     * was handled here: when true, no message is shown; otherwise ErrorCode builds one from the
     * server error. Any resulting message pops back to home and is then shown. For example,
     * UNAVAILABLE_BIKE logs an analytics event and leaves codeFound false, so the user lands on
     * home with the server's message. USER_CANT_START_TRIP only sets needRecovery, which sends the
     * app to the splash screen.
     */
    private fun handleTripStartError(error: Throwable) {
        ZoovBLE.disconnect()

        // Manage error message -> go back if needed
        var errorMessage: String? = null
        when (error) {
            is ServiceError.TripServiceError -> {
                var codeFound = true

                when (error.code) {
                    ErrorCode.TripErrorCode.USER_CANT_START_TRIP -> {
                        viewModel.needRecovery.postValue(true)
                    }
                    ErrorCode.TripErrorCode.STACKED_BIKE_LOW_BATTERY,
                        ErrorCode.TripErrorCode.DEPRECATED_STACKED_BIKE_LOW_BATTERY -> {
                        // Unstacking is skipped only when the estimate's deposit pickup is a
                        // virtual stack; with no estimate or no deposit, it defaults to true. A
                        // bike id of -1 starts no unstack screen, but the user still returns to
                        // home without a message.
                        val shouldUnstack =
                            viewModel.currentEstimate.value?.estimate?.deposit?.let { deposit ->
                                return@let !(deposit.productType == Pickup.ProductType.STACK
                                        && deposit.entityType == Pickup.EntityType.VIRTUAL)
                            } ?: true

                        if (shouldUnstack) {
                            viewModel.bikeId?.takeIf { it != -1 }?.also { bikeId ->
                                UnstackActivity.startWithVerification(
                                    this,
                                    bikeId,
                                    false,
                                    R.string.unstack_bike_popup_low_battery_title,
                                    R.string.unstack_bike_popup_low_battery_body,
                                    R.string.unstack_bike_popup_low_battery_cta_positive,
                                    R.string.unstack_bike_popup_low_battery_cta_negative
                                )
                            }
                            findNavController().popBackStack(R.id.homeFragment, false)
                        } else {
                            // Virtual stack: show the server message
                            codeFound = false
                        }

                    }
                    ErrorCode.TripErrorCode.UNAVAILABLE_BIKE,
                        ErrorCode.TripErrorCode.DEPRECATED_UNAVAILABLE_BIKE -> {
                        Analytics.logEvent(appCtx, "trip_unavailable_bike")
                        codeFound = false
                    }

                    ErrorCode.TripErrorCode.STACKED_BIKE_OUT_OF_ORDER,
                    ErrorCode.TripErrorCode.DEPRECATED_STACKED_BIKE_OUT_OF_ORDER -> {

                        // Same rule as in the low-battery case, using the out-of-order popup
                        // texts.
                        val shouldUnstack =
                            viewModel.currentEstimate.value?.estimate?.deposit?.let { deposit ->
                                return@let !(deposit.productType ==
                                        Pickup.ProductType.STACK && deposit.entityType == Pickup.EntityType.VIRTUAL)
                            } ?: true

                        if (shouldUnstack) {
                            viewModel.bikeId?.takeIf { it != -1 }?.also { bikeId ->
                                UnstackActivity.startWithVerification(
                                    this,
                                    bikeId,
                                    false,
                                    R.string.unstack_bike_popup_out_of_order_title,
                                    R.string.unstack_bike_popup_out_of_order_body,
                                    R.string.unstack_bike_popup_out_of_order_cta_positive,
                                    R.string.unstack_bike_popup_out_of_order_cta_negative
                                )
                            }
                            findNavController().popBackStack(R.id.homeFragment, false)
                        } else {
                            // Virtual stack: show the server message
                            codeFound = false
                        }

                    }

                    ErrorCode.TripErrorCode.PAYMENT_METHOD_NOT_GIVEN -> {
                        Analytics.logEvent(appCtx, "payment_method_not_given")

                        val user = Session.user
                        // A known user without a sharing subscription sees the no-active-plan
                        // dialog. A subscribed user, or no user in Session, sees the
                        // no-payment-method dialog. No message follows, since codeFound stays
                        // true.
                        val navigationToAction = if (user != null && !user.isSubscribedToSharing()) {
                            EstimateFragmentDirections.actionGlobalNoActivePlanDialog()
                        } else {
                            EstimateFragmentDirections.actionGlobalNoPaymentMethodDialog()
                        }
                        getNavControllerOrNull()?.navigate(navigationToAction)
                    }

                    else -> {
                        // Error is handed by server
                        codeFound = false
                    }
                }

                errorMessage = if (codeFound) null
                else ErrorCode.getUserMessage(appCtx, error, 0)
            }

            // For other error, just show it
            is UnknownHostException, is IOException, is SocketTimeoutException -> {
                errorMessage = appCtx.getString(R.string.error_no_internet)
            }

            else -> {
                errorMessage = appCtx.getString(R.string.error_message_error_occurred)
            }
        }

        errorMessage?.also {

            // Leave estimate screen
            findNavController().popBackStack(R.id.homeFragment, false)

            // Show error
            showErrorMessage(it)
        }

    }

    /**
     * Each end-of-trip result maps to one reaction. Reroute dismisses any open restitution error
     * modal before opening the reroute screen. DoStateRecovery reloads through the splash screen,
     * and unlisted results do nothing.
     */
    private fun handleTripEndResult(tripResult: MainViewModel.TripEndResult) {
        when (tripResult) {
            is MainViewModel.TripEndResult.Reroute -> {
                errorModal?.dismiss()
                val directions =
                    NavigationMainDirections.actionGlobalRestitutionRerouteFragment(tripResult.response)
                findNavController().navigate(directions)
            }

            is MainViewModel.TripEndResult.NearStack -> {
                // Near a stack, the error modal and the stack-in tutorial are both shown.
                showRestitutionErrorResource(R.string.error_trip_end_critical_zone_near_from_stack)
                showStackTutorial()
            }

            is MainViewModel.TripEndResult.StackedButNoInStackArea -> {
                showRestitutionErrorResource(R.string.error_trip_end_stack_unknown)
            }

            is MainViewModel.TripEndResult.BikeIsMoving -> {
                showRestitutionErrorResource(R.string.error_lock_too_fast_to_end_trip)
            }

            is MainViewModel.TripEndResult.Error -> {
                val error = tripResult.throwable
                handleTripEndError(error)
            }

            is MainViewModel.TripEndResult.DoStateRecovery -> {
                reloadApp()
            }

            is MainViewModel.TripEndResult.ImpossibleToLock -> {
                showLockTimeoutError()
            }

            is MainViewModel.TripEndResult.StackFullNoCriticalArea -> {
                showStackFullError()
            }
            else -> {}
        }
    }

    /**
     * Shows only the STACK_IN tutorial, with this activity as the tutorial listener.
     */
    private fun showStackTutorial() {

        // Show tutorial
        TutorialFragment.endTripStack(
            arrayOf(AvailableTutorials.STACK_IN),
            this
        )
    }

    private fun showRestitutionErrorResource(@StringRes messageId: Int) {
        val errorMessage = getString(messageId)
        showRestitutionError(errorMessage)
    }

    /**
     * At most one restitution modal is kept: the previous one is dismissed and the new one is
     * stored in errorModal, which handleTripEndResult also dismisses on reroute. Retry reopens the
     * restitution loader for the current trip with comesFromSocket false; with no trip, it logs
     * and shows a generic error. The cancel button and cancel listener run no extra action. If the
     * restitution loader is current, it is popped.
     */
    private fun showRestitutionError(errorMessage: String) {

        ZoovLog.TRIP.i("Restitution error, show error message: $errorMessage")

        // End previous error modal (if present)
        errorModal?.dismiss()

        // Create and show error modal
        val modalView = ModalError(this, layoutInflater)
        modalView.setIcon(R.mipmap.icon_attention)
        modalView.setTitle(errorMessage)
        modalView.setBlueButton(
            R.string.error_trip_pause_unstack_cta_cancel,
            { }
        )
        modalView.setGreenButton(
            R.string.error_trip_pause_unstack_cta_retry,
            {
                viewModel.currentTrip.value?.also { currentTrip ->
                    // Go to resume
                    getNavControllerOrNull()?.navigate(
                        NavigationMainDirections.actionGlobalRestitutionFragment(
                            currentTrip,
                            comesFromSocket = false
                        )
                    )
                } ?: run {
                    ZoovLog.TRIP.e("Restitution error, trip is null")
                    getString(R.string.error_message_error_occurred)
                        .let { showErrorMessage(it) }
                }
            }
        )
        modalView.setCancelListener { }

        // Save current modal (in case popup close by softkey exit)
        errorModal = modalView.apply {
            show()
        }

        // If needed go back to cancel restitution
        if (getNavControllerOrNull()?.currentDestination?.id == R.id.restitutionFragment) {
            getNavControllerOrNull()?.popBackStack()
        }
    }

    /**
     * A null error matches no type and takes the generic branch. For server trip errors,
     * BIKE_NEAR_STACK shows the stack tutorial and still shows its message, INVALID_TRIP_STATUS
     * reloads the app with no message, and the two payment codes are logged to analytics and
     * shown. Messages go to the restitution error modal, which offers a retry button.
     */
    private fun handleTripEndError(error: Throwable?) {
        // Extract error to present to user
        var errorMessage: String? = null
        var displayError = true
        when (error) {
            is ServiceError.TripServiceError -> {

                // Check for tutorial modal
                when (error.code) {
                    ErrorCode.TripErrorCode.BIKE_NEAR_STACK -> {
                        showStackTutorial()
                    }
                    else -> {
                        /* maybe others */
                    }
                }

                // Handle specific error
                displayError = when (error.code) {
                    ErrorCode.TripErrorCode.PAYMENT_NEEDS_CONFIRMATION -> {
                        Analytics.logEvent(
                            appCtx, "payment_needs_confirmation"
                        )
                        true
                    }
                    ErrorCode.TripErrorCode.PAYMENT_COULD_NOT_BE_PROCESSED -> {
                        Analytics.logEvent(
                            appCtx, "payment_could_not_be_processed"
                        )
                        true
                    }
                    ErrorCode.TripErrorCode.INVALID_TRIP_STATUS -> {
                        reloadApp()
                        false
                    }
                    else -> {
                        // Maybe handle other screen specific changes
                        true
                    }
                }
                errorMessage = if (displayError) ErrorCode.getUserMessage(appCtx, error, 0)
                else {
                    null
                }
            }
            is UnknownHostException, is IOException, is SocketTimeoutException -> {
                errorMessage = appCtx.getString(R.string.error_no_internet)
            }
            else -> {
                errorMessage = appCtx.getString(R.string.error_message_error_occurred)
            }
        }

        // Show error
        errorMessage?.also {
            // Show it in error modal
            showRestitutionError(it)
        }

    }

    /**
     * Shows the stack-full message, backs out of the restitution loader if it is current, then
     * opens the help menu with screen id 0 rather than the current screen.
     */
    private fun showStackFullError() {

        // Show user message
        val errorMessage = getString(R.string.error_trip_end_stack_full_no_critical_area)
        showErrorMessage(errorMessage)

        // If needed go back to cancel restitution
        if (getNavControllerOrNull()?.currentDestination?.id == R.id.restitutionFragment) {
            findNavController().popBackStack()
        }

        // Open help menu
        findNavController().navigate(
            NavigationMainDirections.actionGlobalHelpMenuFragment(
                0
            )
        )
    }

    /**
     * Leaves the restitution loader with navigateUp, while showStackFullError pops the back stack
     * instead.
     */
    private fun showLockTimeoutError() {
        // Show user message
        val errorMessage = getString(R.string.error_lock_timeout)
        showErrorMessage(errorMessage)

        // If needed go back to cancel restitution
        getNavControllerOrNull()?.apply {
            if (currentDestination?.id == R.id.restitutionFragment) {
                navigateUp()
            }
        }
    }

    /**
     * Disconnects BLE before returning to the splash screen, so state recovery starts without a
     * live bike connection.
     */
    private fun reloadApp() {
        ZoovLog.APP_NAV.w("Unable to correctly handle this error, reload app")
        ZoovBLE.disconnect()

        // Reload app
        findNavController().navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
    }
    // ----------------------------------
    // Get navigation controller
    // ----------------------------------
    private fun getNavControllerOrNull(): NavController? {
        //Get Nav Controller
        return try {
            // findNavController throws when the nav host or its controller cannot be found. This
            // wrapper logs the failure and returns null, so callers skip navigation instead of
            // crashing.
            findNavController(R.id.nav_host_fragment)
        } catch (e: Exception) {
            ZoovLog.APP_NAV.e(e, "onAuthenticated nav controller not found")
            null
        }
    }

    /**
     * Drawer listeners and user data are set up only once splash loading reports completion.
     */
    override fun splashScreenLoaded() {
        // Init drawer
        setUpDrawer()
    }

    private fun handlePickups(pickups: List<Pickup>?) {
        // The no-pickups notice opens once per activity instance, and only for an empty list. A
        // null list neither opens it nor marks it as shown.
        if (pickups?.isEmpty() == true && !pickupsNoticeShown) {
            val directions = NavigationMainDirections.actionGlobalNoPickupsAvailableFragment()
            findNavController().navigate(directions)
            pickupsNoticeShown = true
        }

        // Pickups are handed to the manager at once on the main thread, where this observer
        // runs, so successive updates apply in order.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // Refresh pickups drawn on the map
            manager.updatePickups(pickups)
        }
    }

    private fun onPickupsChanged(pickups: List<Pickup>?) {
        handlePickups(pickups)
    }

    /**
     * Locks the drawer closed on the auth, splash, init-error and force-update screens; every
     * other screen unlocks it. LOCK_MODE_LOCKED_CLOSED also closes the drawer if it is open.
     */
    fun updateDrawerLockMode(destination: NavDestination) {
        // Enable drawer only on EXPLORE screens - otherwise dismiss it
        val drawerLockMode = when (destination.id) {
            R.id.authLandingFragment,
            R.id.authPhoneFragment, R.id.authConfirmationCodeFragment,
            R.id.authRegisterFragment, R.id.authPaymentFragment,
            R.id.authPermissionFragment,
            R.id.splashLoadingFragment,
            R.id.errorInitAppFragment,
            R.id.forceUpdateFragment
            -> DrawerLayout.LOCK_MODE_LOCKED_CLOSED

            else -> DrawerLayout.LOCK_MODE_UNLOCKED
        }
        binding.mainDrawerLayout.setDrawerLockMode(drawerLockMode)
    }

    /**
     * Screen names for analytics. Search and scan screens are reported as null, and unlisted
     * destinations fall back to their nav graph label, which may itself be null.
     */
    fun setCurrentScreenAnalytics(destination: NavDestination) {

        // Keep cursor on this line to find in app screen
        val screenName = when (destination.id) {
            // Auth
            R.id.splashLoadingFragment -> "screen_splash"
            R.id.errorInitAppFragment -> "screen_splash_error"
            R.id.forceUpdateFragment -> "screen_force_update"
            R.id.authPhoneFragment -> "screen_auth_phone"
            R.id.authConfirmationCodeFragment -> "screen_auth_verify_code"
            R.id.authRegisterFragment -> "screen_auth_email"

            // Home
            R.id.homeFragment -> "screen_trip_home"
            R.id.searchFragment, R.id.directScanFragment, R.id.bookedScanFragment, R.id.pauseScanFragment -> null

            // Trip
            R.id.estimateFragment -> "screen_trip_estimate"
            R.id.bookedFragment -> "screen_trip_booked"
            R.id.pauseAndLockFragment -> "screen_trip_loader_pause"
            R.id.resumeAndConnectFragment -> "screen_trip_loader_resume"
            R.id.pauseFragment -> "screen_trip_pause"
            R.id.navigationFragment -> "screen_trip_navigation"
            R.id.restitutionRerouteFragment -> "screen_trip_reroute"
            R.id.restitutionFragment -> "screen_trip_loader_end"
            R.id.startAndConnectFragment -> "screen_trip_loader_start"
            R.id.tripSummaryFragment -> "screen_trip_summary"

            // Support
            R.id.helpMenuFragment -> "screen_support_menu"
            R.id.reportDamageFragment -> "screen_support_report_damage"
            R.id.reportParkingFragment -> "screen_support_report_parking"

            // Default
            else -> destination.label?.toString()
        }

        Analytics.setCurrentScreen(this, screenName)
    }

    /**
     * The screen stays awake only on the navigation screen. Every other destination clears the
     * flag, so leaving navigation restores normal sleep.
     */
    fun updateKeepScreenOn(destination: NavDestination) {
        // Don't allow to lock the screen in some use cases
        if (destination.id == R.id.navigationFragment) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

}
