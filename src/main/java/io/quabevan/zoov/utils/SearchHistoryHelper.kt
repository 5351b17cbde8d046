/*
 * Keeps recently searched places in a private SharedPreferences file as a set of JSON strings
 * under "search_address". add reads the current history through get, puts the new entry first,
 * drops duplicates and trims to the remote-config limit before writing. get decodes each string,
 * drops entries whose isValid is false, and sorts newest first. A string set keeps no order, so
 * the order is rebuilt from searchedOn on every read.
 */
package io.quabevan.zoov.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.search_address.SearchAddressHistory

import java.util.Date

import kotlin.math.min

object SearchHistoryHelper {
    private fun getHistoryPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("history.xml", Context.MODE_PRIVATE)
    }

    fun add(context: Context, item: Place) {
        val sharedPref = getHistoryPreferences(context)
        val gson = RetrofitClientFactory.gson
        val previousPlaceStringSet: MutableList<SearchAddressHistory> =
            get(context)?.toMutableList() ?: mutableListOf()
        val historical = SearchAddressHistory(item, Date())

        // Placing the new entry first means deduplication keeps it over an older copy with the
        // same key, which refreshes that place's date.
        previousPlaceStringSet.add(0, historical)

        var setOfUniques = mutableSetOf<String>()
        val setOfUniqueObject = mutableListOf<SearchAddressHistory>()
        previousPlaceStringSet.forEach { searchAddressHistory ->
            val uniqueKey = "${searchAddressHistory.placeId}${searchAddressHistory.addressFull}"
            if(setOfUniques.add(uniqueKey))
                setOfUniqueObject.add(searchAddressHistory)
        }

        // With a limit of 5 and 8 unique entries, this keeps the new entry plus the four newest
        // older ones. The min call covers histories shorter than the limit.
        val limitedList =
            setOfUniqueObject.subList(
                0, min(maxHistoryPlaces, setOfUniqueObject.size)
            )

        val setToStore = limitedList.map { gson.toJson(it) }.toSet()
        sharedPref.edit {
            putStringSet(
                "search_address",
                setToStore
            )
        }
    }

    /**
     * Read once when the object is initialized, so later remote config changes are not seen by
     * this object.
     */
    private val maxHistoryPlaces = RemoteConfigHelper.getMaxHistoryPlaces()

    fun get(context: Context): List<SearchAddressHistory>? {
        val sharedPref = getHistoryPreferences(context)
        val gson = RetrofitClientFactory.gson
        // When nothing is stored this is null, get returns null, and add falls back to an empty
        // list.
        val previousStringSet = sharedPref.getStringSet("search_address", null)

        var historyElements: List<SearchAddressHistory>? = null
        if (previousStringSet != null) {
            historyElements = mutableListOf()
            var histoElemItem: SearchAddressHistory?
            for (element in previousStringSet) {
                try {
                    ZoovLog.UI.i("SearchAddressHistory found $element");

                    histoElemItem =
                        gson.fromJson(element, SearchAddressHistory::class.java)
                    val minDate = histoElemItem.isValid
                    if(!minDate)
                        histoElemItem = null;
                } catch (e: Exception) {
                    ZoovLog.UI.i("SearchAddressHistory exception ${e.localizedMessage}");
                    histoElemItem = null
                    // Any decode failure clears the whole stored set, but entries already decoded
                    // in this loop are still returned.
                    getHistoryPreferences(context).edit { putStringSet("search_address", null) }
                }
                if (histoElemItem != null) {
                    historyElements.add(histoElemItem)
                }
            }

            historyElements = historyElements.sortedByDescending { it.searchedOn.time }
        }
        return historyElements
    }
}
