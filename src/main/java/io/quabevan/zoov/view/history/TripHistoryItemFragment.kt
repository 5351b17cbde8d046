/*
 * Shows the details of one ended trip, which arrives through navigation arguments: its start date
 * and time, price, duration, CO2, distance, calories and its route on a map. onCreateView inflates
 * the binding and onViewCreated fills the text fields. onViewCreated then creates the MapView and
 * asks for the map asynchronously. The route is drawn only after onMapReady has loaded a style.
 * Each fragment lifecycle callback passes the same event on to the MapView.
 */
package io.quabevan.zoov.view.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentTripHistoryItemBinding
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.service.map.MapManagerLight
import io.quabevan.zoov.service.map.MapUtils
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.view.BaseFragment

class TripHistoryItemFragment : BaseFragment<BaseFragment.BaseFragmentListener>(), OnMapReadyCallback {

    private var binding: FragmentTripHistoryItemBinding? = null
    /**
     * Throws if binding is null, so it is only usable from onCreateView onward.
     */
    private val getBinding get() = binding!!

    /**
     * Assigned in onViewCreated, so the lifecycle forwards below rely on the view having been
     * created first.
     */
    lateinit var mapView: MapView
    /**
     * Set only once the map style has loaded, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapManager: MapManagerLight

    /**
     * Read lazily from the fragment's arguments bundle through
     * TripHistoryItemFragmentArgs.fromBundle.
     */
    val args: TripHistoryItemFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentTripHistoryItemBinding.inflate(inflater)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar(getBinding.appbar.toolbar, R.string.estimate_summary_details)
        bindTripSummary()

        mapView = getBinding.tripSummaryActivityMap
        // Must run before getMapAsync and before any other MapView lifecycle call; it restores the
        // map's saved state.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where the fragment is destroyed without onViewCreated ever having run.
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // The route is built inside the style callback because MapManagerLight needs the loaded
        // Style.
        mapboxMap.setStyle(MapUtils.getMapsStyle()) { style ->
            setupMapRoute(mapboxMap, style)
        }
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    private fun setupMapRoute(mapboxMap: MapboxMap, style: Style) {
        mapManager = MapManagerLight(requireContext(), mapboxMap, style)
        mapManager.updateRoute(args.trip)
    }

    fun bindTripSummary() {
        // With no startedAt, the let yields null and the text view is cleared; otherwise the date
        // is followed by the at_time string holding the time.
        getBinding.tripSummaryBottomTextViewDateTime.text = args.trip.startedAt?.let {
            val date = StringUtils.getLongFormatDatePretty(requireContext(), it)
            val time = StringUtils.getFormatTimePretty(requireContext(), it)
            "$date ${getString(R.string.at_time, time)}"
        }
        // A missing pricing passes null into prettyPrint.
        getBinding.tripSummaryBottomTextViewPrice.text = args.trip.pricing?.total.prettyPrint()

        // When no configuration is available, the price stays visible; it is hidden only when
        // skipPayment is true.
        RemoteConfigHelper.configuration?.also {
            if(it.skipPayment) {
                getBinding.tripSummaryBottomTextViewPrice.visibility = View.GONE
            }
        }


        // Each metric is filled only when the trip has it; when it is absent, its value and unit
        // views keep their layout defaults.
        args.trip.duration?.let {
            // Duration is passed as a Long.
            UnitSplittedUtils.fillDurationView(it.toLong(),getBinding.tripSummaryBottomDurationValue,getBinding.tripSummaryBottomDurationUnity)
        }


        args.trip.carbon?.let {
            UnitSplittedUtils.fillCo2View(it.toDouble(),getBinding.tripSummaryBottomCarbonValue,getBinding.tripSummaryBottomCarbonUnity)
        }


        args.trip.distance?.let{
            UnitSplittedUtils.fillDistanceView(it,getBinding.tripSummaryBottomDistanceValue,getBinding.tripSummaryBottomDistanceUnity)
        }

        args.trip.calories?.let{
            UnitSplittedUtils.fillCalView(it,getBinding.tripSummaryBottomCaloriesValue,getBinding.tripSummaryBottomCaloriesUnity)
        }

    }
}
