// Stand-in for com.mapbox.mapboxsdk.style.layers.CircleLayer of the Mapbox Maps SDK 9.x: a circle layer that keeps its
// properties (see Layer); nothing is drawn.
package com.mapbox.mapboxsdk.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
