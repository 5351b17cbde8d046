// Stand-in for the Stripe Android SDK's card fields (com.stripe.android.view): plain EditTexts
// that read the card number's brand, the expiry date and the CVC.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ExpirationDate

class CardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    val cardBrand: CardBrand
        get() = CardBrand.fromCardNumber(text?.toString())
}

class ExpiryDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    /**
     * The date typed as MM/YY (or MMYY, MM/YYYY), or null when incomplete, wrong or past.
     */
    val validatedDate: ExpirationDate.Validated?
        get() {
            val digits = text?.toString().orEmpty().filter { it.isDigit() }
            if (digits.length != 4 && digits.length != 6) return null
            val month = digits.substring(0, 2).toInt()
            val year = digits.substring(2).toInt().let { if (digits.length == 4) 2000 + it else it }
            return if (ExpirationDate.isValid(month, year)) ExpirationDate.Validated(month, year) else null
        }

    val isDateValid: Boolean
        get() = validatedDate != null
}

class CvcEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr)
