// Stand-in for com.mapbox.mapboxsdk.style.layers.LineLayer of the Mapbox Maps SDK 9.x: a line layer that keeps its
// properties (see Layer); nothing is drawn.
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public PropertyValue<Float> getLineWidth() {
        return getProperty("line-width");
    }
}
