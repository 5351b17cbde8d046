/*
 * The screen opens with focus and keyboard on the destination field. It lists favourite places
 * followed by search history, and the watcher feeds typed text to the same adapter. A pick in the
 * list reaches onPlaceSelected, which passes the place to the confirmation screen. The keyboard is
 * hidden again in onStop. The binding is cleared in onDestroyView, so nothing may read it after
 * that point.
 */
package io.quabevan.zoov.view.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentNavigationChangeDestinationBinding
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.PlacesUtils
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2
import io.quabevan.zoov.view.search_address.SearchBarTextWatcher
import io.quabevan.zoov.view.search_address.SearchRecyclerAdapter

/**
 * Search of a new destination during a trip; the picked place is confirmed on the next screen.
 */
class NavigationChangeDestinationFragment : BaseTripFragment(),
    PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener {

    private var _binding: FragmentNavigationChangeDestinationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNavigationChangeDestinationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen is the search, so its search button is hidden.
        initMapActions(binding.includeMapActions, showSearch = false)
        // Back leaves the search for the trip (the trip screens disable back)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().popBackStack() }

        // firstList puts favourites before history, and either one, when absent, counts as empty.
        // Two favourites and three past searches give five rows, favourites first. The location
        // LiveData comes from the trip view model of BaseTripFragment.
        val adapter = SearchRecyclerAdapter(
            placesClient = PlacesUtils.safelyCreateClient(requireContext()),
            firstList = (Session.user?.favoritePLacesSorted ?: listOf()) +
                (SearchHistoryHelper.get(requireContext()) ?: listOf()),
            liveDataLocation = viewModel.liveDataLocation,
        )
        // Picking a row calls onPlaceSelected on this fragment.
        adapter.listener = this
        binding.searchRecyclerView.adapter = adapter

        binding.editTextDestination.addTextChangedListener(SearchBarTextWatcher(adapter, null))
        // Focus is taken before showKeyboard, so the keyboard opens for this field.
        binding.editTextDestination.requestFocus()
        binding.editTextDestination.showKeyboard()
    }

    override fun onStop() {
        super.onStop()
        // onStop comes before onDestroyView, so the binding is still set here.
        binding.root.hideKeyBoard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPlaceSelected(place: Place) {
        // The picked place travels as the argument of the confirmation screen.
        findNavController().navigateSafe(
            NavigationChangeDestinationFragmentDirections.actionNavigationConfirmNewDestinationFragment(place)
        )
    }
}
