/*
 * Shows a fixed list of PaymentManagementItemType rows in a RecyclerView. getItemViewType returns
 * each row's own itemViewType, and onCreateViewHolder maps that number to a holder class.
 * onBindViewHolder then casts the row to the subtype that holder expects, so the numbers and the
 * casts must stay in step. Clickable holders receive the listener each time they are bound.
 */
package io.quabevan.zoov.view.payment_method.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderButton
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderHeader
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderHeaderWithAdd
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderItemDiscount
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderItemPaymentMethod
import io.quabevan.zoov.view._recycler_adapter.RecyclerViewHolderText

class PaymentManagementAdapter(context: Context,
                               private val items: List<PaymentManagementItemType>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Read each time a row is bound, so a listener set later reaches only rows bound after that,
     * and null is handed on to the holders as is.
     */
    var listener: PaymentMethodsAdapterListener? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int =
        items[position].itemViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A mismatch between holder and row, such as a Header row bound to a payment-method
        // holder, throws ClassCastException. ButtonAdd gets a bound reference to onAddClicked, or
        // null when no listener is set.
        when (holder) {
            is RecyclerViewHolderHeader ->
                holder.onBindViewHolder((item as PaymentManagementItemType.Header).content)
            is RecyclerViewHolderHeaderWithAdd ->
                holder.onBindViewHolder(item as PaymentManagementItemType.HeaderWithAdd, listener)
            is RecyclerViewHolderItemPaymentMethod ->
                holder.onBindViewHolder(item as PaymentManagementItemType.ItemPaymentMethod, listener)
            is RecyclerViewHolderItemDiscount ->
                holder.onBindViewHolder(item as PaymentManagementItemType.ItemDiscount)
            is RecyclerViewHolderButton ->
                holder.onBindViewHolder(item as PaymentManagementItemType.ButtonAdd, listener?.let { it::onAddClicked })
            is RecyclerViewHolderText ->
                holder.onBindViewHolder((item as PaymentManagementItemType.Text).text)
        }
    }

    /**
     * For example, HeaderWithAdd reports 7 and gets RecyclerViewHolderHeaderWithAdd, while a
     * number not listed, such as 3, falls back to the payment-method holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> RecyclerViewHolderHeader(layoutInflater, parent)
        2 -> RecyclerViewHolderItemPaymentMethod(layoutInflater, parent)
        4 -> RecyclerViewHolderItemDiscount(layoutInflater, parent)
        5 -> RecyclerViewHolderButton(layoutInflater, parent)
        6 -> RecyclerViewHolderText(layoutInflater, parent)
        7 -> RecyclerViewHolderHeaderWithAdd(layoutInflater, parent)
        else -> RecyclerViewHolderItemPaymentMethod(layoutInflater, parent)
    }

    interface PaymentMethodsAdapterListener {
        fun onPaymentMethodClicked(paymentMethod: PaymentManagementItemType.ItemPaymentMethod, view: View)
        fun onAddClicked(section: Section)
    }

    /**
     * Tells onAddClicked which section's add control was tapped.
     */
    enum class Section {
        CARD,
        DISCOUNTS,
    }
}
