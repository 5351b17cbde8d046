/*
 * Home content of the map's bottom card: each tile sends the user to another screen through
 * navigate, which uses navigateSafe. When the view is created, the tiles read Session.user: home
 * and office open the estimate for a saved favourite, or the favourite creation screen. The
 * remaining favourites fill a list whose selection leads to the estimate, while a long press on
 * the map opens the pin-on-map search. The map long-click listener is added in onResume and
 * removed in onPause, so it acts only while the fragment is resumed.
 */
package io.quabevan.zoov.view.map.home

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentHomeBinding
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import io.quabevan.zoov.view.search_address.OpenMode

/**
 * Map home: destination search, favourite places, scan and help entries.
 */
class HomeFragment : BaseBottomContentFragment<HomeFragment.HomeListener>(),
    MapboxMap.OnMapLongClickListener,
    PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener {

    /**
     * The host reached through listener; it is asked for the map manager and for onSupportPressed.
     */
    interface HomeListener :
        BaseBottomFragment.BaseBottomFragmentListener,
        BaseBottomFragment.BaseMapManagerListener

    private fun navigate(directions: NavDirections) {
        findNavController().navigateSafe(directions)
    }

    private fun onDestinationClick(view: View) {
        Analytics.logEvent(context, "click_trip_home_search")
        // OpenMode.NULL opens a plain search rather than an edit of an estimate's departure or
        // destination.
        navigate(HomeFragmentDirections.actionSearchAddressFragment(OpenMode.NULL))
    }

    /**
     * A saved favourite opens the estimate to it; a missing one opens its creation.
     */
    private fun onFavoriteClick(favorite: FavoritePlace?, mode: CreateFavoriteFragment.OpenMode) {
        // Example: for a user with home set and no office, the home tile opens the estimate to
        // home and the office tile opens creation in FAVORITE_OFFICE mode.
        if (favorite != null) {
            onPlaceSelected(favorite.toPlace())
        } else {
            navigate(HomeFragmentDirections.actionSearchAddressFavoriteFragment(mode))
        }
    }

    private fun onScanClick(view: View) {
        Analytics.logEvent(context, "click_trip_home_scan")
        navigate(HomeFragmentDirections.actionDirectScanFragment(null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Home is the root of the map screens: back closes the app.
        backButtonIsAllowed = false
        setContentView(R.layout.fragment_home)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHomeBinding.bind(view.findViewById(R.id.bottomCardFragmentMasterLayout))
        // Read once, so the tiles and list reflect the user as of view creation; with no user,
        // home and office are null, both open creation, and the list is empty.
        val user = Session.user

        binding.homeLayoutDestination.setOnClickListener { onDestinationClick(it) }
        binding.homeLayoutFavoriteHome.setOnClickListener {
            onFavoriteClick(user?.home, CreateFavoriteFragment.OpenMode.FAVORITE_HOME)
        }
        binding.homeLayoutFavoriteOffice.setOnClickListener {
            onFavoriteClick(user?.office, CreateFavoriteFragment.OpenMode.FAVORITE_OFFICE)
        }
        binding.homeLayoutFavoriteOther.setOnClickListener {
            // This tile passes no favourite, so it always opens creation.
            onFavoriteClick(null, CreateFavoriteFragment.OpenMode.FAVORITE_OTHER)
        }

        // The other favourites, home and office having their own tiles
        val others = user?.favoritePlaces.orEmpty().filter { !it.isHomeAddress && !it.isOfficeAddress }
        // Selections in the list come back to this fragment through onPlaceSelected.
        binding.homeRecyclerViewFavorites.adapter = PlacesRecyclerAdapter2(others).also { it.listener = this }
        // Hidden when empty, for example for a user whose only favourites are home and office.
        binding.homeRecyclerViewFavorites.visibility = if (others.isEmpty()) View.GONE else View.VISIBLE

        // The first and third help tiles open support; the middle one opens the scan.
        binding.homeLayoutHelp1.setOnClickListener { listener?.onSupportPressed() }
        binding.homeLayoutHelp2.setOnClickListener { onScanClick(it) }
        binding.homeLayoutHelp3.setOnClickListener { listener?.onSupportPressed() }
    }

    override fun onPause() {
        super.onPause()
        // Removed so a long press is not handled while paused; onResume adds it back each time.
        listener?.mapManager?.mapboxMap?.removeOnMapLongClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        listener?.mapManager?.mapboxMap?.addOnMapLongClickListener(this)
    }

    /**
     * A long press on the map picks the destination there.
     */
    override fun onMapLongClick(point: LatLng): Boolean {
        navigate(HomeFragmentDirections.actionPinOnMapSearchAddressFragment(OpenMode.MODIFY_DESTINATION, point))
        // true tells the map that the long press has been handled.
        return true
    }

    override fun onPlaceSelected(place: Place) {
        // Reached from a home or office tile with a saved favourite, and from the favourites list.
        navigate(HomeFragmentDirections.actionEstimateFragment(place))
    }
}
