/*
 * Inflates the shared header layout and shows the item's title. When the item names an icon, it
 * also shows an image button that reports the item's section to the adapter listener.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.view.payment_method.list.PaymentManagementAdapter
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType

class RecyclerViewHolderHeaderWithAdd(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.list_view_base_header,
        parent,
        false
    )
) {

    val textView: TextView = itemView.findViewById<TextView>(R.id.list_view_base_header_textView)
    val button: ImageButton = itemView.findViewById<ImageButton>(R.id.list_view_base_header_imageButton)

    fun onBindViewHolder(item: PaymentManagementItemType.HeaderWithAdd, adapter: PaymentManagementAdapter.PaymentMethodsAdapterListener?) {
        textView.text = itemView.context.getText(item.content)
        // An action of 0 means no icon; any other value is used as a drawable resource id.
        // Visibility is set in both branches so a recycled header does not keep the previous
        // item's state.
        if (item.action != 0) {
            button.visibility = View.VISIBLE
            button.setImageResource(item.action)
            button.setOnClickListener {
                adapter?.onAddClicked(item.section)
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the title sits where it
            // would if an icon were shown.
            button.visibility = View.INVISIBLE
        }
    }

}
