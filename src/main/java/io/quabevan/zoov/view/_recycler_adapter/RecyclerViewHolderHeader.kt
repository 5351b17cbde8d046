/*
 * Inflates the shared header layout and shows a plain title, with the header's image button
 * removed.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R

class RecyclerViewHolderHeader(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.list_view_base_header,
        parent,
        false
    )
) {

    val textView: TextView = itemView.findViewById<TextView>(R.id.list_view_base_header_textView)
    val button: ImageButton = itemView.findViewById<ImageButton>(R.id.list_view_base_header_imageButton)

    fun onBindViewHolder(title: String) {
        textView.text = title
        // GONE rather than INVISIBLE takes the button out of the layout, so the title gets its
        // space; the add variant uses this same layout and keeps the button.
        button.visibility = View.GONE
    }

}
