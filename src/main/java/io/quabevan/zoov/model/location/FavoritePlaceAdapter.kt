/*
 * Shows a fixed array of favorite places as RecyclerView rows and reports taps to a listener.
 * onCreateViewHolder inflates a row and looks up its views once per holder. onBindViewHolder then
 * fills the icon, address and label from the entry at that position and attaches the click
 * handler.
 */
package io.quabevan.zoov.model.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R

class FavoritePlaceAdapter(
    var listener: FavoritePlaceAdapterListener, private val dataset: Array<FavoritePlace>
) : RecyclerView.Adapter<FavoritePlaceAdapter.FavoritePlaceViewHolder>() {

    interface FavoritePlaceAdapterListener {
        fun onFavoritePlaceItemPressed(place: FavoritePlace)
    }

    /**
     * The views are nullable because findViewById returns null when the row layout lacks that id;
     * binding then skips those views through safe calls.
     */
    class FavoritePlaceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var icon: AppCompatImageView? = view.findViewById(R.id.favoritePlaceIcon)
        var address: AppCompatTextView? = view.findViewById(R.id.favoritePlaceAddress)
        var label: AppCompatTextView? = view.findViewById(R.id.favoritePlaceLabel)
    }

    override fun onBindViewHolder(holder: FavoritePlaceViewHolder, position: Int) {
        val place = dataset[position]

        // HOME and OFFICE get their own drawables; PLACE, NOT_SET and a null icon all fall back to
        // the bookmark.
        when (place.placeIcon) {
            PlaceIcon.HOME -> holder.icon?.setImageResource(R.drawable.ic_house_24dp)
            PlaceIcon.OFFICE -> holder.icon?.setImageResource(R.drawable.ic_briefcase_24dp)
            else -> holder.icon?.setImageResource(R.drawable.ic_bookmark_24dp)
        }

        // Shows the primary address, or the full address when the primary one is null.
        holder.address?.text = place.addressPrimary ?: place.addressFull
        holder.label?.text = place.label

        holder.view.setOnClickListener {
            // Finds the entry by the holder's adapter position at tap time, not by the bound
            // position, because the handler outlives this bind call.
            listener.onFavoritePlaceItemPressed(dataset[holder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FavoritePlaceViewHolder {
        val adapterLayout =
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_adapter_favorite_place, parent, false
            )

        return FavoritePlaceViewHolder(adapterLayout)
    }

    override fun getItemCount(): Int = dataset.size


}
