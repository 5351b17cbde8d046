/*
 * Models a sum of money as an integer count of hundredths plus a currency code, parcelable between
 * Android components. A nested Gson deserializer accepts either a JSON object with amount and
 * currency fields or a bare number. A bare number is taken as whole euros and scaled up by 100.
 * prettyPrint reverses the scale, dividing by 100 and formatting with the device's default locale.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Currency

import kotlin.math.round

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MoneyAmount(

    @SerializedName("amount")
    var amount: Int,

    @SerializedName("currency")
    var currency: String,

    ) : Parcelable {

    class Deserializer : JsonDeserializer<MoneyAmount?> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): MoneyAmount? {
            if (json.isJsonNull) {
                return null
            }

            /**
             * A plain number is read as an amount in euros and converted to cents
             */
            if (json.isJsonPrimitive) {
                val priceAsOldPrimitive = json.asJsonPrimitive

                if (priceAsOldPrimitive.isNumber) {
                    // Example: 2.5 becomes 250, and 0.125 gives 12.5, which kotlin.math.round
                    // sends to the even neighbour 12.
                    return MoneyAmount(
                        amount = round(priceAsOldPrimitive.asNumber.toDouble().times(100)).toInt(),
                        currency = "EUR",
                    )
                }
            }

            // A string or boolean primitive also reaches here, and asJsonObject then throws
            // IllegalStateException.
            val jsonObject = json.asJsonObject

            return MoneyAmount(
                amount = jsonObject["amount"].asInt,
                currency = jsonObject["currency"].asString,
            )
        }
    }

    companion object {
        fun prettyPrint(amount: Int, currency: String): String {
            return NumberFormat.getCurrencyInstance()
                .apply {
                    // Forces two fraction digits, so 1200 shows as 12.00 rather than 12.
                    minimumFractionDigits = 2
                    this.currency = Currency.getInstance(currency)
                }
                .format(amount.toFloat() / 100)
        }
    }
}
