/*
 * Request body that carries one refresh token; the constructor, getter and setter all work on the
 * same public field.
 */
package io.quabevan.zoov.api.auth.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class RefreshTokenRequest {
    /**
     * Gson reads and writes this field under refresh_token, and null is accepted.
     */
    @SerializedName("refresh_token")
    public @Nullable String refreshToken;

    public RefreshTokenRequest(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Nullable
    public final String getRefreshToken() {
        return refreshToken;
    }

    public final void setRefreshToken(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
