package io.quabevan.zoov.view.map.estimate_error

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentEstimateErrorBinding
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.quabevan.zoov.view.search_address.OpenMode

/**
 * Shown when no estimate can be made for the destination (outside the serviceable area or inside a
 * forbidden one): the map shows the requested trip and the button opens the search again.
 */
class EstimateErrorFragment : BaseBottomContentFragment<EstimateErrorFragment.Listener>() {

    // Arguments of the estimateErrorFragment destination (no Args class is generated for it)
    private val departure: Place?
        get() = requireArguments().getParcelable("departure")
    /**
     * Required: throws if the caller left it out. The departure may be null and is passed on as it
     * is.
     */
    private val destination: Place
        get() = requireArguments().getParcelable("destination")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_estimate_error)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The trip drawn on the map belongs to this screen and is cleared when the fragment is
        // destroyed. Without a listener nothing is cleared.
        listener?.mapManager?.emptySources(*MapManager.SOURCE_REROUTE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The location is null when no fix has arrived yet, and is passed as null.
        listener?.mapManager?.updateEstimateErrorContent(
            departure,
            destination,
            mainViewModel.liveDataLocation.value?.location?.toPoint(),
        )

        // The root view belongs to the base class; the content layout set in onCreate is found
        // inside it by id.
        val binding = FragmentEstimateErrorBinding.bind(view.findViewById(R.id.estimateErrorLayoutMain))
        binding.button.setOnClickListener { onSearchClick() }
    }

    /**
     * Reopens the search to change the destination, keeping both places.
     */
    private fun onSearchClick() {
        findNavController().navigateSafe(
            EstimateErrorFragmentDirections.actionSearchFragment(OpenMode.MODIFY_DESTINATION, departure, destination)
        )
    }

    interface Listener :
        BaseBottomFragment.BaseBottomFragmentListener,
        BaseBottomFragment.BaseMapManagerListener
}
