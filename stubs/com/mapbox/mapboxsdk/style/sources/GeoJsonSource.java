// Stand-in for com.mapbox.mapboxsdk.style.sources.GeoJsonSource of the Mapbox Maps SDK 9.x (whose data lives in the
// native renderer, which can't run here): keeps the features last set and answers querySourceFeatures with those that
// pass the filter. Filters may use "==", "get" and "literal"; another operator throws UnsupportedOperationException.
package com.mapbox.mapboxsdk.style.sources;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GeoJsonSource extends Source {
    private List<Feature> features = Collections.emptyList();

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        List<Feature> list = featureCollection == null ? null : featureCollection.features();
        features = list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public void setGeoJson(Feature feature) {
        features = feature == null ? Collections.emptyList() : Collections.singletonList(feature);
    }

    public void setGeoJson(Geometry geometry) {
        setGeoJson(geometry == null ? null : Feature.fromGeometry(geometry));
    }

    /** The features that pass the filter, or all of them for a null filter. */
    public List<Feature> querySourceFeatures(Expression filter) {
        // The result is filtered straight from the features last set, all at once. The library
        // asks the renderer, which answers only from the tiles it has loaded.
        List<Feature> result = new ArrayList<>();
        for (Feature feature : features) {
            if (filter == null || Boolean.TRUE.equals(evaluate(filter.toArray(), feature))) result.add(feature);
        }
        return result;
    }

    private static Object evaluate(Object expression, Feature feature) {
        if (!(expression instanceof Object[])) return expression;
        Object[] e = (Object[]) expression;
        switch ((String) e[0]) {
            case "literal":
                return e[1];
            case "get":
                String key = (String) evaluate(e[1], feature);
                return feature.properties() == null ? null : toValue(feature.getProperty(key));
            case "==":
                return same(evaluate(e[1], feature), evaluate(e[2], feature));
            default:
                throw new UnsupportedOperationException("Filter operator not handled by the stand-in: " + e[0]);
        }
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (!element.isJsonPrimitive()) return element;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) return primitive.getAsNumber();
        return primitive.getAsString();
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}
