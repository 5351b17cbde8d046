/*
 * Turns coordinates into readable addresses and Place objects using the platform reverse geocoder.
 * fetchAddress runs the blocking lookup on the IO dispatcher and yields the first match or null,
 * swallowing any error. The public functions filter and format that Address. When it is missing or
 * incomplete, they fall back to text built from the coordinates with six decimals.
 */
package io.quabevan.zoov.service.location

import android.content.Context
import android.location.Address
import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.extension.toPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

object Geocoder {
    private suspend fun fetchAddress(context: Context, lat: Double, lng: Double): Address? {
        return withContext(Dispatchers.IO) {
            var ret: Address? = null

            try {
                val geocoder: android.location.Geocoder = android.location.Geocoder(context)
                // At most one result is requested; a null or empty list leaves ret null, as does
                // any error caught below.
                val addresses = geocoder.getFromLocation(lat, lng, 1)

                if (addresses != null && addresses.isNotEmpty()) {
                    ret = addresses[0]
                }

            } catch (err: Throwable) {
                err.printStackTrace()
            }

            return@withContext ret
        }
    }

    suspend fun getAddress(context: Context, point: Point): Address? {
        return fetchAddress(context, point.latitude(), point.longitude())
    }

    suspend fun getAddressPrettyDisplay(context: Context, point: Point): String {
        var address: Address? = getAddress(context, point)

        // Addresses that lack a street or town, or whose street is the literal "Unnamed Road", are
        // dropped so the coordinate fallback is used.
        address = address?.let {
            if (it.thoroughfare == null || it.locality == null) null else it
        }
        address = address?.let {
            if (it.thoroughfare == "Unnamed Road") null else it
        }

        val res: String? = address?.run {
            // With featureName F, thoroughfare T and locality L this gives "F T, L"; when
            // featureName is null or equals the street it gives "T, L".
            if (featureName != null && featureName != thoroughfare) {
                return@run "$featureName $thoroughfare, $locality"
            } else {
                return@run "$thoroughfare, $locality"
            }
        }

        // Coordinates
        return res ?: String.format("%.6f %.6f", point.latitude(), point.longitude())
    }

    suspend fun getAddressPrimary(context: Context, point: Point): String? {
        // Unlike the pretty display, no field is checked; null means the lookup found nothing.
        return fetchAddress(context, point.latitude(), point.longitude())?.getAddressLine(0)
    }

    /*
        GET PLACE
     */
    suspend fun getPlace(context: Context, location: Location): Place {
        return getPlace(context, location.toPoint())
    }

    suspend fun getPlace(context: Context, lng: LatLng): Place {
        return getPlace(context, lng.toPoint())
    }

    suspend fun getPlace(context: Context, point: Point): Place {
        var address: Address? = getAddress(context, point)

        address = address?.let {
            // This check is stricter than the display filter: postal code and country are also
            // required because every text built below uses them.
            if (it.thoroughfare == null || it.postalCode == null || it.locality == null || it.countryName == null) null else it
        }
        address = address?.let {
            if (it.thoroughfare == "Unnamed Road") null else it
        }

        // If something is null
        return address?.run {
            val mainText: String
            val secondaryText = "$postalCode $locality, $countryName"
            val extendedText: String

            // For feature F, street T, postal code P, town L and country C: main "F T", secondary
            // "P L, C", extended "F T, P L, C".
            if (featureName != null && featureName != thoroughfare) {
                mainText = "$featureName $thoroughfare"
                extendedText =
                    "$featureName $thoroughfare, $postalCode $locality, $countryName"
            } else {
                extendedText = "$thoroughfare, $postalCode $locality, $countryName"
                mainText = thoroughfare
            }

            Place(
                null,
                mainText,
                secondaryText,
                extendedText,
                point
            )
        } ?: run {
            // Missing or incomplete addresses give a Place whose main text is the localized
            // unknown-address label with its first letter title-cased. Its secondary and extended
            // texts are both the coordinates.
            val txt = context.getString(R.string.geocoder_unknown_address)
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            val coords = String.format("%.6f %.6f", point.latitude(), point.longitude())

            Place(
                null,
                txt,
                coords,
                coords,
                point
            )
        }
    }
}
