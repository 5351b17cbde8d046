package io.quabevan.zoov.api.pickup;

import io.quabevan.zoov.api._base.BaseApiResponse;
import io.quabevan.zoov.model.trip.Pickup;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Pickup lookup; coordinates go as one preformatted string in the query, and a null range drops
 * the parameter from the request.
 */
public interface PickupAPI {

    /**
     * Get nearby pickup locations
     *
     * @param coordinates Coordinates to find pickups near
     * @param range Search range (optional)
     * @return BaseApiResponse containing list of Pickup locations
     */
    @NotNull
    @GET("trips/pickups")
    Single<BaseApiResponse<List<Pickup>>> getPickups(
        @Query("coordinates") @NotNull String coordinates,
        @Query("range") @Nullable Integer range
    );
}
