/*
 * Stand-in for the payment provider's server (Stripe): the payment methods the Stripe SDK stand-in
 * (stubs/com/stripe) creates from the typed card, by id, which the back-end stand-in reads as the
 * real back end reads them from the provider. In package backend, so that the app's sandboxes of
 * the start command and the back end share it.
 */
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object PaymentProvider {
    /** A card as the provider keeps it: brand code ("visa", "mastercard", "amex", "unknown"), last 4 digits, expiry. */
    class Card(val brand: String, val last4: String, val expMonth: Int, val expYear: Int)

    private val methods = ConcurrentHashMap<String, Card>()

    /** Creates the payment method of a card [number] and returns its id. */
    fun create(brand: String, number: String, expMonth: Int, expYear: Int): String =
        ("pm_" + UUID.randomUUID().toString().replace("-", "").take(24)).also {
            /**
             * Any number and expiry is accepted here, unlike Stripe, which refuses invalid cards.
             */
            methods[it] = Card(brand, number.filter(Char::isDigit).takeLast(4), expMonth, expYear)
        }

    /** The card of payment method [id], null for an id the provider never gave. */
    fun card(id: String): Card? = methods[id]
}
