/*
 * Shows the error description and reroute action for an EndVerifyResponse passed in as a
 * navigation argument. onCreate sets the layout. onViewCreated picks a message from the response's
 * error code, then either draws the reroute on the map or hides route navigation, depending on
 * whether the deposit's entity type is VIRTUAL. onDestroy clears the reroute map sources under the
 * same condition. The action button logs an analytics event and pops back to the navigation
 * fragment, and all map access goes through the listener, so map calls are skipped when it is
 * null.
 */
package io.quabevan.zoov.view.map._loader.restitution

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment

class RestitutionRerouteFragment : BaseBottomContentFragment<RestitutionRerouteFragment.Listener>() {
    /**
     * Filled lazily from the fragment's arguments bundle through
     * RestitutionRerouteFragmentArgs.fromBundle, so the response is read only on first use.
     */
    private val args by navArgs<RestitutionRerouteFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_restitution_reroute)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Uses the same VIRTUAL test as onViewCreated, so sources are emptied only in the case
        // where updateRerouteContent filled them; a null reroute or deposit counts as not VIRTUAL.
        if (args.response.reroute?.deposit?.entityType != Pickup.EntityType.VIRTUAL) {
            listener?.mapManager?.emptySources(*MapManager.SOURCE_REROUTE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null error, or any code not listed, falls to the else branch and gives 0.
        val descriptionRes = when (args.response.error?.code) {
            ErrorCode.TripErrorCode.REROUTE_CRITICAL_ZONE -> {
                val entityType = args.response.reroute?.deposit?.entityType
                // A null reroute or deposit gives a null entity type, which takes the first
                // branch.
                if (entityType != Pickup.EntityType.VIRTUAL) {
                    R.string.error_trip_end_critical_zone
                } else {
                    R.string.error_trip_end_critical_zone_virtual_station
                }
            }
            ErrorCode.TripErrorCode.NEED_REROUTE_FORBIDDEN_AREA -> R.string.error_trip_end_forbidden_area
            ErrorCode.TripErrorCode.NEED_REROUTE_STACK_FULL -> R.string.error_trip_end_stack_full
            else -> 0
        }
        requireView().findViewById<AppCompatTextView>(R.id.restitutionReroute_textViewErrorDescription).setText(descriptionRes)

        if (args.response.reroute?.deposit?.entityType != Pickup.EntityType.VIRTUAL) {
            // The location is null while liveDataLocation holds no value, and it is passed on as
            // null in that case.
            listener?.mapManager?.updateRerouteContent(
                args.response,
                mainViewModel.liveDataLocation.value?.location?.toPoint(),
            )
        } else {
            listener?.mapManager?.hideRouteNavigation()
        }

        // Function reference to acceptReroute, whose View parameter is not used.
        requireView().findViewById<AppCompatTextView>(R.id.restitutionReroute_buttonAction).setOnClickListener(::acceptReroute)
    }

    private fun acceptReroute(v: View) {
        Analytics.logEvent(context, "click_trip_navigation_accept_reroute")
        // With inclusive set to false, navigationFragment stays on the stack and every destination
        // above it, this fragment included, is removed.
        findNavController().popBackStack(R.id.navigationFragment, false)
    }

    interface Listener :
        BaseBottomFragment.BaseBottomFragmentListener,
        BaseBottomFragment.BaseMapManagerListener
}
