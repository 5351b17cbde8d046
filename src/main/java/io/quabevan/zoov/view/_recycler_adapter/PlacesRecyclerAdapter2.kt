/*
 * Shows a search list of places in two row kinds: SearchAddressSpacial entries get a text-and-icon
 * row for a special action, and every other entry gets a two-line address row. getItemViewType
 * picks the kind for each position and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then hands the item and the shared listener to the holder. The address row
 * picks its icon and text from the item's type, logs an analytics event on click and reports the
 * chosen place or special action through the listener.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutAdapterPlaces2Binding
import io.quabevan.zoov.databinding.ListViewSearchAddressSpecialBinding
import io.quabevan.zoov.model.location.AutocompletePrediction
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.GenericPlace
import io.quabevan.zoov.model.location.GenericPlaceWithoutLocation
import io.quabevan.zoov.model.location.PlaceIcon
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.SearchHistoryHelper
import io.quabevan.zoov.utils.extension.context
import io.quabevan.zoov.view.search_address.SearchAddressHistory
import io.quabevan.zoov.view.search_address.SearchAddressSpacial

/**
 * A tintColor of 0 means no tint; any other value is a colour resource applied to both texts and
 * the icon.
 */
open class PlacesRecyclerAdapter2(
    places: List<GenericPlaceWithoutLocation>,
    @ColorRes val tintColor: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Data
    var displayList = places

    // Listener
    var listener: PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener? = null

    override fun getItemViewType(position: Int): Int {
        // 1 selects the special row and 0 the address row; onCreateViewHolder relies on the same
        // two values.
        return if (displayList[position] is SearchAddressSpacial) 1 else 0
    }

    override fun getItemCount(): Int = displayList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlacesRecyclerAdapter2.ViewHolder) {
            holder.onBindViewHolder(displayList[position], listener, tintColor)
        } else if (holder is PlacesRecyclerAdapter2.ViewHolderSpecial) {
            // The cast relies on getItemViewType giving type 1, the only type that creates this
            // holder, to SearchAddressSpacial items alone.
            holder.onBindViewHolder(displayList[position] as SearchAddressSpacial, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val itemBinding = ListViewSearchAddressSpecialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlacesRecyclerAdapter2.ViewHolderSpecial(itemBinding)
        } else {
            val itemBinding = LayoutAdapterPlaces2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlacesRecyclerAdapter2.ViewHolder(itemBinding)
        }
    }

    class ViewHolder(val binding: LayoutAdapterPlaces2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(item: GenericPlaceWithoutLocation, listener: PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener?, @ColorRes tint: Int = 0) {
            // Reset first so that a recycled view hidden for an earlier item shows its second line
            // again; it is hidden again below if it is left blank.
            binding.textViewSecond.visibility = View.VISIBLE

            // Set color if provided
            if (tint != 0) {
                val tintColor = ContextCompat.getColor(binding.context, tint)
                binding.textViewFirst.setTextColor(tintColor)
                binding.textViewSecond.setTextColor(tintColor)
                binding.imageViewIcon.setColorFilter(tintColor)
            }

            // A primary address gives a two-line row; otherwise the full address fills the first
            // line.
            if (item.addressPrimary != null) {
                binding.textViewFirst.text = item.addressPrimary
                binding.textViewSecond.text = item.addressSecondary
            } else {
                // The second line is cleared so a recycled view keeps no text from another place.
                binding.textViewFirst.text = item.addressFull
                binding.textViewSecond.text = null
            }

            var imageResource = R.drawable.ic_map_marker_24dp
            // History entries get a rotate-back icon and every other item gets the map marker,
            // which favourites may replace below.
            if (item is SearchAddressHistory) {
                binding.imageViewIcon.setImageResource(R.drawable.ic_rotate_back_24dp)
            } else {
                binding.imageViewIcon.setImageResource(imageResource)
            }

            // Overwrite for user favorite places
            if (item is FavoritePlace) {
                // NOT_SET or a null icon keeps the map marker.
                imageResource = when (item.placeIcon) {
                    PlaceIcon.PLACE -> R.drawable.ic_bookmark_24dp
                    PlaceIcon.HOME -> R.drawable.ic_house_24dp
                    PlaceIcon.OFFICE -> R.drawable.ic_briefcase_24dp
                    else -> imageResource
                }
                binding.imageViewIcon.setImageResource(imageResource)
                item.label?.let {
                    // A null or blank label leaves the address texts set above; a real label takes
                    // the first line, with the full address below it, or the primary address when
                    // the full one is null.
                    if (!it.isBlank()) {
                        binding.textViewFirst.text = item.label
                        binding.textViewSecond.text = item.addressFull ?: item.addressPrimary
                    }
                }
            }

            // Hide the second text view if empty
            val secondary = binding.textViewSecond.text
            // Checked after the favourite override, so a labelled row that has an address keeps
            // both lines.
            if (secondary == null || secondary.isBlank()) {
                binding.textViewSecond.visibility = View.GONE
            }

            // Each bind replaces the click handler, which logs an analytics event and then reports
            // the pick; the default event is for search results, and only favourites with a set
            // icon change it.
            binding.root.setOnClickListener { view ->
                // Analytics
                var event = "click_trip_search_pick_result"
                when (item) {
                    is FavoritePlace -> {
                        when (item.placeIcon) {
                            PlaceIcon.PLACE -> event = "click_trip_home_favorite_other"
                            PlaceIcon.HOME -> event = "click_trip_home_favorite_home"
                            PlaceIcon.OFFICE -> event = "click_trip_home_favorite_office"
                            PlaceIcon.NOT_SET, null -> {}
                        }
                    }
                }
                Analytics.logEvent(view.context, event)

                // Trigger place selected
                when (item) {
                    is AutocompletePrediction -> {
                        // The branches are tested in order, so the first matching type decides. A
                        // prediction has no location yet, so it is converted first; the callback
                        // saves the place to history and notifies the listener only when a place
                        // comes back, and a null result is dropped.
                        item.convertToPlaceWithLocation(itemView.context) { place ->
                            place?.let {
                                SearchHistoryHelper.add(itemView.context, it)
                                listener?.onPlaceSelected(it)
                            }
                        }
                    }
                    is SearchAddressSpacial -> {
                        listener?.onSpecialSelection(item.specialType)
                    }
                    is SearchAddressHistory -> {
                        // A pick from history is added to history again, as new predictions are,
                        // before the listener is told.
                        SearchHistoryHelper.add(itemView.context, item.place)
                        listener?.onPlaceSelected(item.place)
                    }
                    is GenericPlace -> {
                        listener?.onPlaceSelected(item.toPlace())
                    }
                    else -> {
                        // An item type with no branch fails when it is clicked, not when it is
                        // bound.
                        throw RuntimeException("${item::class.java.name} is not handled")
                    }
                }
            }
        }
    }

    class ViewHolderSpecial(val binding: ListViewSearchAddressSpecialBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(item: SearchAddressSpacial, listener: PlacesRecyclerAdapter2.OnFavoritePlaceRecyclerAdapterListener?) {
            // Only PIN_ON_MAP and MY_LOCATION set the text and icon; any other type leaves the
            // views unchanged.
            when (item.specialType) {
                SearchAddressSpacial.Type.PIN_ON_MAP -> {
                    binding.textView.setText(R.string.search_address_item_pin_on_map)
                    binding.imageView.setImageResource(R.drawable.ic_pin_on_maps_24dp)
                }
                SearchAddressSpacial.Type.MY_LOCATION -> {
                    binding.textView.setText(R.string.search_address_item_current_location)
                    binding.imageView.setImageResource(R.drawable.ic_location_arrow_24dp)
                }
                else -> {}
            }

            binding.root.setOnClickListener {
                listener?.onSpecialSelection(item.specialType)
            }
        }
    }

    interface OnFavoritePlaceRecyclerAdapterListener {
        fun onPlaceSelected(place: Place)

        /**
         * The default body lets implementers handle only onPlaceSelected, in which case special
         * picks are ignored.
         */
        fun onSpecialSelection(type: SearchAddressSpacial.Type) {
            // Does nothing by default
        }
    }
}
