/*
 * Lets the user choose the place for a new favorite, either from a search list or from the two
 * special rows, which are the current location and a pin dropped on a map. onCreateView inflates
 * the binding. onViewCreated then sets the hint texts for the given openMode and calls
 * setupDestinationSearch. That method builds the adapter, wires the text field to it and registers
 * this fragment as its listener. The adapter calls back onPlaceSelected or onSpecialSelection, and
 * both lead to a navigation action that carries the same openMode forward. The current-location
 * row is first turned into a Place through a coroutine geocoding call.
 */
package io.quabevan.zoov.view.search_address_favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentSearchAddressFavoriteBinding
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.PlacesUtils
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2
import io.quabevan.zoov.view.create_favorite.CreateFavoriteFragment
import io.quabevan.zoov.view.search_address.SearchAddressSpacial
import io.quabevan.zoov.view.search_address.SearchBarTextWatcher
import io.quabevan.zoov.view.search_address.SearchRecyclerAdapter

import kotlinx.coroutines.launch

import splitties.init.initAppCtxWithReflection
import splitties.init.internalCtx

class SearchAddressFavoriteFragment :
    BaseFragment<BaseFragment.BaseFragmentListener>(),
    PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener {

    companion object

    /**
     * Assigned in onCreateView, and the binding getter below throws a NullPointerException if it
     * is read before that.
     */
    private var _binding: FragmentSearchAddressFavoriteBinding? = null
    private val binding get() = _binding!!
    /**
     * openMode is never changed here and is passed unchanged to both destinations, so the later
     * screens get the same mode this one was opened with.
     */
    private val args: SearchAddressFavoriteFragmentArgs by navArgs()

    /**
     * Both a searched Place and a geocoded current location end here, together with the incoming
     * openMode.
     */
    private fun navigateToCreateFavorite(place: Place) {
        val action = SearchAddressFavoriteFragmentDirections.actionCreateFavoriteFragment(
            place = place,
            openMode = args.openMode,
        )

        findNavController().navigate(action)
    }

    private fun setupDestinationSearch() {
        val placesClient = PlacesUtils.safelyCreateClient(requireContext())

        // Uses the stored application context when one is set, and otherwise initializes it
        // through reflection, so SearchHistoryHelper always receives a non-null context.
        val appContext = internalCtx ?: initAppCtxWithReflection()
        // When no history is returned, the list falls back to an empty one, so the adapter then
        // starts with only the two special rows.
        val searchHistory = SearchHistoryHelper.get(appContext) ?: arrayListOf()
        val adapter = SearchRecyclerAdapter(
            placesClient = placesClient,
            // The special rows lead to the current location and to the pin-on-map screen.
            firstList = listOf(SearchAddressSpacial(specialType = SearchAddressSpacial.Type.MY_LOCATION),
                SearchAddressSpacial(specialType = SearchAddressSpacial.Type.PIN_ON_MAP)) + searchHistory,
            liveDataLocation = mainViewModel.liveDataLocation,
        )
        // Row taps come back to onPlaceSelected and onSpecialSelection in this class.
        adapter.listener = this

        binding.editTextDestination.threshold = 3
        // Each edit of the destination field is forwarded to the adapter through the watcher,
        // whose second argument is null here.
        binding.editTextDestination.addTextChangedListener(
            SearchBarTextWatcher(adapter, null)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        // checkNotNull makes a missing divider drawable fail at once with IllegalStateException,
        // instead of passing null to setDrawable.
        dividerItemDecoration.setDrawable(
            checkNotNull(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_recycler_view_divider_search,
                )
            )
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // Runs last in setup, so the keyboard and focus land on the field only after the adapter
        // and list are ready.
        binding.editTextDestination.showKeyboard()
        binding.editTextDestination.requestFocus()
    }

    //
    // Base fragment
    // ------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must run before any use of binding, because binding.root on the next line already needs
        // _binding to be set.
        _binding = FragmentSearchAddressFavoriteBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar(toolbarBinding = binding.toolbar, titleRes = R.string.search_favorite_title)

        // All three favorite modes set the same overline and hint. Any other mode keeps the texts
        // defined in the layout.
        when (args.openMode) {
            CreateFavoriteFragment.OpenMode.FAVORITE_HOME -> {
                binding.textViewDestinationHint.setText(R.string.search_favorite_overline)
                binding.editTextDestination.hint = getText(R.string.search_favorite_hint)
            }
            CreateFavoriteFragment.OpenMode.FAVORITE_OFFICE -> {
                binding.textViewDestinationHint.setText(R.string.search_favorite_overline)
                binding.editTextDestination.hint = getText(R.string.search_favorite_hint)
            }
            CreateFavoriteFragment.OpenMode.FAVORITE_OTHER -> {
                binding.textViewDestinationHint.setText(R.string.search_favorite_overline)
                binding.editTextDestination.hint = getText(R.string.search_favorite_hint)
            }
            else -> {}
        }

        // Called after the hints are set, because it finishes by focusing the field and opening
        // the keyboard.
        setupDestinationSearch()
    }

    override fun onStop() {
        super.onStop()

        // Closes the keyboard whenever the fragment stops, including after either navigation
        // below, so it does not stay open over the next screen.
        binding.root.hideKeyBoard()
    }

    //
    // Listener
    // ------------------------------------------------------------------------

    override fun onPlaceSelected(result: Place) {
        navigateToCreateFavorite(place = result)
    }

    override fun onSpecialSelection(type: SearchAddressSpacial.Type) {
        // The keyboard is hidden before leaving, because the map screen has no text field.
        super.onSpecialSelection(type)

        when (type) {
            SearchAddressSpacial.Type.PIN_ON_MAP -> {
                binding.editTextDestination.hideKeyBoard()

                // The map screen receives only openMode, since no place has been chosen yet.
                val action = SearchAddressFavoriteFragmentDirections.actionPinOnMapFavoriteFragment(
                    openMode = args.openMode
                )
                findNavController().navigate(action)
            }
            SearchAddressSpacial.Type.MY_LOCATION -> {
                // Ignores the tap when no location has been published yet.
                val location = mainViewModel.liveDataLocation.value?.location ?: return

                // The geocoding call runs in the fragment's lifecycleScope, so it is cancelled if
                // the fragment is destroyed before navigation happens.
                lifecycleScope.launch {
                    navigateToCreateFavorite(
                        place = Geocoder.getPlace(requireContext(), location)
                    )
                }
            }
            else -> {}
        }
    }
}
