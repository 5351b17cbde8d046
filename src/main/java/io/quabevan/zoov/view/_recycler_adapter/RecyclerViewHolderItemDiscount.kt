/*
 * Binds a discount to a row with a title, an optional expiry line and an optional code block. Each
 * optional part is first made visible and then hidden when its value is null, so a recycled row
 * never keeps the visibility left by an earlier discount.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType

class RecyclerViewHolderItemDiscount(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.list_view_discount_item,
        parent,
        false
    )
) {

    val titleView: TextView       = itemView.findViewById<TextView>(R.id.list_discount_textViewTitle)
    val summaryView: TextView     = itemView.findViewById<TextView>(R.id.list_discount_textViewSummary)
    val codeView: TextView        = itemView.findViewById<TextView>(R.id.list_discount_textViewCode)
    val codeLayout: ViewGroup     = itemView.findViewById<ViewGroup>(R.id.list_discount_layoutCode)
    val dashView: View            = itemView.findViewById<View>(R.id.list_discount_viewDashBetweenIcon)

    fun onBindViewHolder(source: PaymentManagementItemType.ItemDiscount) {
        source.discount.apply {
            // Uses the first rule's title, and falls back to the discount name when rules is null
            // or empty or that title is null.
            titleView.text = rules?.firstOrNull()?.title ?: name
            summaryView.visibility = View.VISIBLE
            endingAt?.let {
                // The expiry line is the discount_list_expires string filled with the ending date,
                // formatted by StringUtils.
                summaryView.text = itemView.context.getString(
                    R.string.discount_list_expires,
                    StringUtils.getLongFormatDatePretty(itemView.context, it)
                )
            } ?: run {
                summaryView.visibility = View.GONE
            }
            codeLayout.visibility = View.VISIBLE
            dashView.visibility = View.VISIBLE
            code?.let {
                codeView.text = it
            } ?: run {
                // Without a code, the code block and the dash view beside it are hidden together.
                codeLayout.visibility = View.GONE
                dashView.visibility = View.GONE
            }
        }
    }

}
