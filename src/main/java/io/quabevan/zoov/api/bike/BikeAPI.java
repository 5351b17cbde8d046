package io.quabevan.zoov.api.bike;

import io.quabevan.zoov.api.bike.model.BikeInfo;
import io.quabevan.zoov.api.bike.model.BikeResponse;
import io.quabevan.zoov.api.bike.model.SetOutOfOrderRequest;
import io.quabevan.zoov.api.bike.model.SetStateRequest;
import io.quabevan.zoov.api.bike.model.UpdateLocationRequest;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for a single bike, always addressed by its integer serial number in the path.
 */
public interface BikeAPI {

    /**
     * Get bike details by serial number
     *
     * @param serialNumber Bike serial number
     * @return BikeResponse containing bike details
     */
    @NotNull
    @GET("bikes/{serial_number}")
    Single<BikeResponse> getBike(@Path("serial_number") int serialNumber);

    /**
     * Set bike out of order status
     *
     * @param serialNumber Bike serial number
     * @param request SetOutOfOrderRequest
     * @return Completable
     */
    @NotNull
    @POST("bikes/{serial_number}/set_out_of_order")
    Completable setOutOfOrder(
        @Path("serial_number") int serialNumber,
        @Body @NotNull SetOutOfOrderRequest request
    );

    /**
     * Update bike location
     *
     * @param serialNumber Bike serial number
     * @param request UpdateLocationRequest
     * @return Completable
     */
    @NotNull
    @POST("bikes/{serial_number}/set_location")
    Completable updateLocation(
        @Path("serial_number") int serialNumber,
        @Body @NotNull UpdateLocationRequest request
    );

    /**
     * Set bike state
     *
     * @param serialNumber Bike serial number
     * @param request SetStateRequest
     * @return Completable
     */
    @NotNull
    @POST("bikes/{serial_number}/set_state")
    Completable setState(
        @Path("serial_number") int serialNumber,
        @Body @NotNull SetStateRequest request
    );

    /**
     * Set bike maintenance state
     *
     * @param serialNumber Bike serial number
     * @param request Maintenance state request body
     * @return Completable
     */
    @NotNull
    @POST("bikes/{serial_number}/set_maintenance_state")
    Completable setMaintenanceState(
        @Path("serial_number") int serialNumber,
        @Body @NotNull HashMap<String, Object> request
    );

    /**
     * Sends the battery unlock command; the body is a string-to-string map, so every value must
     * already be a string before the call.
     */
    @POST("bikes/{serial_number}/exec/battery_unlock")
    @NotNull
    Completable execBatteryUnlock(
            @Path("serial_number") int serialNumber,
            @Body @NotNull HashMap<String, String> data
    );

    /**
     * Replaces the bike info on the server with the given object, serialized by Gson through its
     * own field annotations.
     */
    @POST("bikes/{serial_number}/set_bike_info")
    @NotNull
    Completable setBikeInfo(
            @Path("serial_number") int serialNumber,
            @Body @NotNull BikeInfo data
    );

    /**
     * Posts with no body; only the serial number identifies which bike is pulled from its stack.
     */
    @POST("bikes/{serial_number}/pull")
    @NotNull
    Completable pullFromStack(@Path("serial_number") int serialNumber);
}
