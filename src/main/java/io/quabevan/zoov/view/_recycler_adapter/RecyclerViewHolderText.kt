/*
 * Inflates the base text layout and shows a given string as a single text row.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R

class RecyclerViewHolderText(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.list_view_base_text,
        parent,
        false
    )
) {

    var textView: TextView = itemView.findViewById<TextView>(R.id.list_view_base_text_textView)

    fun onBindViewHolder(title: String) {
        // Only the text is set, so everything else on the row stays as the layout defines it.
        textView.text = title
    }

}
