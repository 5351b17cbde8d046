/*
 * Builds Mapbox paint properties for the critical-area layers: a translucent orange fill and a
 * thin orange outline. Both use one zoom-driven opacity curve, so they fade in together. Each call
 * returns a fresh array of property values, one for a fill layer and one for a line layer.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStyleCriticalArea {

    // Hidden until zoom 13, fully visible at zoom 15
    fun defaultStyleOpacity() = Expression.interpolate(
        Expression.linear(), Expression.zoom(),
        Expression.stop(7f, 0f),
        Expression.stop(12f, 0f),
        Expression.stop(13f, 0f),
        Expression.stop(15f, 1f)
    )

    /**
     * Colour is resolved from resources on every call. At zoom 14 the opacity interpolates halfway
     * between the 13 and 15 stops, giving 0.5.
     */
    fun getStyleFill(context: Context): Array<PropertyValue<*>> = arrayOf(
        fillColor(ContextCompat.getColor(context, R.color.color_map_orange_alpha)),
        fillOpacity(defaultStyleOpacity())
    )

    /**
     * Round caps and joins keep the 1-pixel outline smooth at corners, and its opacity follows the
     * fill exactly.
     */
    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap(Property.LINE_CAP_ROUND),
        lineJoin(Property.LINE_JOIN_ROUND),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_orange)),
        lineOpacity(defaultStyleOpacity())
    )
}
