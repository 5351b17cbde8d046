// Stand-in for com.mapbox.mapboxsdk.style.layers.FillLayer of the Mapbox Maps SDK 9.x: a fill layer that keeps its
// properties (see Layer); nothing is drawn.
package com.mapbox.mapboxsdk.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public FillLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
