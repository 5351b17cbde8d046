/*
 * Declares one GET on the relative path areas, resolved against the Retrofit base URL; the whole
 * reply arrives as one AreaResponse.
 */
package io.quabevan.zoov.api.area;

import io.quabevan.zoov.api.area.model.AreaResponse;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

/**
 * Retrofit service for the service areas.
 */
public interface AreaAPI {

    @GET("areas")
    @NotNull
    Single<AreaResponse> getAreas();
}
