/*
 * Mapbox Style helpers that register a drawable resource as a named style image and switch layer
 * visibility. The vararg overload applies the single-layer version to each id in order.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

fun Style.addImage(name: String,
                   context: Context,
                   @DrawableRes resource: Int) = ContextCompat.getDrawable(context, resource)!!.let { drawable ->
    this.addImage(name, drawable)
}

/**
 * visibility is expected to be a Mapbox visibility value such as Property.VISIBLE or
 * Property.NONE.
 */
inline fun setLayerVisibility(
        style: Style,
        layer: String,
        visibility: String,
) {
    // A layer id missing from the style is skipped, because getLayer returns null.
    style.getLayer(layer)?.apply { setProperties(PropertyFactory.visibility(visibility)) }
}

fun setLayerVisibility(
        style: Style,
        visibility: String,
        vararg layers: String,
) {
    layers.forEach { layerId ->
        setLayerVisibility(style, layerId, visibility)
    }
}
