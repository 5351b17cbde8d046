/*
 * Shows a trip estimate in a bottom sheet over the map and lets the user change the addresses, tap
 * a pickup on the map to re-estimate, then book the trip or open the bike scan. onViewCreated
 * passes the navigation arguments to EstimateViewModel, asks for the first estimate and observes
 * its state LiveData; handleState sends each EstimateState to a handler that shows the estimate, a
 * loader, dialogs or a new screen. Booking runs from a click through canProceedToBook and
 * bookEstimation, then ends in BookSuccess, BookError or BookNeedPaymentAuth. A payment that needs
 * an extra step goes through confirmPayment, whose result arrives in onActivityResult and books
 * again. The shared alertDialogBookLoading stays open across these steps and is cancelled where an
 * attempt ends, and map listeners are attached only between onResume and onPause.
 */
package io.quabevan.zoov.view.map.estimate

import android.content.DialogInterface
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.StripeIntent

import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.BookResponse
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentEstimateBinding
import io.quabevan.zoov.databinding.ViewEstimateExpandableBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.user.canPay
import io.quabevan.zoov.model.user.isSubscribedToSharing
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.confirmPayment
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.toLatLng
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.auth.StateRecoveryViewModel
import io.quabevan.zoov.view.search_address.OpenMode

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

import splitties.init.appCtx

class EstimateFragment : BaseBottomFragment<BaseBottomFragment.BaseBottomFragmentListener>(),
    MapboxMap.OnMapClickListener,
    MapboxMap.OnCameraMoveListener{

    /* Dependencies */

    private val binding by lazy {
        // Lazy on the fragment rather than the view, so the same binding and root are reused when
        // the view is recreated; onDestroyView detaches the expandable view so that onCreateView
        // can attach it again.
        FragmentEstimateBinding.inflate(layoutInflater)
    }
    private val estimateExpandableView by lazy {
        // Built once per fragment and not attached to anything until onCreateView adds it to the
        // bottom sheet.
        EstimateExpandableView(layoutInflater.context)
    }
    private val estimateViewModel: EstimateViewModel by viewModels()
    private val stateRecoveryViewModel: StateRecoveryViewModel by viewModels()
    private val navArgs: EstimateFragmentArgs by navArgs()
    /**
     * Modal dialog shown while a booking is in progress; showLoadingDialog sets it, and every
     * handler that ends a booking attempt calls cancel on it.
     */
    var alertDialogBookLoading : AlertDialog? = null

    /* Getters */

    private val mapManager: MapManager?
        get() = (activity as MainActivity?)
            ?.takeIf {
                // Gives null while the fragment is detached or before the activity's manager is
                // initialized, so all map work below must treat the map as optional.
                it.isManagerInitialized()
            }
            ?.manager

    /* View model */

    private fun book() {
        // The outcome is not returned here; it comes back as LoadingBook and then a booking state
        // on the state LiveData, handled in handleState.
        estimateViewModel.bookEstimation()
    }

    /* Update view */

    private fun adjustBottomSheet(expandableBinding: ViewEstimateExpandableBinding) {
        // Needs measured heights, so it runs only after layout. Example: header 200 px minus extra
        // padding 24 gives topPadding 176; with a 16 px top margin on the summary card, the scroll
        // view's top padding is 160.
        val topPadding = expandableBinding.layoutHeader.height -
                expandableBinding.viewHeaderExtraPaddingBottom.height
        // Example: CTA height 120 with paddingBottom 20 gives 100. This reads the CTA's padding
        // before the next statement replaces it, so the order matters.
        val bottomPadding = binding.layoutBottomCta.height - binding.layoutBottomCta.paddingBottom

        expandableBinding.scrollViewDoublePanel.setPadding(
            0,
            topPadding - expandableBinding.cardViewEstimateSummary.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            },
            0,
            bottomPadding
        )
        binding.layoutBottomCta.setPadding(0, 0, 0, binding.baseBottomSheet.paddingBottom)
        // Peek shows the summary plus the header and CTA areas, e.g. 150 + 176 + 100 = 426 px; the
        // map insets built next read this value.
        val peekHeight = expandableBinding.layoutEstimateSummary.height + topPadding + bottomPadding
        binding.baseBottomSheet.peekHeight = peekHeight

        // Then update map insets
        mainViewModel.onMapInsetsChanged(buildMapInsets())
    }

    private fun showPaymentRequiredDialog() {
        val user = Session.user
        findNavController().navigate(when {
            // The comparison is false for a null user, so a missing user gets the
            // no-payment-method dialog, not the no-plan dialog.
            user?.isSubscribedToSharing() == false -> EstimateFragmentDirections.actionGlobalNoActivePlanDialog()
            else -> EstimateFragmentDirections.actionGlobalNoPaymentMethodDialog()
        })
    }

    /* Helper */

    private fun buildMapInsets(): MapInsets {
        // This local shadows the fragment's binding, which is why the bottom value is read through
        // this.binding. The top inset is the bottom edge of the map action bar (top + height).
        val binding = binding.includeMapActionsPreTrip
        return MapInsets(
            binding.root.run { height + top },
            this.binding.baseBottomSheet.peekHeight ?: 0
        )
    }

    /* Handle state */

    private fun onBookError(e: EstimateState.BookError) {
        // A state already marked handled is being redelivered (for example after the observer
        // re-subscribes), so it is ignored rather than shown a second time.
        if (e.handled) {
            return
        } else {
            e.handled = true
        }
        ZoovLog.TRIP.e(e.error, "Unable to book estimate")

        val error = e.error
        // Cases that deal with the error themselves (a dialog, a navigation or recovery) evaluate
        // to null, and the ?: return after the when then skips the error dialog; every other case
        // yields a message string.
        val message = when (error) {
            is ServiceError.TripServiceError -> when(error.code) {
                ErrorCode.TripErrorCode.PAYMENT_METHOD_NOT_GIVEN -> {
                    alertDialogBookLoading?.cancel()
                    showPaymentRequiredDialog()
                    async@ null
                }
                ErrorCode.TripErrorCode.USER_CANT_START_TRIP -> {
                    ZoovLog.TRIP.w("Inconsistent user status, need recovery")
                    // The loading dialog is closed only from the recovery callback, so it stays on
                    // screen until recovery calls back.
                    stateRecoveryViewModel.stateRecovery(requireActivity() as MainActivity) {
                        alertDialogBookLoading?.cancel()
                    }
                    async@ null
                }
                else -> ErrorCode.getUserMessage(appCtx, error, 0)
            }
            is UnknownHostException, is IOException -> {
                // Network I/O failures, unknown host included, are reported as a lack of internet.
                appCtx.getString(R.string.error_no_internet)
            }
            is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
            else -> appCtx.getString(R.string.error_message_error_occurred)
        } ?: return
        // The non-cancelable loading dialog is closed before the error dialog opens, so the error
        // is not left underneath it.
        alertDialogBookLoading?.cancel()
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        // The dialog closes itself when the button is pressed; the handler adds no extra step.
        builder.setPositiveButton(android.R.string.ok) { dialog, which -> onErrorDialogOk(dialog, which) }
        builder.show()
    }

    private fun onErrorDialogOk(dialog: DialogInterface, which: Int) {
    }

    private fun showLoadingDialog() {
        // Builds a dialog only when none exists or the last one is no longer showing, so repeated
        // LoadingBook states do not stack dialogs. Being non-cancelable, it closes only through
        // the cancel calls in the booking handlers.
        if(alertDialogBookLoading == null || !alertDialogBookLoading!!.isShowing) {
            val builder = AlertDialog.Builder(requireContext());
            builder.setMessage("Loading ...");
            builder.setCancelable(false)
            alertDialogBookLoading = builder.show();
        }
    }

    private fun onPaymentAuthNeeded(auth: EstimateState.BookNeedPaymentAuth) {
        // A redelivered, already handled payment state is ignored, so confirmPayment or the
        // checkout screen opens once per state object.
        if (auth.handled) {
            return
        } else {
            auth.handled = true
        }
        when (auth.info.status) {
            PaymentInfo.Status.PAYMENT_NEEDS_ACTION -> {
                // Starts the payment confirmation step; its result comes back in onActivityResult,
                // and the loading dialog stays open until then.
                confirmPayment(this, auth.info)
            }
            PaymentInfo.Status.PAYMENT_NEEDS_METHOD -> {
                alertDialogBookLoading?.cancel()
                // The booking stops here; the checkout screen takes over with the same payment
                // info.
                findNavController().navigate(EstimateFragmentDirections.actionGlobalPaymentCheckoutFragment(auth.info))
            }
            PaymentInfo.Status.PAYMENT_CANNOT_BE_USED -> {
                alertDialogBookLoading?.cancel()
                listener?.showErrorMessage(getString(R.string.error_payment_need_contact_support))
                return
            }
            else -> {}
        }
    }

    private fun onBooked2(response: BookResponse) {
        alertDialogBookLoading?.cancel()
        val direction = EstimateFragmentDirections.actionBookedFragment(response.booking, response.estimation)
        // Hands the estimation to the shared view model, flagged true, before leaving for the
        // booked screen with both booking and estimation.
        mainViewModel.onBooked(response.estimation, true)
        findNavController().navigate(direction)
    }

    /**
     * Area errors lead to the estimate error screen with the original addresses and produce no
     * message. For any other error the message is shown, then the last good estimate is
     * redisplayed, which also hides the loader; with no estimate yet the user is sent home.
     */
    private fun onEstimateError(e: EstimateState.Error) {
        ZoovLog.TRIP.e(e.error)
        val error = e.error
        when (error) {
            is ServiceError.TripServiceError -> when(error.code) {
                ErrorCode.TripErrorCode.ARRIVAL_OUTSIDE_SERVICEABLE_AREA,
                ErrorCode.TripErrorCode.ARRIVAL_INSIDE_FORBIDDEN_AREA -> {
                    findNavController().navigate(EstimateFragmentDirections.actionEstimateErrorFragment(
                        navArgs.selectedDeparture, navArgs.selectedDestination))
                    async@ null
                }
                else -> ErrorCode.getUserMessage(appCtx, error, 0)
            }
            is UnknownHostException, is IOException -> {
                appCtx.getString(R.string.error_no_internet)
            }
            is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
            else -> appCtx.getString(R.string.error_message_error_occurred)
        }?.let {
            listener?.showErrorMessage(it)
            estimateViewModel.getLiveDataEstimate().value?.let { estimate ->
                showEstimate(estimate)
            } ?: run {
                ZoovLog.APP_NAV.i("Error while getting a estimation, close booking view")
                findNavController().navigate(EstimateFragmentDirections.actionGlobalHomeFragment())
            }
        }
    }

    /**
     * Always leaves for home after showing the message, whatever the current estimate.
     */
    private fun onErrorMessage(message: EstimateState.ErrorMessage) {
        ZoovLog.TRIP.e(message.toString())
        listener?.showErrorMessage(message.message)
        findNavController().navigate(EstimateFragmentDirections.actionGlobalHomeFragment())
    }

    /* Observe data */

    private fun observeState() {
        // Bound to the view lifecycle; LiveData redelivers the latest state when the view is
        // recreated, which the handled flags on booking states guard against.
        estimateViewModel.getLiveDataState().observe(viewLifecycleOwner) { event ->
            handleState(event)
        }
    }

    private fun handleState(event: EstimateState) {
        when(event) {
            is EstimateState.Error -> onEstimateError(event)
            is EstimateState.ErrorMessage -> onErrorMessage(event)
            is EstimateState.Estimation -> {
                // A null value leaves the screen as it is, so a loader already shown stays
                // visible.
                event.estimateValue?.let {
                    showEstimate(it)
                }
            }

            is EstimateState.LoadingEstimate -> {
                showLoader()
            }

            is EstimateState.LoadingBook -> showLoadingDialog()
            is EstimateState.BookSuccess -> onBooked2(event.book)
            is EstimateState.BookError -> onBookError(event)
            is EstimateState.BookNeedPaymentAuth -> onPaymentAuthNeeded(event)
            is EstimateState.ScanBike -> {}
        }
    }

    private fun openSearch(mode: OpenMode) {
        // Prepare departure / destination
        val estimate = mainViewModel.currentEstimate.value?.estimate
        // Departure may stay null; the arrival falls back to the destination from the navigation
        // arguments when no estimate exists yet.
        val departure = estimate?.departure
        val arrival = estimate?.arrival

        // Build direction
        val direction = EstimateFragmentDirections.actionSearchFragment(
            openMode = mode,
            departure = departure,
            arrival = arrival ?: navArgs.selectedDestination
        )

        // Open it
        try {
            findNavController().navigate(direction)
        } catch (e: IllegalArgumentException) {
            ZoovLog.UI.w(e)
        }
    }

    private fun onLocationUpdate(update: LocationUpdate?) {
        // Only used while the departure follows the device location. Each update starts its own
        // reverse geocode in the fragment's lifecycle scope, and departure takes whichever place
        // is assigned last.
        if (estimateViewModel.useCurrentLocation && update != null) {
            lifecycleScope.launch {
                estimateViewModel.departure = Geocoder.getPlace(requireContext(), update.location)
            }
        }
    }

    private fun openScan() {
        // Without a current estimate there is nothing to scan against, so the click is ignored.
        val estimate = estimateViewModel.getLiveDataEstimate().value?.estimate ?: return
        val directions = EstimateFragmentDirections.actionDirectScanFragment(estimate)
        findNavController().navigateSafe(directions)
    }

    /* Listen */

    private fun setupClickListeners() {
        binding.estimatePositive.setOnClickListener { onBookClick(it) }
        binding.estimateNegative.setOnClickListener { onScanClick(it) }
        estimateExpandableView.setOnAddressStartClickListener { onDepartureClick(it) }
        estimateExpandableView.setOnAddressEndClickListener { onDestinationClick(it) }
        estimateExpandableView.setOnAddressSwapClickListener { onSwapClick(it) }
        binding.includeMapActionsPreTrip.baseFabDrawer.setOnClickListener { onCancelClick(it) }
    }

    private fun onBookClick(view: View) {
        Analytics.logEvent(context, "click_trip_estimate_book")
        if (canProceedToBook()) {
            book()
        }
    }

    private fun onScanClick(view: View) {
        Analytics.logEvent(context, "click_trip_estimate_scan")
        // Called before the payment check, so the view model is told about the scan even when
        // canProceedToBook refuses.
        estimateViewModel.scanBike()
        if (canProceedToBook()) {
            openScan()
        }
    }

    private fun onDepartureClick(view: View) {
        openSearch(OpenMode.MODIFY_DEPARTURE)
    }

    private fun onDestinationClick(view: View) {
        openSearch(OpenMode.MODIFY_DESTINATION)
    }

    private fun onSwapClick(view: View) {
        estimateViewModel.inverseDepartureDestination()
    }

    private fun onCancelClick(view: View) {
        Analytics.logEvent(context, "click_trip_estimate_cancel")
        findNavController().navigateSafe(EstimateFragmentDirections.actionGlobalHomeFragment())
    }

    /* Update view */

    private fun showEstimate(response: EstimateResponse) {
        // Swaps the loader for both action buttons, then refreshes the address rows and the
        // estimate content.
        binding.loader.visibility = View.GONE
        binding.estimateNegative.visibility = View.VISIBLE
        binding.estimatePositive.visibility = View.VISIBLE
        estimateExpandableView.setViewAddress(response.estimate.departure, response.estimate.arrival, estimateViewModel.useCurrentLocation)
        estimateExpandableView.showEstimate(response)
    }

    private fun showLoader() {
        binding.estimatePositive.visibility = View.GONE
        binding.estimateNegative.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
    }

    /* Helper */

    private fun canProceedToBook(): Boolean {
        // With no customer in the session the answer is false and no dialog is shown. Otherwise a
        // usable payment method or the remote skipPayment flag allows booking; a missing remote
        // configuration counts as not skipping.
        val user = Session.customer ?: return false
        if (user.canPay) {
            return true
        }
        val skipPayment = RemoteConfigHelper.configuration?.skipPayment
        if (skipPayment == true) {
            return true
        }
        showPaymentRequiredDialog()
        return false
    }

    /* Android callback */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the shared estimate while keeping the current pickups; onDestroy later clears
        // both.
        mainViewModel.onEstimate(null, mainViewModel.liveDataPickups.value, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        estimateExpandableView.fitsSystemWindows = true
        binding.baseBottomSheet.addView(estimateExpandableView)
        (estimateExpandableView.layoutParams as FrameLayout.LayoutParams).let {
            it.gravity = Gravity.BOTTOM
            it.width = MATCH_PARENT
            estimateExpandableView.layoutParams = it
            estimateExpandableView.requestLayout()
        }
        binding.baseBottomSheet.forceMatchParentOfBottomSheet = false
        binding.root.run {
            // A reused root may already be laid out, so the sheet is adjusted at once; otherwise a
            // one-shot listener removes itself and adjusts after the first layout, when heights
            // are known.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                adjustBottomSheet(estimateExpandableView.binding)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        adjustBottomSheet(estimateExpandableView.binding)
                    }
                })
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mainViewModel.onEstimate(null, null, false)
    }

    override fun onDestroyView() {
        // A view that still has a parent cannot be added to another, so it is detached here for
        // the next onCreateView.
        binding.baseBottomSheet.removeView(estimateExpandableView)
        super.onDestroyView()
    }

    override fun onMapClick(point: LatLng): Boolean {
        val mapboxMap = mapManager?.mapboxMap ?: return false
        val screenPoint = mapboxMap.projection.toScreenLocation(point)
        val x = screenPoint.x
        val y = screenPoint.y
        // Looks in a 20 px box centred on the tap, e.g. a tap at (500, 800) searches (490, 790) to
        // (510, 810), over both pickup layers.
        val pockets = mapboxMap.queryRenderedFeatures(RectF(x - 10, y - 10, x + 10, y + 10), "layer_content_pickups", "layer_estimate_pickups")
        if (pockets.size > 1) {
            // Nearest feature first, by geographic distance from the tapped point, so the closest
            // pickup wins when several overlap.
            pockets.sortBy {
                (it.geometry() as Point).toLatLng().distanceTo(point)
            }
        }
        if (pockets.iterator().hasNext()) {
            val feature = pockets.iterator().next()
            feature.properties()?.let {
                // The pickup is stored as JSON in the feature's "extra" property.
                val pickup = Gson().fromJson(it.get("extra").asString, Pickup::class.java)
                ZoovLog.MAP.i("Click on map detected with ${pickup.productType} ${pickup.id} - $pickup")
                if (pickup.productType == Pickup.ProductType.STACK
                    && pickup.info?.numberOfBikes == 0) {
                    // Ignore click on empty station
                    ZoovLog.MAP.i("Ignore click on empty stack")
                    // The click is consumed without a new estimate, so the map does not react to
                    // it either.
                    return@onMapClick true
                }

                estimateViewModel.requestEstimateChange(pickup)
            }
            // Any hit consumes the click, even a feature that has no properties.
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the map only calls this fragment while it is resumed.
        mapManager?.mapboxMap?.run {
            removeOnMapClickListener(this@EstimateFragment)
            removeOnCameraMoveListener(this@EstimateFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // If the map manager is not ready at resume time, no listeners are attached until the next
        // resume.
        mapManager?.mapboxMap?.run {
            addOnMapClickListener(this@EstimateFragment)
            addOnCameraMoveListener(this@EstimateFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set loader
        showLoader()
        setupClickListeners()

        // Setup view
        binding.includeMapActionsPreTrip.baseFabDrawer.setImageResource(R.drawable.ic_arrow_back_24dp)

        // Init view model with navigation arguments
        estimateViewModel.init(mainViewModel, navArgs)

        // Request first estimate
        estimateViewModel.requestEstimateChange(navArgs.pickup, true)

        // Observe state / location
        observeState()
        // Shows the addresses held by the view model right away, before the first estimate
        // arrives.
        estimateExpandableView.setViewAddress(
            estimateViewModel.departure,
            estimateViewModel.destination,
            estimateViewModel.useCurrentLocation,
        )
        mainViewModel.liveDataLocation.observe(viewLifecycleOwner) { onLocationUpdate(it) }
    }

    override fun onCameraMove() {
        val mapboxMap = mapManager?.mapboxMap ?: return
        // Needs both the map and a current estimate; the annotations are refreshed for the visible
        // bounds on each camera move.
        val estimateResponse = estimateViewModel.getLiveDataEstimate().value ?: return
        mapManager?.updateEstimateAnnotationsMapCameraChanged(estimateResponse.estimate, mapboxMap.projection.getVisibleRegion(false).latLngBounds)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the result of stripe.confirmPayment
        getStripe(this).onPaymentResult(requestCode, data, object: ApiResultCallback<PaymentIntentResult> {
            override fun onError(e: Exception) {
                // An error ends the booking attempt, so the loading dialog is closed here.
                alertDialogBookLoading?.cancel()
                ZoovLog.PAYMENT.e(e,"Pre-payment result with error")
                listener?.showErrorMessage(getString(R.string.payment_message_method_action_canceled))
            }

            override fun onSuccess(result: PaymentIntentResult) {
                val status = result.intent.status
                ZoovLog.PAYMENT.i("Pre-payment result: $status")
                when (result.outcome) {
                    // Succeeded
                    1 -> {
                        when (status) {
                            // A pre-authorization that still waits for capture gets its own
                            // success message; any other succeeded status gets the general one.
                            StripeIntent.Status.RequiresCapture -> {
                                listener?.showSuccessMessage(getString(R.string.payment_message_pre_auth_success))
                            }
                            else -> {
                                listener?.showSuccessMessage(getString(R.string.payment_message_success))
                            }
                        }
                        // Books again now that payment is confirmed; the loading dialog is left
                        // open for this new attempt.
                        book()
                    }
                    // Failed
                    2 -> {
                        listener?.showErrorMessage(getString(R.string.error_payment_could_not_be_processed))
                        alertDialogBookLoading?.cancel()
                    }
                    else -> {
                        listener?.showErrorMessage(getString(R.string.error_payment_canceled))
                        alertDialogBookLoading?.cancel()
                    }
                }
            }
        })
    }
}
