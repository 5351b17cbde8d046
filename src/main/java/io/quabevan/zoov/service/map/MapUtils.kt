/*
 * Builds map content for pickups. It provides the style builder, a GeoJSON linear-ring check,
 * point features that carry an icon type and the whole serialized pickup, and annotation bubbles
 * inflated from layouts and rendered to bitmaps. Every bubble takes its background from the icon
 * anchor. The pickup bubble then shows the widgets for its product type, a battery icon chosen by
 * state-of-charge bucket, text that depends on the build flavor, and an optional walking duration.
 */
package io.quabevan.zoov.service.map

import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.Style
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutMapAnnotationArrivalBinding
import io.quabevan.zoov.databinding.LayoutMapAnnotationDepositBinding
import io.quabevan.zoov.databinding.LayoutMapAnnotationPickupBinding
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.RoutePart
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.extension.convertToBitmap

object MapUtils {
    /**
     * The builder only names the style URI; the style loads when the builder is handed to the map.
     */
    fun getMapsStyle(): Style.Builder {
        return Style.Builder()
            .fromUri("mapbox://styles/map-owner/YOUR_STYLE_ID")
    }

    /**
     * A ring needs at least 4 positions with the first equal to the last. [A,B,C,A] is true,
     * [A,B,A] is false because it has only 3 positions, and [A,B,C,D] is false.
     */
    internal fun isLinearRing(lineString: LineString): Boolean {
        if (lineString.coordinates().size < 4) {
            return false
        }

        if (lineString.coordinates()[0] != lineString.coordinates()[lineString.coordinates().size - 1]) {
            return false
        }

        return true
    }
}

/**
 * Any anchor other than bottom-right, unknown strings included, gets the bottom-left background.
 */
fun getBubbleBackgroundRes(iconAnchor: String): Int {
    return when (iconAnchor) {
        "bottom-left" -> R.drawable.map_annotation_infobulle_bottom_left
        "bottom-right" -> R.drawable.map_annotation_infobulle_bottom_right
        else -> R.drawable.map_annotation_infobulle_bottom_left
    }
}

/**
 * Uses an icon offset of 0.
 */
public fun createMapFeature(pickup: Pickup): Feature {
    return createMapFeature(pickup, 0)
}

public fun createMapFeature(pickup: Pickup, iconOffset: Int): Feature {
    val json = JsonObject()

    val pickupString = Gson().toJson(pickup)

    // Stacks of the virtual entity type keep this value
    var iconType = 2

    // Bikes and free products get -1. A non-virtual stack gets 0 when it has no bikes or its info
    // is missing, so a null count counts as 0, and 1 otherwise.
    when (pickup.productType) {
        Pickup.ProductType.BIKE -> {
            iconType = -1
        }
        Pickup.ProductType.FREE -> {
            iconType = -1
        }
        Pickup.ProductType.STACK -> {
            if (pickup.entityType != Pickup.EntityType.VIRTUAL) {
                val bikeCount: Int = pickup?.info?.numberOfBikes ?: 0
                iconType = if (bikeCount == 0) 0 else 1
            }
        }
    }
    json.addProperty("icon_type", iconType)
    // The whole pickup is stored as a JSON string under "extra", so a reader of the feature can
    // rebuild it with Gson.
    json.addProperty("extra", pickupString)
    json.addProperty("icon_offset", iconOffset)

    // The pickup id becomes the feature id.
    val feature = Feature.fromGeometry(pickup.location, json, pickup.id)

    return feature
}

public fun createMapFeatureSimple(point: Point): Feature {
    // The feature has geometry only, with no properties and no id.
    val feature = Feature.fromGeometry(point)
    return feature
}

fun getMarkerArrival(context: Context, iconAnchor: String): Bitmap {
    val infoBuBble = LayoutMapAnnotationArrivalBinding.inflate(LayoutInflater.from(context))
        .apply {
            root.setBackgroundResource(getBubbleBackgroundRes(iconAnchor))
        }
    return infoBuBble.root.convertToBitmap()
}

fun getMarkerDeposit(context: Context, deposit: Pickup, iconAnchor: String): Bitmap? {
    // Only stack deposits get a bubble, so callers must handle null for every other product type.
    if (deposit.productType != Pickup.ProductType.STACK) return null

    val infoBuBble = LayoutMapAnnotationDepositBinding.inflate(LayoutInflater.from(context))
        .apply {
            root.setBackgroundResource(getBubbleBackgroundRes(iconAnchor))
            // This when covers LEGACY and VIRTUAL as an expression, so a new entity type breaks
            // compilation here until it is handled.
            annotationDeposit.text = when(deposit.entityType) {
                Pickup.EntityType.LEGACY -> context.getString(R.string.estimate_map_annotation_stack_deposit)
                Pickup.EntityType.VIRTUAL -> context.getString(R.string.estimate_map_annotation_virtual_station_deposit)
            }

        }
    return infoBuBble.root.convertToBitmap()
}

fun getMarkerPickup(
    context: Context,
    pickup: Pickup,
    part: RoutePart?,
    iconAnchor: String
): Bitmap {
    val infoBuBble = LayoutMapAnnotationPickupBinding.inflate(LayoutInflater.from(context))
        .apply {
            root.setBackgroundResource(getBubbleBackgroundRes(iconAnchor))
        }

    // Hide stack icon and bike number. Will restore only the appropriate one.

    infoBuBble.imageViewStackIcon.visibility = View.GONE
    // Both are hidden first, so each branch below re-shows only the widget that fits its product
    // type.
    infoBuBble.textViewBikeNumber.visibility = View.GONE

    when (pickup.productType) {
        Pickup.ProductType.BIKE, Pickup.ProductType.FREE -> {
            infoBuBble.textViewBikeNumber.visibility = View.VISIBLE
            // Bikes and free products show the pickup id as their label.
            infoBuBble.textViewPickup.setText(pickup.id)
        }
        Pickup.ProductType.STACK -> {
            infoBuBble.imageViewStackIcon.visibility = View.VISIBLE
            infoBuBble.imageViewStackIcon.setImageResource(when (pickup.entityType) {
                Pickup.EntityType.LEGACY -> R.drawable.ic_station_z_24dp
                Pickup.EntityType.VIRTUAL -> R.drawable.ic_station_p_wrapper
            })
            infoBuBble.textViewPickup.setText(when (pickup.entityType) {
                Pickup.EntityType.LEGACY -> R.string.estimate_map_pickup_stack
                Pickup.EntityType.VIRTUAL -> R.string.estimate_timeline_deposit_extra_virtual_station
            })
        }
    }

    // Autonomy & Battery

    val stateOfCharge = pickup.info?.bikeStateOfCharge
    // Charge is bucketed to the nearest tens icon: 37 falls in 35..44 and gets the 40 icon, and 96
    // gets the 100 icon. A null or negative charge matches no range and keeps the 0 icon.
    var batteryRes = R.drawable.ic_battery_0_24dp
    if (stateOfCharge in 0..4) batteryRes = R.drawable.ic_battery_0_24dp
    if (stateOfCharge in 5..14) batteryRes = R.drawable.ic_battery_10_24dp
    if (stateOfCharge in 15..24) batteryRes = R.drawable.ic_battery_20_24dp
    if (stateOfCharge in 25..34) batteryRes = R.drawable.ic_battery_30_24dp
    if (stateOfCharge in 35..44) batteryRes = R.drawable.ic_battery_40_24dp
    if (stateOfCharge in 45..54) batteryRes = R.drawable.ic_battery_50_24dp
    if (stateOfCharge in 55..64) batteryRes = R.drawable.ic_battery_60_24dp
    if (stateOfCharge in 65..74) batteryRes = R.drawable.ic_battery_70_24dp
    if (stateOfCharge in 75..84) batteryRes = R.drawable.ic_battery_80_24dp
    if (stateOfCharge in 85..94) batteryRes = R.drawable.ic_battery_90_24dp
    if (stateOfCharge in 95..Integer.MAX_VALUE) batteryRes = R.drawable.ic_battery_100_24dp

    // The demo flavor shows the charge percentage, and other flavors show remaining autonomy as a
    // distance. A missing value shows a dash placeholder, and the battery icon is set in both
    // cases.
    if (BuildConfig.FLAVOR == "demo") {
        // Battery

        if (stateOfCharge != null) {
            infoBuBble.textViewBattery.text = context.getString(R.string.nav_battery_level, pickup.info?.bikeStateOfCharge)
        } else {
            infoBuBble.textViewBattery.text = "- %"
        }
        infoBuBble.imageViewBattery.setImageResource(batteryRes)
    } else {
        val autonomy = pickup.info?.bikeAutonomy
        if (autonomy != null) {
            UnitSplittedUtils.fillDistanceView(autonomy, infoBuBble.textViewBattery)
        } else {
            infoBuBble.textViewBattery.text = "- km"
        }
        infoBuBble.imageViewBattery.setImageResource(batteryRes)
    }

    // End of Autonomy & Battery

    // Walking duration

    if (part != null && part.duration != 0) {
        // Reached only when a route part exists with a nonzero duration; otherwise the whole
        // walking group is hidden.
        infoBuBble.groupWalkingDuration.visibility = View.VISIBLE
        UnitSplittedUtils.fillDurationView(part.duration.toLong(), infoBuBble.textViewWalkingDuration)
    } else {
        infoBuBble.groupWalkingDuration.visibility = View.GONE
    }

    // End of walking duration

    return infoBuBble.root.convertToBitmap()
}
