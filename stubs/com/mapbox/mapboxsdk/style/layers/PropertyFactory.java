// Stand-in for com.mapbox.mapboxsdk.style.layers.PropertyFactory of the Mapbox Maps SDK 9.x: builds the layer
// property values that the app sets, under their style-spec names. Colours stay as the given colour ints.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.ColorInt;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public final class PropertyFactory {
    private PropertyFactory() {
    }

    /**
     * Layout and paint properties alike come back as a plain PropertyValue. The library returns
     * its LayoutPropertyValue or PaintPropertyValue subclasses.
     */
    public static PropertyValue<String> visibility(String value) {
        return new PropertyValue<>("visibility", value);
    }

    public static PropertyValue<String> lineCap(String value) {
        return new PropertyValue<>("line-cap", value);
    }

    public static PropertyValue<String> lineJoin(String value) {
        return new PropertyValue<>("line-join", value);
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    /**
     * The library turns the colour int into an "rgba(r, g, b, a)" string, so its value is a String
     * where the value here stays an Integer.
     */
    public static PropertyValue<Integer> lineColor(@ColorInt int value) {
        return new PropertyValue<>("line-color", value);
    }

    public static PropertyValue<Float> lineOpacity(Float value) {
        return new PropertyValue<>("line-opacity", value);
    }

    public static PropertyValue<Expression> lineOpacity(Expression expression) {
        return new PropertyValue<>("line-opacity", expression);
    }

    public static PropertyValue<Float> lineGapWidth(Float value) {
        return new PropertyValue<>("line-gap-width", value);
    }

    public static PropertyValue<Float[]> lineDasharray(Float[] value) {
        return new PropertyValue<>("line-dasharray", value);
    }

    public static PropertyValue<Integer> fillColor(@ColorInt int value) {
        return new PropertyValue<>("fill-color", value);
    }

    public static PropertyValue<Expression> fillOpacity(Expression expression) {
        return new PropertyValue<>("fill-opacity", expression);
    }

    public static PropertyValue<String> fillPattern(String value) {
        return new PropertyValue<>("fill-pattern", value);
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Expression> iconImage(Expression expression) {
        return new PropertyValue<>("icon-image", expression);
    }

    public static PropertyValue<Float> iconSize(Float value) {
        return new PropertyValue<>("icon-size", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Expression> iconOpacity(Expression expression) {
        return new PropertyValue<>("icon-opacity", expression);
    }

    public static PropertyValue<Float[]> iconOffset(Float[] value) {
        return new PropertyValue<>("icon-offset", value);
    }

    public static PropertyValue<Expression> iconOffset(Expression expression) {
        return new PropertyValue<>("icon-offset", expression);
    }

    public static PropertyValue<Expression> iconAnchor(Expression expression) {
        return new PropertyValue<>("icon-anchor", expression);
    }

    public static PropertyValue<Integer> circleColor(@ColorInt int value) {
        return new PropertyValue<>("circle-color", value);
    }

    public static PropertyValue<Expression> circleOpacity(Expression expression) {
        return new PropertyValue<>("circle-opacity", expression);
    }

    public static PropertyValue<Float> circleRadius(Float value) {
        return new PropertyValue<>("circle-radius", value);
    }
}
