/*
 * Binds a saved payment method to a card row. The brand picks a logo and a label prefix, which is
 * followed by the last four digits, then an expiry and a default marker. A tap hands the item and
 * the row view to the adapter listener.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.view.payment_method.list.PaymentManagementAdapter
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType

class RecyclerViewHolderItemPaymentMethod(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.list_view_card_item,
        parent,
        false
    )
) {

    val logoView: ImageView        = itemView.findViewById<ImageView>(R.id.list_payment_method_imageView)
    val cardNumberView: TextView   = itemView.findViewById<TextView>(R.id.list_payment_method_textViewCardNumber)
    val cardDateView: TextView     = itemView.findViewById<TextView>(R.id.list_payment_method_textViewCardDate)
    val defaultView: ImageView     = itemView.findViewById<ImageView>(R.id.list_payment_method_imageViewDefault)

    fun onBindViewHolder(source: PaymentManagementItemType.ItemPaymentMethod, adapter: PaymentManagementAdapter.PaymentMethodsAdapterListener?) {
        val paymentMethod = source.paymentMethod
        // Pairs a drawable id with a text prefix; brands not listed get resource 0, which clears
        // the logo, and the prefix Carte. For example, VISA with last4 4242 reads Visa **** 4242.
        val data = when (paymentMethod.brand) {
            PaymentMethod.CardProvider.VISA -> R.drawable.card_visa to "Visa **** "
            PaymentMethod.CardProvider.MASTERCARD -> R.drawable.card_mastercard to "Mastercard **** "
            PaymentMethod.CardProvider.AMERICAN_EXPRESS -> R.drawable.stripe_ic_amex to "American Express **** "
            else -> 0 to "Carte **** "
        }

        logoView.setImageResource(data.first)
        cardNumberView.text = data.second + paymentMethod.last4
        // %02d only pads and never truncates: month 3 and year 7 give 03/07, while a four-digit
        // year prints in full, as in 03/2027.
        cardDateView.text = String.format("%02d/%02d", paymentMethod.expirationMonth, paymentMethod.expirationYear)

        defaultView.visibility = if (source.isDefault) View.VISIBLE else View.GONE

        // The listener is replaced on each bind; a null listener makes the tap do nothing.
        itemView.setOnClickListener {
            adapter?.onPaymentMethodClicked(source, itemView)
        }
    }

}
