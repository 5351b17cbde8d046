// Stand-in for the Stripe Android SDK's CardInputWidget (com.stripe.android.view): a row of plain
// card fields (number, expiry, CVC, postal code) giving the card's payment method parameters.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.R
import com.stripe.android.model.PaymentMethodCreateParams

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cardNumberEditText = CardNumberEditText(context).apply { id = R.id.card_number_edit_text; hint = "1234 1234 1234 1234" }
    private val expiryDateEditText = ExpiryDateEditText(context).apply { id = R.id.expiry_date_edit_text; hint = "MM/YY" }
    private val cvcEditText = CvcEditText(context).apply { id = R.id.cvc_edit_text; hint = "CVC" }
    private val postalCodeEditText = EditText(context).apply { id = R.id.postal_code_edit_text; hint = "ZIP" }

    var postalCodeEnabled = true
        set(value) {
            field = value
            postalCodeEditText.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        orientation = HORIZONTAL
        listOf(cardNumberEditText to 4f, expiryDateEditText to 2f, cvcEditText to 1.5f, postalCodeEditText to 1.5f).forEach { (field, weight) ->
            field.inputType = InputType.TYPE_CLASS_NUMBER
            field.isSingleLine = true
            addView(field, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
        }
    }

    /**
     * Null while the card fields are incomplete or invalid.
     */
    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            val date = expiryDateEditText.validatedDate ?: return null
            val cvc = cvcEditText.text?.toString().orEmpty()
            val card = PaymentMethodCreateParams.Card.Builder()
                .setNumber(cardNumberEditText.text?.toString())
                .setCvc(cvc)
                .setExpiryMonth(date.month)
                .setExpiryYear(date.year)
                .build()
            // This builds the parameters from the card alone, so any postal code typed is left
            // out. Stripe's widget adds a shown postal code to the billing details of these
            // parameters.
            return if (card.invalidReason() == null) PaymentMethodCreateParams.create(card) else null
        }
}
