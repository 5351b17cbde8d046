/*
 * Lets the user set a trip's departure and destination with two search fields that share one
 * SearchRecyclerAdapter, then hands both to the estimate screen. Departure, arrival and the field
 * being edited live in fields of the fragment: onCreate seeds them from the arguments, and
 * editingDeparture decides both what the list proposes and what a selection fills. Places are
 * shown in the fields through showPlace, which detaches the field's watcher so that displaying a
 * place does not start a search. setupSearch must run before showPlaces or focusField, because
 * both use the adapter and the watchers it creates.
 */
package io.quabevan.zoov.view.search_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentSearchAddressBinding
import io.quabevan.zoov.model.location.GenericPlaceWithoutLocation
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.PlacesUtils
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2

/**
 * Search of the departure and the destination of a trip. Picking the destination (or the
 * departure when the destination is already known) opens the estimate; a null departure stands
 * for the current location.
 */
class SearchAddressFragment :
    BaseFragment<BaseFragment.BaseFragmentListener>(),
    PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener {

    companion object

    private var _binding: FragmentSearchAddressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * These are set in setupSearch from onViewCreated, and reading them earlier throws.
     */
    private lateinit var adapter: SearchRecyclerAdapter
    private lateinit var departureWatcher: SearchBarTextWatcher
    private lateinit var destinationWatcher: SearchBarTextWatcher

    // Arguments of the searchFragment destination (no Args class is generated for it)
    private val openMode: OpenMode
        get() = requireArguments().getSerializable("openMode") as OpenMode
    /**
     * null means the current location.
     */
    private var departure: Place? = null
    /**
     * null means no destination has been chosen yet.
     */
    private var arrival: Place? = null
    /**
     * true while the departure field was the last one focused.
     */
    private var editingDeparture = false

    private fun initialList(): List<GenericPlaceWithoutLocation> {
        // "My location" only makes sense as a departure.
        val specials = listOfNotNull(
            SearchAddressSpacial(specialType = SearchAddressSpacial.Type.MY_LOCATION).takeIf { editingDeparture },
            SearchAddressSpacial(specialType = SearchAddressSpacial.Type.PIN_ON_MAP),
        )
        // The list is ordered as special entries, then favourites, then search history; a missing
        // source adds nothing. Example: editing the destination with 2 favourites and 3 history
        // entries gives pin on map, the 2 favourites and the 3 entries, 6 rows in all.
        return specials +
            (Session.user?.favoritePLacesSorted ?: listOf()) +
            (SearchHistoryHelper.get(requireContext()) ?: listOf())
    }

    private fun setupSearch() {
        // onFieldFocused replaces firstList whenever the edited field changes.
        adapter = SearchRecyclerAdapter(
            placesClient = PlacesUtils.safelyCreateClient(requireContext()),
            firstList = initialList(),
            liveDataLocation = mainViewModel.liveDataLocation,
        )
        adapter.listener = this
        binding.searchRecyclerView.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.item_recycler_view_divider_search)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.searchRecyclerView.addItemDecoration(dividerItemDecoration)

        // Each field gets its own watcher so that showPlace can detach exactly that one.
        departureWatcher = SearchBarTextWatcher(adapter, null)
        destinationWatcher = SearchBarTextWatcher(adapter, null)
        binding.editTextDeparture.addTextChangedListener(departureWatcher)
        binding.editTextDestination.addTextChangedListener(destinationWatcher)
        // Only gaining focus counts; losing it leaves editingDeparture as it was.
        binding.editTextDeparture.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFieldFocused(true) }
        binding.editTextDestination.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFieldFocused(false) }
        binding.fabSwap.setOnClickListener { onSwapClick() }
    }

    /**
     * Shows the place in its field without starting a search for its text.
     */
    private fun showPlace(editText: EditText, watcher: SearchBarTextWatcher, text: String?) {
        // A TextWatcher fires on setText, so without this removal showing a place would search for
        // its own address.
        editText.removeTextChangedListener(watcher)
        editText.setText(text)
        editText.addTextChangedListener(watcher)
    }

    private fun showPlaces() {
        // A null departure shows the current-location string; a place shows its full address or,
        // failing that, its primary one.
        showPlace(
            binding.editTextDeparture, departureWatcher,
            departure?.let { it.addressFull ?: it.addressPrimary }
                ?: getString(R.string.search_address_item_current_location)
        )
        // A null arrival empties the field.
        showPlace(binding.editTextDestination, destinationWatcher, arrival?.let { it.addressFull ?: it.addressPrimary })
    }

    private fun onFieldFocused(departureField: Boolean) {
        editingDeparture = departureField
        // Rebuilt because MY_LOCATION is offered only while the departure field is edited;
        // notifyDataSetChanged then redraws the whole list.
        adapter.firstList = initialList()
        adapter.displayList = adapter.firstList
        adapter.notifyDataSetChanged()
    }

    private fun focusField(departureField: Boolean) {
        val editText = if (departureField) binding.editTextDeparture else binding.editTextDestination
        // When focus moves, the focus listener calls onFieldFocused, which switches
        // editingDeparture and the list.
        editText.requestFocus()
        editText.showKeyboard()
    }

    private fun onSwapClick() {
        // The current location cannot be a destination, so it is dropped by the swap.
        val previousDeparture = departure
        // Example: with departure null (current location) and arrival X, the swap gives departure
        // X and arrival null, and focus goes to the destination field.
        departure = arrival
        arrival = previousDeparture
        showPlaces()
        // Focuses the destination field when it is now empty, otherwise the departure field.
        focusField(arrival == null)
    }

    private fun openEstimate(destination: Place) {
        binding.root.hideKeyBoard()
        findNavController().navigateSafe(
            SearchAddressFragmentDirections.actionEstimateFragment(
                selectedDestination = destination,
                selectedDeparture = departure,
            )
        )
    }

    private fun onDepartureSelected(place: Place?) {
        departure = place
        showPlaces()
        // With a destination already chosen, picking the departure completes the trip and opens
        // the estimate; otherwise the destination field is focused next.
        arrival?.let { openEstimate(it) } ?: focusField(false)
    }

    //
    // Base fragment
    // ------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only here; later swaps and selections change the fields and are not written back to
        // the arguments.
        departure = requireArguments().getParcelable("departure")
        arrival = requireArguments().getParcelable("arrival")
        // MODIFY_DEPARTURE starts on the departure field; NULL and MODIFY_DESTINATION start on the
        // destination.
        editingDeparture = openMode == OpenMode.MODIFY_DEPARTURE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchAddressBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar(binding.toolbar, 0)
        setupSearch()
        showPlaces()
        // Runs after showPlaces so the fields already hold their text when the keyboard opens.
        focusField(editingDeparture)

        // A query handed in by a geo intent is searched at once.
        requireArguments().getString("deepLinkSearchDestination")?.let {
            // Unlike showPlace, this keeps the watcher attached, so setting the text fires a
            // search.
            binding.editTextDestination.setText(it)
        }
    }

    override fun onStop() {
        super.onStop()
        binding.root.hideKeyBoard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //
    // Listener
    // ------------------------------------------------------------------------

    override fun onPlaceSelected(place: Place) {
        // Whether a selection is taken as the departure or the destination depends only on the
        // field last focused.
        if (editingDeparture) {
            onDepartureSelected(place)
        } else {
            openEstimate(place)
        }
    }

    override fun onSpecialSelection(type: SearchAddressSpacial.Type) {
        when (type) {
            // Stores a null departure, which stands for the current location.
            SearchAddressSpacial.Type.MY_LOCATION -> onDepartureSelected(null)
            SearchAddressSpacial.Type.PIN_ON_MAP -> {
                binding.root.hideKeyBoard()
                // The pin-on-map screen gets the current departure and arrival, so neither choice
                // is lost, and a mode naming the field being edited.
                findNavController().navigateSafe(
                    SearchAddressFragmentDirections.actionPinOnMapSearchAddressFragment(
                        openMode = if (editingDeparture) OpenMode.MODIFY_DEPARTURE else OpenMode.MODIFY_DESTINATION,
                        departure = departure,
                        arrival = arrival,
                    )
                )
            }
        }
    }
}
