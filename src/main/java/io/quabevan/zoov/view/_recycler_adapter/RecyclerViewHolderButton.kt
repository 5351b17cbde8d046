/*
 * Inflates a button row for a recycler list; binding shows the item's text and makes the whole row
 * call an optional callback.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType
import kotlin.reflect.KFunction

class RecyclerViewHolderButton(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.list_view_base_button,
        parent,
        false
    )
) {

    val textView: TextView = itemView.findViewById<TextView>(R.id.list_view_base_button_textView)

    fun onBindViewHolder(item: PaymentManagementItemType.ButtonAdd, callback: KFunction<Unit>?) {
        // item.text is a string resource id, resolved through the row's own context.
        textView.text = itemView.context.getString(item.text)
        // Each bind replaces the previous listener, so a recycled row reports only its current
        // item's section; a null callback makes the tap do nothing.
        itemView.setOnClickListener {
            // The callback is a one-argument function reference taking the item's section
            @Suppress("UNCHECKED_CAST")
            (callback as ((Any?) -> Unit)?)?.invoke(item.section)
        }
    }

}
