/*
 * Wraps one Bike under the JSON key bike; getBike returns null when that key is absent.
 */
package io.quabevan.zoov.api.bike.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class BikeResponse {
    @SerializedName("bike")
    public @Nullable Bike bike;

    @Nullable
    public final Bike getBike() {
        return bike;
    }

    public final void setBike(@Nullable Bike bike) {
        this.bike = bike;
    }
}
