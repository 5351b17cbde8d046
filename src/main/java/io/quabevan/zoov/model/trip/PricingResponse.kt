/*
 * Top-level JSON envelope holding the list under "pricings".
 */
package io.quabevan.zoov.model.trip

import com.google.gson.annotations.SerializedName

data class PricingResponse(@SerializedName("pricings") val pricings: List<Pricing>)
