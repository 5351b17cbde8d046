package io.quabevan.zoov.api.auth;

import io.quabevan.zoov.api._base.OkResponse;
import io.quabevan.zoov.api.auth.model.RefreshTokenRequest;
import io.quabevan.zoovble.service.api.auth.model.TokenResponse;
import io.reactivex.Single;

import java.util.HashMap;

import kotlinx.coroutines.Deferred;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Authentication API endpoints
 */
public interface AuthAPI {

    /**
     * Refresh the access token using a refresh token
     *
     * @param refreshToken Request body holding the refresh token
     * @return The new token response
     */
    @NotNull
    @POST("auth/refresh_token")
    Deferred<TokenResponse> refreshTokenAsync(@Body @NotNull HashMap<String, Object> refreshToken);

    /**
     * Refresh the access token using a refresh token, as a synchronous call
     *
     * @param refreshToken Request holding the refresh token
     * @return The new token response
     */
    @NotNull
    @POST("auth/refresh_token")
    Call<TokenResponse> refreshTokenSync(@Body @NotNull RefreshTokenRequest refreshToken);

    /**
     * Initiate user login
     *
     * @param data Login request body
     * @return OkResponse
     */
    @NotNull
    @POST("auth/login")
    Single<OkResponse> login(@Body @NotNull HashMap<String, Object> data);

    /**
     * Verify login
     *
     * @param data Verification request body
     * @return TokenResponse
     */
    @NotNull
    @POST("auth/verify_login")
    Single<TokenResponse> verifyLogin(@Body @NotNull HashMap<String, Object> data);

    /**
     * Initiate user registration
     *
     * @param data Registration request body
     * @return OkResponse
     */
    @NotNull
    @POST("auth/register")
    Single<OkResponse> register(@Body @NotNull HashMap<String, Object> data);

    /**
     * Verify registration
     *
     * @param data Verification request body
     * @return TokenResponse
     */
    @NotNull
    @POST("auth/verify_register")
    Single<TokenResponse> verifyRegister(@Body @NotNull HashMap<String, Object> data);
}
