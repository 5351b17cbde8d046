/*
 * Builds the Mapbox property arrays used to draw trip data: two line styles for route segments and
 * three symbol styles for point markers. Each getter builds a new array on every call. The line
 * styles read their colours from the given Context's resources. The symbol styles use icon names
 * and feature property keys held in Const.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

/**
 * Style provider for the trips datasets to be added and styled on the map.
 */
object MapLayerStyleTrip {
    /**
     * This is a thin dashed line. The dash array 3, 1 is measured in line widths, so at width 1 it
     * draws 3-pixel dashes with 1-pixel gaps.
     */
    fun getStyleWalking(context: Context): Array<PropertyValue<*>> {
        return arrayOf(
            PropertyFactory.lineWidth(1f),
            PropertyFactory.lineColor(ContextCompat.getColor(context, R.color.color_map_purple)),
            PropertyFactory.lineDasharray(arrayOf(3f, 1f))
        )
    }

    fun getStyleCycling(context: Context): Array<PropertyValue<*>> {
        return arrayOf(
            PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            PropertyFactory.lineWidth(3f),
            PropertyFactory.lineColor(ContextCompat.getColor(context, R.color.color_map_primary))
        )
    }

    fun getStyleBikeStack(): Array<PropertyValue<*>> {
        return arrayOf(
            Const.defaultBikeStackIconStyle,
            PropertyFactory.iconSize(1.1f),
            PropertyFactory.iconAllowOverlap(true)
        )
    }

    fun getStyleDestinationCircle(): Array<PropertyValue<*>> {
        return arrayOf(
            PropertyFactory.iconImage(Const.ICON_NAME_CIRCLE),
            PropertyFactory.iconSize(1.0f),
            PropertyFactory.iconAllowOverlap(true)
        )
    }

    /**
     * Expression.get reads the icon name and anchor from each feature, so every annotation feature
     * must carry its own values under those keys. The 0, -10 offset moves the icon upward from its
     * point.
     */
    fun getStyleAnnotation(): Array<PropertyValue<*>> {
        return arrayOf(
            PropertyFactory.iconImage(Expression.get(Const.ICON_CUSTOM_NAME)),
            PropertyFactory.iconAnchor(Expression.get(Const.ICON_CUSTOM_ANCHOR)),
            PropertyFactory.iconOffset(arrayOf(0f, -10f)),
            PropertyFactory.iconAllowOverlap(true)
        )
    }
}
