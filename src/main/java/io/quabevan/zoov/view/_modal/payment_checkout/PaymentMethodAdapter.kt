/*
 * Shows a spinner list of payment methods with one extra header row on top that invites the user
 * to add a new method. getCount and getItem shift every real entry down by one, so getView draws
 * position 0 as the header and maps each later position back to the list entry before it. Each
 * real row is either a wallet, shown by a string, or a card, shown masked with its last four
 * digits and a brand icon.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import io.quabevan.zoov.R
import io.quabevan.zoov.model.user.PaymentMethod
import java.util.Locale
import splitties.init.appCtx

class PaymentMethodAdapter(
    context: Context,
    @LayoutRes val layoutResource: Int,
    list: List<PaymentMethod>
) :
    ArrayAdapter<PaymentMethod>(context, layoutResource, list) {

    val inflater = LayoutInflater.from(context)

    /**
     * The open dropdown rows use the same layout and drawing as the closed spinner view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = getView(position, convertView, parent)

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled view is reused when one is offered; otherwise the row is inflated without
        // attaching it, because the adapter returns it to the parent.
        val v = convertView ?: inflater.inflate(layoutResource, parent, false)
        val paymentMethod = getItem(position)

        val textView = v.findViewById<TextView>(R.id.drop_down_textView)
        val imageView = v.findViewById<ImageView>(R.id.drop_down_imageView)
        // Hidden first so that a recycled card row loses its icon when it is redrawn as the
        // header; the card branch shows it again.
        imageView.visibility = View.GONE

        if (position == 0){
            // Only the first character is title-cased, using the device locale; a string that
            // already starts in upper case is kept as it is.
            textView.text = context.getString(R.string.payment_modal_checkout_cta_add_pm)
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add_black_24dp, 0, 0, 0)
            textView.setBackgroundResource(R.drawable.bg_spinner_dropdown_header)
            textView.compoundDrawablePadding = 10
            // compoundDrawableTintList exists only from API 23, so older devices keep the
            // drawable's own colour.
            if (Build.VERSION.SDK_INT >= 23)
                textView.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.neutral_dark_03))
            textView.setTextColor(ContextCompat.getColor(context, R.color.neutral_dark_02))
        } else {
            // An empty id marks the wallet; a null item gives false here and falls through to the
            // card text.
            val isWallet = paymentMethod?.id?.isEmpty() ?: false
            val cardProvider = paymentMethod?.brand
            val text = if (isWallet) {
                appCtx.getString(R.string.subscription_detail_payment_method_wallet)
            } else {
                "**** **** **** ${paymentMethod?.last4}"
            }
            // A null brand gets the purse icon, which is the case for the wallet entry.
            val imageId = when (cardProvider) {
                null -> R.drawable.ic_purse
                PaymentMethod.CardProvider.VISA -> R.drawable.card_visa_small_color
                PaymentMethod.CardProvider.MASTERCARD -> R.drawable.card_mastercard_small_color
                PaymentMethod.CardProvider.AMERICAN_EXPRESS -> R.drawable.card_amex_small_color
            }
            if (imageId != 0) {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(imageId)
                val background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_credit_card_selected)!!
                background.setTint(ContextCompat.getColor(context, R.color.neutral_light_04))
                imageView.background = background
            }

            textView.text = text
            // Clears the add icon that a recycled header row may still carry.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        return v
    }

    override fun getCount(): Int {
        // One extra row for the header, so two saved methods give a count of 3.
        return super.getCount() + 1
    }

    override fun getItem(position: Int): PaymentMethod? {
        if (position == 0){
            return null
        }
        // Shifts past the header, so position 2 reads list index 1.
        return super.getItem(position -1)
    }
}
