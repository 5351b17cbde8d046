/*
 * Retrofit service for per-user endpoints, each keyed by the user id in the {id} path segment.
 * Reads return Singles: the user response, and referral info wrapped in BaseApiResponse. Every
 * write, including the anonymizing DELETE, returns a Completable, so callers learn only whether it
 * succeeded and never see a reply body.
 */
package io.quabevan.zoov.api.user;

import io.quabevan.zoov.api._base.BaseApiResponse;
import io.quabevan.zoov.api.user.model.SetBirthDateRequest;
import io.quabevan.zoov.api.user.model.SetFirstNameRequest;
import io.quabevan.zoov.api.user.model.SetSexRequest;
import io.quabevan.zoov.api.user.model.UpdateEmailRequest;
import io.quabevan.zoov.api.user.model.UserResponse;
import io.quabevan.zoov.model.location.FavoritePlace;
import io.quabevan.zoov.model.user.ReferralInfo;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserAPI {

    @GET("users/{id}")
    @NotNull
    Single<UserResponse> getUser(@Path("id") @NotNull String userId);

    /**
     * Uses HTTP DELETE on the anonymize path; the Completable carries no data, so nothing about
     * the result is available to the caller beyond success or error.
     */
    @DELETE("users/{id}/anonymize")
    @NotNull
    Completable deleteUser(@Path("id") @NotNull String userId);

    @GET("users/{id}/referral_info")
    @NotNull
    Single<BaseApiResponse<ReferralInfo>> getReferralInfo(@Path("id") @NotNull String userId);

    /**
     * Add, remove and update share one shape: the path carries only the user id, and the whole
     * FavoritePlace object is sent as the request body.
     */
    @POST("users/{id}/add_favorite_place")
    @NotNull
    Completable addFavoritePlace(@Path("id") @NotNull String userId, @Body @NotNull FavoritePlace place);

    @POST("users/{id}/remove_favorite_place")
    @NotNull
    Completable removeFavoritePlace(@Path("id") @NotNull String userId, @Body @NotNull FavoritePlace place);

    @POST("users/{id}/update_favorite_place")
    @NotNull
    Completable updateFavoritePlace(@Path("id") @NotNull String userId, @Body @NotNull FavoritePlace place);

    /**
     * Takes a free-form map instead of a request class, so the JSON keys sent are whatever the
     * caller puts in the map, with no fixed schema on this side.
     */
    @POST("users/{id}/set_firebase_informations")
    @NotNull
    Completable setFirebaseInformations(@Path("id") @NotNull String userId, @Body @NotNull HashMap<String, Object> value);

    @POST("users/{id}/set_firstname")
    @NotNull
    Completable setFirstName(@Path("id") @NotNull String userId, @Body @NotNull SetFirstNameRequest body);

    @POST("users/{id}/set_birthdate")
    @NotNull
    Completable setBirthDate(@Path("id") @NotNull String userId, @Body @NotNull SetBirthDateRequest body);

    @POST("users/{id}/set_sex")
    @NotNull
    Completable setSex(@Path("id") @NotNull String userId, @Body @NotNull SetSexRequest body);

    @POST("users/{id}/update_email")
    @NotNull
    Completable updateEmail(@Path("id") @NotNull String userId, @Body @NotNull UpdateEmailRequest body);
}
