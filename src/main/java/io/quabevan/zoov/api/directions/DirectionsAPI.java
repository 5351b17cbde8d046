package io.quabevan.zoov.api.directions;

import io.quabevan.zoov.model.directions.GoogleDirectionsResponse;
import io.reactivex.Single;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * API for Google Directions API
 */
public interface DirectionsAPI {

    /**
     * Get directions from Google Directions API
     *
     * @param queryParams Query parameters of the directions request
     * @return GoogleDirectionsResponse
     */
    @NotNull
    @GET("https://maps.googleapis.com/maps/api/directions/json")
    Single<GoogleDirectionsResponse> getDirections(
        @QueryMap(encoded = true) @NotNull Map<String, String> queryParams
    );
}
