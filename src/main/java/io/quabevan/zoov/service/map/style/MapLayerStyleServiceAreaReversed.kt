/*
 * Styles the reversed service-area layers with the same diagonal-line pattern and red outline as
 * the forbidden-area style, but with the critical-area fade curve. Fill and outline share one
 * opacity expression, so they appear together.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillPattern
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStyleServiceAreaReversed {

    // Hidden until zoom 13, fully visible at zoom 15
    fun defaultStyleOpacity() = Expression.interpolate(
        Expression.linear(), Expression.zoom(),
        Expression.stop(7f, 0f),
        Expression.stop(12f, 0f),
        Expression.stop(13f, 0f),
        Expression.stop(15f, 1f)
    )

    /**
     * The pattern image must be present in the map style. At zoom 14 the pattern draws at half
     * opacity.
     */
    fun getStyleFill(): Array<PropertyValue<*>> = arrayOf(
        fillPattern("wide-diagonal-lines-blk322"),
        fillOpacity(defaultStyleOpacity()),
    )

    /**
     * The red outline uses round caps and joins and fades in with the fill.
     */
    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap(Property.LINE_CAP_ROUND),
        lineJoin(Property.LINE_JOIN_ROUND),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_red)),
        lineOpacity(defaultStyleOpacity())
    )
}
