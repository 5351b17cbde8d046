/*
 * Shows ReportItems as grid cells that are selected or deselected by tapping. getView inflates or
 * reuses a cell, binds its text and icon, and attaches click and touch handlers. Lifting a finger
 * performs the click, which calls toggleItem. toggleItem changes selection in the shared data list
 * and then hands the whole list to the Listener. Press and cancel only change the cell background
 * based on the item's current state.
 */
package io.quabevan.zoov.model.support

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import io.quabevan.zoov.R
import io.quabevan.zoov.view_widget.ExpandableHeightGridView

class ReportItemAdapter(
    val context: Context,
    val gridView: ExpandableHeightGridView,
    val data: MutableList<ReportItem>,
    val multiSelect: Boolean,
    val listener: Listener
) :
    BaseAdapter() {

    /**
     * Example: in single-select mode with item 2 selected, tapping item 4 unselects 2, whitens its
     * cell and toggles 4 on. Tapping 4 again turns it off, so no selection at all is possible.
     */
    fun toggleItem(position: Int) {
        // In single-select mode, every other item is cleared first
        if (!multiSelect) {
            for ((i, item) in data.withIndex()) {
                if (i != position) {
                    item.unselect()
                    gridView.getChildAt(i)
                        .setBackgroundResource(R.drawable.bg_white)
                }
            }
        }
        val item = data[position]
        item.toggle()
        listener.onDataChanged(data)
    }

    fun bindListeners(position: Int, view: View) {
        view.setOnClickListener {
            toggleItem(position)
        }
        view.setOnTouchListener(View.OnTouchListener { v, event ->
            val action = event.action
            when (action) {
                // Pressing shows the blue stroke on an unselected item and plain white on a
                // selected one, which previews the state after the toggle.
                MotionEvent.ACTION_DOWN -> v.setBackgroundResource(if (data[position].isSelected) R.drawable.bg_white else R.drawable.bg_white_blue_stroke)
                // The toggle happens only here, on release.
                MotionEvent.ACTION_UP -> v.performClick()
                // A cancelled touch restores the background that matches the unchanged selection.
                MotionEvent.ACTION_CANCEL -> v.setBackgroundResource(if (data[position].isSelected) R.drawable.bg_white_blue_stroke else R.drawable.bg_white)
            }
            // Consuming every event means the click listener runs only through performClick on
            // ACTION_UP.
            true
        })
    }

    fun bindItem(position: Int, holder: DamagePartViewHolder) {
        holder.name?.text = context.getString(data[position].nameId)
        holder.icon?.setImageResource(data[position].iconId)
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    /**
     * Every item reports id 0.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        lateinit var view: View
        lateinit var holder: DamagePartViewHolder

        // A new cell stores its holder in the view tag, and a reused cell reads it back, so the
        // views are looked up once per cell.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_adapter_damage_part, null)
            holder = DamagePartViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as DamagePartViewHolder
        }

        bindItem(position, holder)
        // Rebound on every call because a reused view may have shown another position.
        bindListeners(position, view)

        return view
    }

    class DamagePartViewHolder(view: View) {

        var icon: AppCompatImageView? = view.findViewById(R.id.icon)
        var name: AppCompatTextView? = view.findViewById(R.id.name)

    }

    interface Listener {
        /**
         * Receives the full list after every toggle.
         */
        fun onDataChanged(data: MutableList<ReportItem>)
    }

}
