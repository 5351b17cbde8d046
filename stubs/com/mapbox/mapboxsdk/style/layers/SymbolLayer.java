// Stand-in for com.mapbox.mapboxsdk.style.layers.SymbolLayer of the Mapbox Maps SDK 9.x: a symbol layer that keeps its
// properties (see Layer); nothing is drawn.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
