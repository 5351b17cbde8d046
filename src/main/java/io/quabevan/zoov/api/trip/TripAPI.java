/*
 * Retrofit service for trip endpoints, exposed as RxJava types. Listing, recovery and estimate
 * return Singles of parsed bodies, and booking uses its own response wrapper type. Cancel and rate
 * are Completables that report only success or failure. Every trip-specific call puts the trip id
 * into the {id} path segment.
 */
package io.quabevan.zoov.api.trip;

import io.quabevan.zoov.api._base.BaseApiResponse;
import io.quabevan.zoov.api.trip.model.request.EstimateRequest;
import io.quabevan.zoov.api.trip.model.request.RateRequest;
import io.quabevan.zoov.api.trip.model.request.SetArrivalRequest;
import io.quabevan.zoov.api.trip.model.response.BookResponse;
import io.quabevan.zoov.api.trip.model.response.EstimateResponse;
import io.quabevan.zoov.api.trip.model.response.SetArrivalResponse;
import io.quabevan.zoov.api.trip.model.response.StupidOverrideOfBaseApiResponseForPrePayment;
import io.quabevan.zoov.api.trip.model.response.TripListResponse;
import io.quabevan.zoov.model.trip.Recovery;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface TripAPI {

    /**
     * With encoded = true, Retrofit sends the map's keys and values as given, so callers must
     * percent-encode any reserved characters themselves.
     */
    @GET("trips")
    @NotNull
    Single<TripListResponse> getTrips(@QueryMap(encoded = true) @NotNull Map<String, String> filters);

    @GET("trips/recovery")
    @NotNull
    Single<BaseApiResponse<Recovery>> stateRecovery();

    @POST("trips/estimate")
    @NotNull
    Single<BaseApiResponse<EstimateResponse>> estimate(@Body @NotNull EstimateRequest body);

    /**
     * The result is wrapped in its own response type rather than BaseApiResponse, unlike estimate
     * and recovery, so callers unwrap it differently.
     */
    @POST("trips/{id}/book")
    @NotNull
    Single<StupidOverrideOfBaseApiResponseForPrePayment<BookResponse>> book(@Path("id") @NotNull String tripId);

    @POST("trips/{id}/cancel")
    @NotNull
    Completable cancel(@Path("id") @NotNull String tripId);

    @POST("trips/{id}/rate")
    @NotNull
    Completable rate(@Path("id") @NotNull String tripId, @Body @NotNull RateRequest body);

    /**
     * Unlike cancel and rate, this write returns a parsed response body instead of a bare
     * Completable.
     */
    @POST("trips/{id}/set_arrival")
    @NotNull
    Single<SetArrivalResponse> setArrival(@Path("id") @NotNull String tripId, @Body @NotNull SetArrivalRequest body);

}
