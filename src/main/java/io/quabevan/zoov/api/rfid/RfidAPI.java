/*
 * Declares Retrofit endpoints for RFID cards: listing products, opening a session for a user and
 * removing a tag from a user. The product list request fixes its fields filter in the path, so
 * every call asks for the same fields. postSession sends and parses the same RfidSessionRequest
 * type. deleteProduct goes through @HTTP with hasBody set because Retrofit's @DELETE cannot carry
 * a @Body, and the tag to remove travels as that body.
 */
package io.quabevan.zoov.api.rfid;

import io.quabevan.zoov.api.rfid.model.RfidProductsResponse;
import io.quabevan.zoov.api.rfid.model.RfidSessionRequest;
import io.quabevan.zoov.model.user.User;
import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RfidAPI {

        /**
         * Get RFID Products
         *
         * @return Single<RfidProductsResponse>
         */
        @NotNull
        @GET("rfid/products?fields=[card]")
        Single<RfidProductsResponse> getProducts();

        /**
         * Post Session
         *
         * @param userId Target User Id
         * @return Single<RfidSessionRequest>
         */
        @NotNull
        @POST("users/{id}/rfid/session")
        Single<RfidSessionRequest> postSession(@Path("id") @NotNull String userId,
                        @Body @NotNull RfidSessionRequest data);

        /**
         * Delete RFID Product
         *
         * @param userId Target User Id
         * @return Completable
         */
        @NotNull
        @HTTP(method = "DELETE", path = "users/{id}/rfid/tag", hasBody = true)
        Completable deleteProduct(@Path("id") @NotNull String userId,
                        @Body @NotNull User.RfidTag data);
}
