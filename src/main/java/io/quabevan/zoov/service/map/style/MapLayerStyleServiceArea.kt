/*
 * Styles the service-area layers: a translucent fill and outline in the primary colour that are
 * strongest at mid zoom, plus an icon shown only when zoomed far out. The icon vanishes just
 * before zoom 9.5, while the fill and outline are still fading in at 0.5 opacity, so the icon
 * gives way to the drawn area.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStyleServiceArea {

    // Visible between zoom 12 and 13, fading out towards zoom 15
    fun defaultStyleOpacity() = Expression.interpolate(
        Expression.linear(), Expression.zoom(),
        Expression.stop(7f, 0f),
        Expression.stop(12f, 1f),
        Expression.stop(13f, 1f),
        Expression.stop(15f, 0f)
    )

    /**
     * Shares its curve with the outline. Zoom 9.5 gives 0.5 on the way up and zoom 14 gives 0.5 on
     * the way down. Below 7 and above 15 the value stays at 0.
     */
    fun getStyleFill(context: Context): Array<PropertyValue<*>> = arrayOf(
        fillColor(ContextCompat.getColor(context, R.color.color_map_primary_alpha)),
        fillOpacity(defaultStyleOpacity())
    )

    /**
     * Overlap is allowed, so the icon is never dropped for colliding with other symbols. Opacity
     * holds at 1 through zoom 9.4 and below, then falls to 0 across the 9.4–9.5 step. The later
     * zero stops keep it hidden.
     */
    fun getStyleIcon(): Array<PropertyValue<*>> = arrayOf(
        iconSize(1f),
        iconImage("icon_name_area"),
        iconAllowOverlap(true),
        iconOpacity(
            Expression.interpolate(
                Expression.linear(), Expression.zoom(),
                Expression.stop(7f, 1f),
                Expression.stop(9.4f, 1f),
                Expression.stop(9.5f, 0f),
                Expression.stop(12f, 0f),
                Expression.stop(13f, 0f),
                Expression.stop(15f, 0f)
            )
        )
    )

    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap(Property.LINE_CAP_ROUND),
        lineJoin(Property.LINE_JOIN_ROUND),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_primary)),
        lineOpacity(defaultStyleOpacity())
    )
}
