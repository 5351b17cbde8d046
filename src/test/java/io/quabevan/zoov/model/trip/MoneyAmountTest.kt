package io.quabevan.zoov.model.trip

import com.google.gson.GsonBuilder
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class MoneyAmountTest {
    /**
     * The default locale, saved here, is restored after each test.
     */
    private val locale = Locale.getDefault()

    // the adapter RetrofitClientFactory registers for every MoneyAmount it reads
    private val gson = GsonBuilder().registerTypeAdapter(MoneyAmount::class.java, MoneyAmount.Deserializer()).create()

    /**
     * Formatting under the US locale, so the printed prices don't follow the machine's settings.
     */
    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() = Locale.setDefault(locale)

    /**
     * The value is read as the price field of Pricing.Rules, so it goes through the field's
     * registered adapter.
     */
    private fun price(json: String): MoneyAmount? = gson.fromJson("""{"price":$json}""", Pricing.Rules::class.java).price

    @Test
    fun euroNumbersAndCentAmountsPrintTheSamePrice() {
        // a plain number is euros (19.99 rounds to 1999 cents), an object is already in cents
        assertEquals(MoneyAmount(1999, "EUR"), price("19.99"))
        assertEquals(MoneyAmount(1999, "EUR"), price("""{"amount":1999,"currency":"EUR"}"""))
        assertEquals("€19.99", price("19.99").prettyPrint())
        // 0.5 euros is 50 cents, printed with two decimals.
        assertEquals("€0.50", price("0.5").prettyPrint())
        // no price still prints a zero price
        assertNull(price("null"))
        // prettyPrint is called on a null MoneyAmount here.
        assertEquals("0,00 €", price("null").prettyPrint())
    }
}
