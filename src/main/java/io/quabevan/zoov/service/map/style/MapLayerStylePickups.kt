/*
 * Styles pickup points and pickup zones across zoom levels. When zoomed out, a small dot in the
 * primary colour stands in for each pickup, and it cross-fades into a stack icon past zoom 12.
 * Yellow fill and outline styles draw the zones. The dot and icon opacity curves mirror each other
 * between zoom 12 and 13, so at 12.5 both are at 0.5.
 */
package io.quabevan.zoov.service.map.style

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import io.quabevan.zoov.R

object MapLayerStylePickups {

    /**
     * Opacity rises from 0 at zoom 7 to 1 at zoom 12, then drops back to 0 by zoom 13 and stays
     * hidden beyond. Radius 4 keeps the dot small.
     */
    fun getStyleDot(context: Context): Array<PropertyValue<*>> = arrayOf(
        PropertyFactory.circleColor(ResourcesCompat.getColor(context.resources, R.color.primary, null)),
        PropertyFactory.circleOpacity(
            Expression.interpolate(
                Expression.linear(), Expression.zoom(),
                Expression.stop(7f, 0f),
                Expression.stop(12f, 1f),
                Expression.stop(13f, 0f),
                Expression.stop(15f, 0f)
            )
        ),
        PropertyFactory.circleRadius(4f)
    )

    /**
     * Icons that collide with other symbols are hidden. The x offset is 10 × (icon_offset + 1), so
     * a value of 3 shifts the icon right by 40. Any value outside 1–5, or a missing property,
     * falls back to no offset.
     */
    fun getStyleNormal(): Array<PropertyValue<*>> = arrayOf(
        Const.defaultBikeStackIconStyle,
        PropertyFactory.iconSize(1.1f),
        PropertyFactory.iconAllowOverlap(false),
        PropertyFactory.iconOpacity(
            Expression.interpolate(
                Expression.linear(), Expression.zoom(),
                Expression.stop(7f, 0f),
                Expression.stop(12f, 0f),
                Expression.stop(13f, 1f),
                Expression.stop(15f, 1f)
            )
        ),
        // Shift the icon horizontally according to the feature's "icon_offset" value
        PropertyFactory.iconOffset(
            Expression.match(
                Expression.get("icon_offset"), Expression.literal(floatArrayOf(0f, 0f)),
                Expression.stop(1, floatArrayOf(20f, 0f)),
                Expression.stop(2, floatArrayOf(30f, 0f)),
                Expression.stop(3, floatArrayOf(40f, 0f)),
                Expression.stop(4, floatArrayOf(50f, 0f)),
                Expression.stop(5, floatArrayOf(60f, 0f))
            )
        )
    )

    /**
     * Zone fill and outline carry no opacity expression, so their visibility does not change with
     * zoom.
     */
    fun getStyleFill(context: Context): Array<PropertyValue<*>> = arrayOf(
        fillColor(ContextCompat.getColor(context, R.color.color_map_yellow_alpha))
    )

    fun getStyleLine(context: Context): Array<PropertyValue<*>> = arrayOf(
        lineCap(Property.LINE_CAP_ROUND),
        lineJoin(Property.LINE_JOIN_ROUND),
        lineWidth(1f),
        lineColor(ContextCompat.getColor(context, R.color.color_map_yellow))
    )
}
