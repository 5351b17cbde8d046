/*
 * Shows ended trips from a paged list in a RecyclerView, one row per trip with date, time,
 * distance, duration and price. DIFF_CALLBACK lets the paged list match rows by id and rebind a
 * row only when its trip's data changes. Tapping a row hands that row's trip to
 * onTripClickListener. On attaching to a RecyclerView the adapter installs a fall-down layout
 * animation and rebinds every row so the animation plays.
 */
package io.quabevan.zoov.model.trip.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import splitties.init.appCtx

class TripHistoryAdapter : PagedListAdapter<TripEnded, TripHistoryAdapter.TripHistoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TripEnded>() {
            override fun areItemsTheSame(oldTrip: TripEnded, newTrip: TripEnded): Boolean {
                // Matching by id lets a changed trip update its row in place rather than being
                // removed and inserted again.
                return oldTrip.id == newTrip.id
            }

            override fun areContentsTheSame(oldTrip: TripEnded, newTrip: TripEnded): Boolean {
                // Once ids match, equality decides whether the row must be bound again.
                return oldTrip == newTrip
            }
        }
    }

    /**
     * Set by the caller; while it is null, taps on rows do nothing.
     */
    var onTripClickListener: ((TripEnded) -> Unit)? = null

    /**
     * Every field is optional. A missing start time, distance, duration or total leaves that view
     * empty.
     */
    override fun onBindViewHolder(holder: TripHistoryViewHolder, i: Int) {
        val trip = getItem(i)
        // getItem gives null for a position whose page is not loaded yet, and such a row is left
        // untouched.
        trip?.let {
            // Rows are reused, so every view is cleared first; otherwise a trip lacking a field
            // would show the value left by the trip bound there before.
            holder.date?.text = ""
            holder.time?.text = ""
            holder.distance.text = ""
            holder.duration.text = ""
            holder.price?.text = ""

            it.startedAt?.let {
                holder.date?.text = StringUtils.getLongFormatDatePretty(appCtx, it)
                holder.time?.text = appCtx.getString(R.string.at_time, StringUtils.getFormatTimePretty(appCtx, it))
            }

            it.distance?.let {
                UnitSplittedUtils.fillDistanceView(it.toDouble(), holder.distance)
            }

            it.duration?.let {
                UnitSplittedUtils.fillDurationView(it.toLong(), holder.duration)
            }

            it.pricing?.total?.let {
                holder.price?.text = it.prettyPrint()
            }

            // This only ever hides the price; the binding never makes it visible again.
            if (RemoteConfigHelper.configuration?.skipPayment == true) {
                holder.price?.visibility = View.GONE
            }

            // The lambda captures this row's trip, so a tap reports the trip bound at that moment.
            holder.view.setOnClickListener {
                onTripClickListener?.invoke(trip)
            }
        }
    }

    /*
  Hook into RecyclerView to run the layout animation
   */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        runLayoutAnimation(recyclerView)
    }

    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val controller = AnimationUtils.loadLayoutAnimation(recyclerView.context, R.anim.layout_animation_fall_down)
        recyclerView.layoutAnimation = controller
        // Rebinding all rows makes the items lay out again, which the scheduled layout animation
        // then runs on.
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Looks each view up once when the row is created, so binding does not search the view tree.
     * The date, time and price views are nullable, while distance and duration are typed non-null.
     */
    class TripHistoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var date: AppCompatTextView? = null
        var time: AppCompatTextView? = null
        var distance: TextView
        var duration: TextView
        var price: AppCompatTextView? = null

        init {
            date = view.findViewById(R.id.trip_history_result_date_textview)
            time = view.findViewById(R.id.trip_history_result_time_textview)
            distance = view.findViewById(R.id.trip_history_result_distance)
            duration = view.findViewById(R.id.trip_history_result_duration)
            price = view.findViewById(R.id.trip_history_result_price)
        }
    }

    /**
     * The row is inflated without attaching it, as RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): TripHistoryViewHolder {
        return TripHistoryViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_adapter_trip_history_result, parent, false))
    }
}
