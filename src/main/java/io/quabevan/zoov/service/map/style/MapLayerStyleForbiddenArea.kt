/*
 * Styles the forbidden-area layers with a diagonal-line pattern fill and a red outline, which
 * share one opacity curve so they appear together as the map zooms in. The fill needs no Context
 * because it names a pattern image instead of a resolved colour.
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

object MapLayerStyleForbiddenArea {

    // Hidden below zoom 12, fully visible from zoom 13
    fun defaultStyleOpacity() = Expression.interpolate(
        Expression.linear(), Expression.zoom(),
        Expression.stop(7f, 0f),
        Expression.stop(12f, 0f),
        Expression.stop(13f, 1f),
        Expression.stop(15f, 1f)
    )

    /**
     * The pattern is a style image name, so that image must already be in the map style for the
     * fill to render. At zoom 12.5 the opacity is 0.5, halfway up the 12–13 ramp.
     */
    fun getStyleFill(): Array<PropertyValue<*>> = arrayOf(
        fillPattern("wide-diagonal-lines-blk322"),
        fillOpacity(defaultStyleOpacity()),
    )

    /**
     * Uses the same curve as the fill, so below zoom 12 the outline is invisible as well.
     */
    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap(Property.LINE_CAP_ROUND),
        lineJoin(Property.LINE_JOIN_ROUND),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_red)),
        lineOpacity(defaultStyleOpacity())
    )
}
