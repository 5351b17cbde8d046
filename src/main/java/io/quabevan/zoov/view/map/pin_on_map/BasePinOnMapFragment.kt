/*
 * Lets the user choose a place by panning the map beneath a pin that stays fixed on screen.
 * onResume registers the fragment for camera, click and long-click events on the map held by the
 * listener's map manager, and onPause removes it. Clicks recentre the camera. When the camera
 * comes to rest, the pin's centre is converted to a coordinate and handed to the view model, whose
 * view state fills the address card and enables the OK button. Confirming stores the place in
 * search history and passes it to the subclass through onAddressSelected.
 */
package io.quabevan.zoov.view.map.pin_on_map

import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPinOnMapBinding
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.fillLayoutAddressOld
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.MapBottomCardUtils
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.search_address.OpenMode
import io.quabevan.zoov.view_widget.WindowInsetsConstraintLayout

/**
 * Subclasses implement onAddressSelected. searchHint and searchBottomHelper are only read in
 * onViewCreated, so they take effect only if set before the view is created.
 */
abstract class BasePinOnMapFragment :
    BaseBottomContentFragment<BasePinOnMapFragment.PinOnMapListener>(),
    MapboxMap.OnCameraMoveListener,
    MapboxMap.OnCameraIdleListener,
    MapboxMap.OnMapClickListener,
    MapboxMap.OnMapLongClickListener {
    interface PinOnMapListener : BaseBottomFragment.BaseBottomFragmentListener, BaseBottomFragment.BaseMapManagerListener
    /**
     * Non-null only between onResume and onPause, and only if the listener's map manager had a
     * map. While it is null, onCameraIdle returns without a lookup.
     */
    var mapboxMap: MapboxMap? = null

    private var _binding: FragmentPinOnMapBinding? = null
    /**
     * Usable only between the binding made in the content-view callback and onDestroyView; reading
     * it outside that window throws.
     */
    private val binding get() = _binding!!

    var searchHint: String? = null
    var searchBottomHelper: String? = null

    private val viewModel by viewModels<PinOnMapViewModel>()

    var type = OpenMode.MODIFY_DESTINATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.fragment_pin_on_map) { view ->
            _binding = FragmentPinOnMapBinding.bind(view)
            val baseLayoutParams = view.layoutParams
            // The cast assumes the parent gives this view CoordinatorLayout params. The content is
            // then stretched over the whole parent and anchored at the bottom.
            val layoutParams = baseLayoutParams as CoordinatorLayout.LayoutParams
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams

            // The full-screen root has no touch listener and is not clickable, while the card is
            // clickable. Touches on the card are taken by the card, and touches elsewhere are not
            // handled by the root.
            view.setOnTouchListener(null)
            view.isClickable = false
            view.findViewById<ConstraintLayout>(R.id.pin_on_map_layoutCard).isClickable = true

            val parentView = view.parent as ViewGroup
            // Reduces the map's bottom inset by the top offset of the main layout
            fun updateLayout() {
                val layout = view.findViewById<ConstraintLayout>(R.id.pin_on_map_layoutCard)
                val baseInsets = super.getBaseMapInsets(layout)
                val insets = baseInsets.copy(
                    bottom = baseInsets.bottom - view.findViewById<WindowInsetsConstraintLayout>(R.id.pin_on_map_layoutMain).top
                )
                mainViewModel.onMapInsetsChanged(insets)
            }
            // The inset math reads measured positions. It runs now only if the parent has a
            // finished layout, and otherwise waits for the parent's next layout pass.
            if (ViewCompat.isLaidOut(parentView) && !parentView.isLayoutRequested) {
                updateLayout()
            } else {
                parentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // The listener removes itself first, so the insets are reported once and
                        // not on every later layout change.
                        v.removeOnLayoutChangeListener(this)
                        updateLayout()
                    }
                })
            }
        }

        viewModel.init(requireContext())

        // The observer is tied to the fragment's lifecycle rather than the view's. onViewCreated
        // also replays the current value, so a recreated view gets the latest state.
        viewModel.liveDataViewState.observe(this) { viewState ->
            updateViewState(viewState)
        }
    }

    abstract fun onAddressSelected(place: Place)
    private fun setupButtonListeners() {
        requireView().findViewById<MaterialButton>(R.id.pin_on_map_buttonOk).setOnClickListener {
            val viewState = viewModel.liveDataViewState.value
            // The OK button does nothing until the state holds a resolved Address.
            if (viewState == null || viewState !is PinOnMapViewState.Address) {
                return@setOnClickListener
            }

            val selectedAddress = viewState.place
            val context = it.context
            // The place goes into search history before the subclass receives it.
            SearchHistoryHelper.add(context, selectedAddress)
            onAddressSelected(selectedAddress)
        }

        requireView().findViewById<FloatingActionButton>(R.id.pin_on_map_fabClose).setOnClickListener {
            // Closing leaves without calling onAddressSelected.
            findNavController().navigateUp()
        }
    }

    /**
     * OK is enabled only in the Address branch; Initializing and Loading disable it. The Address
     * branch also writes the place into the card's end-address layout.
     */
    private fun updateViewState(viewState: PinOnMapViewState) {
        when (viewState) {
            is PinOnMapViewState.Initializing -> {
                requireView().findViewById<MaterialButton>(R.id.pin_on_map_buttonOk).isEnabled =
                    false
            }

            is PinOnMapViewState.Loading -> {
                requireView().findViewById<MaterialButton>(R.id.pin_on_map_buttonOk).isEnabled =
                    false
            }

            is PinOnMapViewState.Address -> {
                viewState.place.fillLayoutAddressOld(
                    binding.pinOnMapInclude.mapCardIncludeEnd.root
                )
                requireView().findViewById<MaterialButton>(R.id.pin_on_map_buttonOk).isEnabled =
                    true
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared bottom card is cut down to its end-address part. The start section, start
        // icon, swap button, separator and connecting dash are hidden.
        val cardView = requireView().findViewById<CardView>(R.id.pin_on_map_include)
        MapBottomCardUtils.initBottomCard(cardView)
        requireView().findViewById<View>(R.id.map_card_includeStart).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.map_card_imageViewIconStart).visibility =
            View.GONE
        requireView().findViewById<ImageButton>(R.id.map_card_imageButtonSwap).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.map_card_viewSeparatorAddress).visibility = View.GONE
        requireView().findViewById<View>(R.id.map_card_viewDashBetweenIcon).visibility = View.GONE

        val includeEnd = requireView().findViewById<View>(R.id.map_card_includeEnd)
        val primaryTextView = includeEnd.findViewById<TextView>(R.id.layoutAddress_textViewPrimary)
        primaryTextView.maxLines = 1
        includeEnd.findViewById<TextView>(R.id.layoutAddress_textViewSecondary).maxLines = 1
        // The placeholder shows until the first Address state overwrites it. The overline and info
        // texts are replaced only when the fields are non-null; otherwise the layout's own text
        // stays.
        primaryTextView.text = getString(R.string.pin_on_map_place_holder)
        searchHint?.let {
            includeEnd.findViewById<TextView>(R.id.layoutAddress_textViewOverline).text = it
        }
        searchBottomHelper?.let {
            requireView().findViewById<TextView>(R.id.pin_on_map_textViewInfo).text = it
        }
        setupButtonListeners()
        // The state may already have been delivered before this view existed, so the current value
        // is applied again.
        viewModel.liveDataViewState.value?.let { updateViewState(it) }
    }

    override fun onMapClick(point: LatLng): Boolean {
        return moveCameraToPoint(point)
    }

    override fun onMapLongClick(point: LatLng): Boolean {
        return moveCameraToPoint(point)
    }

    /**
     * Returns false, leaving the click unconsumed, when there is no listener or map manager.
     * Otherwise it recentres on the point at zoom 17.0 and returns true.
     */
    fun moveCameraToPoint(point: LatLng): Boolean {
        ZoovLog.MAP.i("PinOnMap: center to location clicked")

        val mapManager = listener?.mapManager ?: return false
        mapManager.moveCameraPosition(point.toPoint(), true, mapZoom = 17.0)
        return true
    }

    override fun onCameraIdle() {
        ZoovLog.MAP.i("PinOnMap: camera stop moving")

        // The pin's window position plus half its size gives its centre. For example, a 60×80 pin
        // at (500, 900) yields the screen point (530, 940).
        val locationInWindow = IntArray(2)
        val imageViewPin = requireView().findViewById<ImageView>(
            R.id.pin_on_map_imageViewPin
        )
        imageViewPin.getLocationInWindow(locationInWindow)
        val screenPoint =
            PointF(
                locationInWindow[0].toFloat() + imageViewPin.width / 2f,
                locationInWindow[1].toFloat() + imageViewPin.height / 2f
            )
        // No lookup happens while the map is detached, between onPause and onResume.
        val latLng = mapboxMap?.projection?.fromScreenLocation(screenPoint) ?: return

        viewModel.locationChanged(requireContext(), latLng)
    }

    override fun onCameraMove() {
        // Each camera move is forwarded to the view model without any filtering here.
        viewModel.onCameraMove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released so it does not outlive the view; it is rebound the next time the
        // content-view callback runs.
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        mapboxMap?.removeOnCameraMoveListener(this)
        mapboxMap?.removeOnCameraIdleListener(this)
        mapboxMap?.removeOnMapClickListener(this)
        mapboxMap?.removeOnMapLongClickListener(this)
        // Clearing the reference makes later onCameraIdle calls return early until the next
        // onResume.
        mapboxMap = null
    }

    override fun onResume() {
        super.onResume()

        // If the listener, map manager or map is missing, nothing is registered and mapboxMap
        // stays null.
        listener?.mapManager?.mapboxMap?.let {
            mapboxMap = it
            it.addOnCameraMoveListener(this)
            it.addOnCameraIdleListener(this)
            it.addOnMapClickListener(this)
            it.addOnMapLongClickListener(this)
        }

        // Runs one lookup for the pin's starting position while the state is still Initializing.
        // It waits for layout so the pin has a real size and location. After a pause the state has
        // usually moved on, so the lookup is not repeated.
        fun viewLaidOut() {
            if (viewModel.liveDataViewState.value == PinOnMapViewState.Initializing) {
                onCameraIdle()
            }
        }
        view?.let {
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                viewLaidOut()
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // The listener removes itself so the initial lookup is attempted only once
                        // per resume.
                        v.removeOnLayoutChangeListener(this)
                        viewLaidOut()
                    }
                })
            }
        }
    }
}
