// Stand-in for com.mapbox.mapboxsdk.maps.Style of the Mapbox Maps SDK 9.x (its native renderer can't run here): keeps
// the sources, layers (in drawing order) and images that the app adds. The style URI is kept but not fetched: the
// stand-in style starts empty. Like the real style, it refuses work once another style has replaced it.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private boolean fullyLoaded;

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public void addSource(Source source) {
        checkLoaded("addSource");
        // A duplicate id throws IllegalStateException here, where the SDK throws
        // CannotAddSourceException.
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        checkLoaded("getSource");
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        return (T) getSource(id);
    }

    /** Adds the layer on top of the others. */
    public void addLayer(Layer layer) {
        checkNewLayer(layer);
        layers.add(layer);
    }

    public void addLayerAbove(Layer layer, String above) {
        checkNewLayer(layer);
        Layer below = getLayer(above);
        // An unknown id throws IllegalArgumentException here, where the SDK throws
        // CannotAddLayerException.
        if (below == null) {
            throw new IllegalArgumentException("Layer " + above + " not found");
        }
        layers.add(layers.indexOf(below) + 1, layer);
    }

    public Layer getLayer(String id) {
        checkLoaded("getLayer");
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) return layer;
        }
        return null;
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    /** The layers from the bottom one to the top one. */
    List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    /** An image added under a name already used replaces the old one. */
    public void addImage(String name, Bitmap image) {
        checkLoaded("addImage");
        images.put(name, image);
    }

    public void addImage(String name, Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            addImage(name, ((BitmapDrawable) drawable).getBitmap());
            return;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        addImage(name, bitmap);
    }

    void setLoaded(boolean loaded) {
        fullyLoaded = loaded;
    }

    private void checkNewLayer(Layer layer) {
        if (getLayer(layer.getId()) != null) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
    }

    private void checkLoaded(String method) {
        if (!fullyLoaded) {
            throw new IllegalStateException("Calling " + method + " when a newer style is loading/has loaded.");
        }
    }

    public static class Builder {
        private String uri;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public String getUri() {
            return uri;
        }
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
