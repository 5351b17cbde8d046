/*
 * An adapter that filters places against the user's text. Filtering calls the autocomplete helper
 * with the text and the latest location from the live data. Publishing then replaces the displayed
 * list. When there are no results, the list falls back to firstList. Otherwise, favorite places
 * from firstList whose label contains the text, ignoring case, are placed ahead of the
 * autocomplete results. SearchBarTextWatcher drives this filter.
 */
package io.quabevan.zoov.view.search_address

import android.widget.Filter
import android.widget.Filterable

import androidx.lifecycle.MutableLiveData

import com.google.android.libraries.places.api.net.PlacesClient

import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.GenericPlaceWithoutLocation
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.utils.PlaceAutocompleteHelper
import io.quabevan.zoov.view._recycler_adapter.PlacesRecyclerAdapter2

class SearchRecyclerAdapter(
        placesClient: PlacesClient,
        var firstList: List<GenericPlaceWithoutLocation>,
        val liveDataLocation: MutableLiveData<LocationUpdate>
) : PlacesRecyclerAdapter2(firstList), Filterable {

    val autocompleteHelper = PlaceAutocompleteHelper(placesClient)

    /**
     * Filter adapter list with user input
     *
     * @see SearchBarTextWatcher
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = FilterResults()
                // A null constraint skips the lookup and returns count 0. The location is null
                // when the live data has no value yet. A null result from the helper also leaves
                // count at 0.
                constraint?.let {
                    with(autocompleteHelper.getAutocomplete(constraint, liveDataLocation.value?.location)) {
                        filteredList.values = this
                        filteredList.count = this?.size ?: 0
                    }
                }
                return filteredList
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults?) {
                val list: List<GenericPlaceWithoutLocation>
                // A missing or empty lookup restores firstList.
                if (results == null || results.count <= 0) {
                    list = firstList
                } else {
                    val apiResult = results.values as List<GenericPlaceWithoutLocation>
                    // Copied into a mutable list so favorites can be inserted. Each match goes to
                    // index 0, so matching favorites A then B end up as B, A, followed by the API
                    // results.
                    list = apiResult.toMutableList()
                    firstList.forEach {
                        if (it is FavoritePlace) {
                            it.label?.let { label ->
                                if (label.contains(constraint, true)) {
                                    (list as MutableList<GenericPlaceWithoutLocation>).add(0, it)
                                }
                            }
                        }
                    }
                }
                displayList = list
                // The whole list is replaced, so every row is refreshed.
                notifyDataSetChanged()
            }
        }
    }
}
