// Stand-in for com.mapbox.mapboxsdk.style.layers.Layer of the Mapbox Maps SDK 9.x (whose layers live in the native
// renderer, which can't run here): a layer id, the id of the source it draws, and the property values set on it.
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    /** A value replaces the one set before under the same name. */
    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    /** "visible" unless set otherwise. */
    public PropertyValue<String> getVisibility() {
        PropertyValue<String> visibility = getProperty("visibility");
        return visibility.value != null ? visibility : PropertyFactory.visibility(Property.VISIBLE);
    }

    /** The value set under the name, or one holding null when none was set. */
    @SuppressWarnings("unchecked")
    protected <T> PropertyValue<T> getProperty(String name) {
        PropertyValue<?> value = properties.get(name);
        return value != null ? (PropertyValue<T>) value : new PropertyValue<>(name, null);
    }
}
