/*
 * Shows a fare estimate for a new destination chosen during a trip, and lets the rider confirm or
 * cancel it. When the view is created, the fragment asks its view model for an estimate of the
 * current trip to that destination. It then renders each state the view model publishes. Loading
 * states show a labelled loader, Normal fills an expandable bottom-sheet view, and Success or
 * Error leave the screen. The bottom sheet's peek height and paddings come from measured view
 * heights, so they are computed only after layout. While the fragment is resumed, map camera moves
 * refresh the estimate annotations.
 */
package io.quabevan.zoov.view.trip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mapbox.mapboxsdk.maps.MapboxMap
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.databinding.FragmentNavigationConfirmNewDestinationBinding
import io.quabevan.zoov.databinding.ViewEstimateExpandableBinding
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.map.estimate.EstimateExpandableView
import io.quabevan.zoov.view.trip.NavigationConfirmNewDestinationViewModel.State.Error
import io.quabevan.zoov.view.trip.NavigationConfirmNewDestinationViewModel.State.LoadingEstimate
import io.quabevan.zoov.view.trip.NavigationConfirmNewDestinationViewModel.State.LoadingSetArrival
import io.quabevan.zoov.view.trip.NavigationConfirmNewDestinationViewModel.State.Normal
import io.quabevan.zoov.view.trip.NavigationConfirmNewDestinationViewModel.State.Success

class NavigationConfirmNewDestinationFragment : BaseTripFragment(), MapboxMap.OnCameraMoveListener {
    /**
     * Both lazies live as long as the fragment instance, not its view, so the same binding and
     * estimateView are reused if the view is recreated.
     */
    private val binding by lazy { FragmentNavigationConfirmNewDestinationBinding.inflate(layoutInflater) }
    private val estimateView by lazy { EstimateExpandableView(layoutInflater.context) }
    private val navViewModel: NavigationConfirmNewDestinationViewModel by viewModels()
    private val navArgs: NavigationConfirmNewDestinationFragmentArgs by navArgs()

    override fun onCameraMove() {
        // Returns early when the activity's manager is not ready or no state has been published
        // yet.
        val map = getMapManager()?.mapboxMap ?: return
        val state = navViewModel.getLiveDataState().value ?: return

        // Annotations are only refreshed while an estimate is on screen; camera moves in loading,
        // success or error states are ignored.
        if (state is Normal) {
            val visibleBounds = map.projection.getVisibleRegion(false).latLngBounds
            getMapManager()?.updateEstimateAnnotationsMapCameraChanged(state.estimate.estimate, visibleBounds)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs once per fragment instance, not on each view recreation, and passes the
        // current pickups with a null first argument.
        mainViewModel.onEstimate(null, mainViewModel.liveDataPickups.value, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        estimateView.fitsSystemWindows = true
        // onDestroyView removes estimateView again, which lets this addView succeed when the
        // reused view is attached a second time.
        binding.baseBottomSheet.addView(estimateView)
        estimateView.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.BOTTOM
            width = FrameLayout.LayoutParams.MATCH_PARENT
        }
        estimateView.requestLayout()

        binding.baseBottomSheet.forceMatchParentOfBottomSheet = false

        // Heights are only valid after layout. If the root is already laid out with nothing
        // pending, the sheet is sized at once; otherwise sizing waits for the next layout pass.
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            adjustBottomSheetPadding(estimateView.binding)
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so sizing runs once rather than on every
                    // later layout change.
                    v.removeOnLayoutChangeListener(this)
                    adjustBottomSheetPadding(estimateView.binding)
                }
            })
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching estimateView here means the next onCreateView does not add a view that still
        // has a parent.
        binding.baseBottomSheet.removeView(estimateView)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        getMapManager()?.mapboxMap?.removeOnCameraMoveListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so camera callbacks only reach this fragment while
        // it is resumed.
        getMapManager()?.mapboxMap?.addOnCameraMoveListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is captured once so the observer below uses this same instance.
        val binding = binding
        super.onViewCreated(view, savedInstanceState)

        initMapActions(binding.includeMapActionsInTrip)

        binding.includeMapActionsInTrip.search.setOnClickListener { onSearchClick(it) }
        updateActionLabels()

        estimateView.hideDeparture()
        // This requires an ongoing trip: currentTrip must hold a value or the !! throws.
        navViewModel.estimate(viewModel, viewModel.currentTrip.value!!.id, navArgs.selectedDestination)

        binding.estimatePositive.setOnClickListener { onConfirmClick(it) }
        binding.estimateNegative.setOnClickListener { onCancelClick(it) }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume on
        // recreation.
        navViewModel.getLiveDataState().observe(viewLifecycleOwner) { state ->
            onStateChanged(binding, state)
        }

        estimateView.setViewDestination(navArgs.selectedDestination)
    }

    private fun onCancelClick(it: View?) {
        // The pop is inclusive: it removes navigationChangeDestinationFragment and everything
        // above it, which is the same exit Success uses.
        findNavController().popBackStack(R.id.navigationChangeDestinationFragment, true)
    }

    private fun onConfirmClick(it: View?) {
        navViewModel.setArrival(viewModel, viewModel.currentTrip.value!!.id, navArgs.selectedDestination)
    }

    private fun onSearchClick(it: View?) {
        // Pops only this fragment, returning to the previous screen to pick another destination.
        findNavController().popBackStack()
    }

    private fun onStateChanged(binding: FragmentNavigationConfirmNewDestinationBinding, state: NavigationConfirmNewDestinationViewModel.State?) {
        when (state) {
            is Error -> {
                showErrorMessage(state.message)
                findNavController().popBackStack()
            }
            // Success has no `is` check because it is matched as a single value, not a type.
            Success -> {
                findNavController().popBackStack(R.id.navigationChangeDestinationFragment, true)
            }
            is LoadingSetArrival -> {
                binding.textLoading.setText(getString(R.string.loader_set_arrival_label))
                showLoading()
            }
            is LoadingEstimate -> {
                binding.textLoading.setText(getString(R.string.loader_estimate_label))
                showLoading()
            }
            is Normal -> {
                showEstimate(state.estimate)
            }
            null -> {}
        }
    }

    /**
     * These inline getters alias the lazies; reading either one forces its creation.
     */
    private val getBinding: FragmentNavigationConfirmNewDestinationBinding
        inline get() = binding

    private val getEstimateView: EstimateExpandableView
        inline get() = estimateView

    /**
     * Returns null when the host is not a MainActivity or its manager is not initialized yet, so
     * every caller uses safe calls.
     */
    private fun getMapManager(): MapManager? {
        val activity = activity as? MainActivity

        if (activity != null) {
            if (activity.isManagerInitialized()) {
                return activity.manager
            }
        }

        return null
    }

    // Sizes the bottom sheet peek and the scroll padding from the measured header and CTA heights
    private fun adjustBottomSheetPadding(bindingEstimate: ViewEstimateExpandableBinding) {
        // Example: a 120 px header with a 20 px extra bottom padding gives headerHeight 100. A CTA
        // 80 px high with 16 px bottom padding gives 64. A 60 px summary then makes the peek 100 +
        // 60 + 64 = 224.
        val headerHeight = (bindingEstimate.layoutHeader.height -
            bindingEstimate.viewHeaderExtraPaddingBottom.height)
        val peekHeightBottomPadding = binding.layoutBottomCta.height -
            binding.layoutBottomCta.paddingBottom
        val peekHeight = (headerHeight +
            bindingEstimate.layoutEstimateSummary.height +
            peekHeightBottomPadding)

        with(bindingEstimate.scrollViewDoublePanel) {
            // With headerHeight 100 and an 8 px summary card top margin, the scroll content starts
            // 92 px down, so it sits just under the header.
            val scrollViewTopSpacing = headerHeight -
                ((bindingEstimate.cardViewEstimateSummary.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            setPadding(0, scrollViewTopSpacing, 0, peekHeightBottomPadding)
        }

        // The CTA's bottom padding is replaced by the sheet's bottom padding, so a later call
        // reads this new value when computing peekHeightBottomPadding.
        with(binding.layoutBottomCta) {
            setPadding(
                0, 0,
                0,
                binding.baseBottomSheet.paddingBottom
            )
        }

        binding.baseBottomSheet.peekHeight = peekHeight
    }

    private fun updateActionLabels() {
        val binding = getBinding

        // If the trip already has an arrival, the confirm button reads as a replacement; otherwise
        // it uses the plain confirm label.
        if (viewModel.currentTrip.value?.arrival != null) {
            binding.estimatePositive.setText(getString(R.string.in_trip_set_arrival_replace_btn))
        } else {
            binding.estimatePositive.setText(getString(R.string.reroute_estimate_confirm_button))
        }

        binding.estimateNegative.setText(getString(R.string.reroute_estimate_cancel_button))
    }

    private fun showEstimate(estimate: EstimateResponse) {
        // The loader is hidden and both buttons are shown again, undoing what showLoading did.
        getBinding.loader.visibility = View.GONE
        getBinding.estimateNegative.visibility = View.VISIBLE
        getBinding.estimatePositive.visibility = View.VISIBLE

        getEstimateView.showView()
        getEstimateView.showEstimate(estimate)
        // Sized again once shown: the first layout measured it hidden by the loader
        getEstimateView.binding.root.doOnNextLayout { adjustBottomSheetPadding(estimateView.binding) }
    }

    private fun showLoading() {
        // The estimate and both buttons are hidden so the rider cannot confirm while a request is
        // in flight.
        getEstimateView.hideView()
        getBinding.textLoading.visibility = View.VISIBLE
        getBinding.estimatePositive.visibility = View.GONE
        getBinding.estimateNegative.visibility = View.GONE
        getBinding.loader.visibility = View.VISIBLE
    }
}
