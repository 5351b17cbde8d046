// Stand-in for Stripe's models (com.stripe.android.model): payment methods, the card fields they
// are made from, and the parameters of a confirmation.
package com.stripe.android.model

import java.util.Calendar

class PaymentMethod(val id: String?) {
    override fun toString() = "PaymentMethod($id)"
}

class PaymentMethodCreateParams private constructor(val card: Card) {

    class Card private constructor(val number: String?, val cvc: String?, val expiryMonth: Int?, val expiryYear: Int?) {

        /**
         * Why the card can't be used, or null: the number must pass the Luhn check, the expiry
         * date must not be past, and a given CVC has 3 or 4 digits.
         */
        internal fun invalidReason(): String? {
            val digits = number.orEmpty().filter { !it.isWhitespace() }
            return when {
                // A bad card fails here before any request. The library builds the params without
                // checking them and leaves it to the Stripe API to reject the card.
                digits.length !in 12..19 || !digits.all { it.isDigit() } || !luhn(digits) -> "Your card number is incorrect."
                expiryMonth == null || expiryYear == null || !ExpirationDate.isValid(expiryMonth, expiryYear) -> "Your card's expiration date is invalid."
                cvc != null && (cvc.length !in 3..4 || !cvc.all { it.isDigit() }) -> "Your card's security code is invalid."
                else -> null
            }
        }

        class Builder {
            private var number: String? = null
            private var cvc: String? = null
            private var expiryMonth: Int? = null
            private var expiryYear: Int? = null

            fun setNumber(number: String?) = apply { this.number = number }

            fun setCvc(cvc: String?) = apply { this.cvc = cvc }

            fun setExpiryMonth(month: Int?) = apply { expiryMonth = month }

            fun setExpiryYear(year: Int?) = apply { expiryYear = year }

            fun build() = Card(number, cvc, expiryMonth, expiryYear)
        }

        private companion object {
            fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
                val d = c - '0'
                if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum() % 10 == 0
        }
    }

    companion object {
        @JvmStatic
        fun create(card: Card) = PaymentMethodCreateParams(card)
    }
}

class ConfirmPaymentIntentParams private constructor(val paymentMethodId: String, val clientSecret: String) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(paymentMethodId: String, clientSecret: String) =
            ConfirmPaymentIntentParams(paymentMethodId, clientSecret)
    }
}

class ExpirationDate private constructor() {

    data class Validated(val month: Int, val year: Int)

    internal companion object {
        /**
         * A card is valid to the end of its expiry month.
         */
        fun isValid(month: Int, year: Int): Boolean {
            val now = Calendar.getInstance()
            val thisYear = now.get(Calendar.YEAR)
            return month in 1..12 && year in thisYear..thisYear + 50 &&
                (year > thisYear || month >= now.get(Calendar.MONTH) + 1)
        }
    }
}

/**
 * There are four brands only. The library's enum also lists Discover, JCB, Diners Club and
 * UnionPay, so a number starting 6011 comes out Unknown here.
 */
enum class CardBrand(val code: String) {
    Visa("visa"), MasterCard("mastercard"), AmericanExpress("amex"), Unknown("unknown");

    internal companion object {
        fun fromCardNumber(number: String?): CardBrand {
            val digits = number.orEmpty().filter { it.isDigit() }
            val prefix2 = digits.take(2).toIntOrNull() ?: -1
            val prefix4 = digits.take(4).toIntOrNull() ?: -1
            return when {
                digits.startsWith("4") -> Visa
                prefix2 in 51..55 || (digits.length >= 4 && prefix4 in 2221..2720) -> MasterCard
                prefix2 == 34 || prefix2 == 37 -> AmericanExpress
                else -> Unknown
            }
        }
    }
}
