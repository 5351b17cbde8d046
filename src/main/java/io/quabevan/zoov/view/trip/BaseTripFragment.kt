package io.quabevan.zoov.view.trip

import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.IncludeMapActionsBinding
import io.quabevan.zoov.databinding.IncludeNavigationThumbnailBinding
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.isDepositVirtual
import io.quabevan.zoov.model.trip.isFreeFloating
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.observeNotNull
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.BikeDashboardView
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.trip.NavigationViewModel.State
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoov.viewmodel.NavigationData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

abstract class BaseTripFragment : BaseFragment<NavigationFragment.Listener>() {
    // region Properties
    // region Variables (ViewModel)
    private val navigationViewModelLazy: Lazy<NavigationViewModel> = activityViewModels()
    val viewModelNavigation: NavigationViewModel
        get() = navigationViewModelLazy.value
    private val mainViewModelLazy: Lazy<MainViewModel> = activityViewModels()
    val viewModel: MainViewModel
        get() = mainViewModelLazy.value
    // endregion

    private var recenterTimestamp: Long? = null
    private var recenterLocation: Location? = null
    private var currentLocation: Location? = null
    // endregion



    // region Override methods
    override fun onResume() {
        // Switching the map mode on resume and back on pause keeps navigation mode limited to the
        // time this fragment is in the foreground.
        super.onResume()
        // Set the navigation mode
        listener?.onSetNavigationMode()
    }

    override fun onPause() {
        super.onPause()
        // Set normal mode
        listener?.onSetNormalMapMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Override back button
        disableBackAction()
        // Observe trip, location
        viewModel.currentTrip.observe(viewLifecycleOwner) { onTripChanged(it) }
        viewModel.liveDataLocation.observe(viewLifecycleOwner) { onLocationUpdated(it) }
    }
    // endregion



    // region Public methods
    /**
     * Initialize the dashboard
     */
    fun initDashboard(
        bikeDashboardView: BikeDashboardView,
        includeThumbnail: IncludeNavigationThumbnailBinding,
        includeMapActionsBinding: IncludeMapActionsBinding,
    ) {
        // Observe state
        viewModelNavigation.liveDataState.observe(viewLifecycleOwner) { state ->
            applyDashboardVisibility(bikeDashboardView, includeThumbnail, includeMapActionsBinding, state)
        }
        // Thumbnails
        includeThumbnail.speedThumbnailLayout.setOnClickListener { onSpeedThumbnailClicked(it) }
        includeThumbnail.mapThumbnail.setOnClickListener { onMapThumbnailClicked(it) }
    }

    /**
     * Initialize the excursion's chronometer
     *
     * @param chrono The chronometer
     * @param startTime The start time
     */
    fun initChronometer(
        chrono: Chronometer,
        startTime: Long?,
    ) {
        chrono.start()
        val systemReference = System.currentTimeMillis()
        // The Chronometer's own base is never set. Every tick replaces its text with the
        // wall-clock difference from onChronometerTick, and the listener keeps the reference
        // captured here.
        chrono.setOnChronometerTickListener { onChronometerTick(it, startTime, systemReference) }
    }

    /**
     * Initialize map actions
     *
     * @param include The binding
     */
    fun initMapActions(
        include: IncludeMapActionsBinding,
        showSearch: Boolean? = true,
    ) {
        // Observe deposit
        viewModel.currentTrip.observeNotNull(this) { trip ->
            trip.deposit?.apply {
                // The geocoder lookup runs in a coroutine on the fragment's lifecycleScope, so it
                // is cancelled when the fragment is destroyed. Results from several trip updates
                // may arrive in any order.
                lifecycleScope.launch {
                    val address = Geocoder.getAddressPrettyDisplay(include.root.context, location)
                    setDestinationAddress(include, address, trip)
                }
            } ?: run {
                // Hide destination card
                include.navCardDestination.visibility = View.GONE
            }
        }

        // Set search
        if (showSearch == false) {
            include.search.visibility = View.GONE
        }

        // Click listeners
        include.search.setOnClickListener { onSearchClicked(it) }
        include.location.setOnClickListener { onLocationClicked(it) }
        include.help.setOnClickListener { onHelpClicked(it) }
        include.close.setOnClickListener { onCloseClicked(it) }
    }
    // endregion



    // region Listeners
    private fun onTripChanged(trip: Trip?) {
        viewModelNavigation.init(viewModel, trip?.deposit?.location)
    }

    /**
     * Called when the location has been updated
     *
     * @param locationUpdate The current location
     */
    private fun onLocationUpdated(locationUpdate: LocationUpdate?) {
        updateLocation(locationUpdate?.location)
    }

    /**
     * Called when the user click on the speed thumbnail view
     *
     * @param view The current view
     */
    private fun onSpeedThumbnailClicked(view: View) {
        // Both thumbnails call the same state toggle, so either one switches between dashboard and
        // map.
        viewModelNavigation.changeState()
    }

    /**
     * Called when the user click on the map thumbnail view
     *
     * @param view The current view
     */
    private fun onMapThumbnailClicked(view: View) {
        viewModelNavigation.changeState()
    }

    /**
     * Called when the user clicked on the search button
     *
     * @param view The search button
     */
    private fun onSearchClicked(view: View) {
        findNavController().navigateSafe(NavigationMainDirections.actionGlobalNavigationChangeDestinationFragment())
    }

    /**
     * Called when the user click on the recenter map view button
     *
     * @param view The current view
     */
    private fun onLocationClicked(view: View) {
        (activity as MainActivity?)?.apply {
            onCenterLocationPressed()
        }
    }

    /**
     * Called when the user pressed the help button
     *
     * @param view The help button
     */
    private fun onHelpClicked(view: View) {
        // The cast fails if the current screen value is non-null but not NavigationData. A null
        // value, or a null destination, passes 0 as the nav host id.
        val data = viewModel.liveDataCurrentScreen.value as NavigationData?
        val navHost = data?.destination?.id ?: 0
        findNavController().navigateSafe(NavigationMainDirections.actionGlobalHelpMenuFragment(navHost))
    }

    /**
     * Called when the user pressed the close button
     *
     * @param view The close button
     */
    private fun onCloseClicked(view: View) {
        viewModel.removeArrival()
        findNavController()
    }

    /**
     * Called when the chronometer ticking
     *
     * @param view The chronometer
     * @param reference The system reference
     */
    private fun onChronometerTick(
        view: Chronometer,
        startTime: Long?,
        reference: Long,
    ) {
        val systemTime = System.currentTimeMillis()
        // With no trip start time, the elapsed time counts from when initChronometer ran. Example:
        // reference 1000 and a tick at 61000 gives 60000 ms, shown as 00:01:00.
        val elapsed = systemTime - (startTime ?: reference)
        updateElapsedText(elapsed, view)
    }
    // endregion



    // region Private methods
    /**
     * Update the excursion time
     *
     * @param elapsed The elapsed time
     * @param chronometer The chronometer
     */
    private fun updateElapsedText(elapsed: Long, chronometer: Chronometer) {
        // Negative elapsed time, such as a start time ahead of the device clock, shows as 00:00:00
        // instead of a time before the epoch.
        val value = Date(if (elapsed < 0L) 0L else elapsed)
        val formatter = SimpleDateFormat("HH:mm:ss").apply {
            // The duration is formatted as a date from the epoch, so the zone must be GMT or the
            // local offset would be added. HH wraps after 24 hours, so 25 hours shows as 01:00:00.
            timeZone = TimeZone.getTimeZone("GMT")
        }
        val formatted = formatter.format(value)
        chronometer.text = formatted
    }

    /**
     * Apply visibility on dashboard's views considering the current state
     *
     * @param dashboard The speed / rpm dashboard
     * @param binding The thumbnail view
     * @param state The current state
     */
    private fun applyDashboardVisibility(
        dashboard: BikeDashboardView,
        binding: IncludeNavigationThumbnailBinding,
        bindingActions: IncludeMapActionsBinding,
        state: NavigationViewModel.State,
    ) {
        // Any other state leaves every visibility as it was.
        when (state) {
            State.OnDashboard -> {
                dashboard.visibility = View.VISIBLE
                binding.mapThumbnail.visibility = View.VISIBLE
                binding.speedThumbnailLayout.visibility = View.GONE
                bindingActions.location.visibility = View.GONE
            }
            is State.OnMap -> {
                dashboard.visibility = View.GONE
                binding.mapThumbnail.visibility = View.GONE
                binding.speedThumbnailLayout.visibility = View.VISIBLE
                bindingActions.location.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Set the address of the trip
     *
     * @param binding The binding
     * @param address The address
     * @param trip The trip
     */
    private fun setDestinationAddress(
        binding: IncludeMapActionsBinding,
        address: String,
        trip: Trip,
    ) {
        with (binding.navLayoutDestination) {
            // The free floating check is made before the virtual one, so a trip matching both
            // shows the free floating label. Physical deposits swap the lines, putting the deposit
            // label first and the address second.
            if (trip.isFreeFloating)  {
                // Deposit is free floating
                // address is free floating
                textViewAddressPrimary.text = address
                textViewAddressSecondary.text = getString(R.string.in_trip_destination_deposit_free_floating)
            } else if (trip.isDepositVirtual) {
                // Deposit is virtual
                textViewAddressPrimary.text = address
                textViewAddressSecondary.text = getString(R.string.in_trip_destination_deposit_virtual)
            } else {
                // Deposit is physical
                // address is physical deposit address
                textViewAddressPrimary.text = getString(
                    R.string.in_trip_destination_deposit_physical,
                        trip.deposit?.label ?: "",
                )
                textViewAddressSecondary.text = address
            }
        }
    }

    /**
     * Update the current location
     *
     * @param location The location
     */
    private fun updateLocation(location: Location?) {
        currentLocation = location
        recenterLocation?.apply {
            // Recenter only when the last recenter is older than 5 seconds
            val interval = SystemClock.elapsedRealtime() - 5000
            // Auto recenter needs a recenter point and a timestamp, and the timestamp must be more
            // than 5000 ms old on the elapsedRealtime clock. A null timestamp never passes this
            // check, so nothing recenters until one is set.
            if (recenterTimestamp?.let { it < interval } == true) {
                // The recenter fires only once the user is more than 5 meters from the recenter
                // point. Both fields are then cleared, so it fires once per recorded recenter.
                if (distanceTo(currentLocation) > 5.0f) {
                    ZoovLog.MAP.i("Auto recenter map on navigation")
                    (activity as MainActivity?)?.apply {
                        manager?.centerCamera()
                    }
                    recenterTimestamp = null
                    recenterLocation = null
                }
            }
        }
        // Navigation is fed only non-null fixes, but currentLocation above is overwritten even
        // with null.
        location?.apply {
            viewModelNavigation.computeLocationUpdate(this)
        }
    }
    // endregion
}
