/*
 * Gson-mapped bike record holding a serial number and a stack id, read from the JSON keys
 * serial_number and stack_id.
 */
package io.quabevan.zoov.api.bike.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class Bike {
    /**
     * A boxed Integer rather than int, so an absent serial_number stays null instead of becoming
     * zero.
     */
    @SerializedName("serial_number")
    public @Nullable Integer serialNumber;

    @SerializedName("stack_id")
    public @Nullable String stackId;

    @Nullable
    public final Integer getSerialNumber() {
        return serialNumber;
    }

    @Nullable
    public final String getStackId() {
        return stackId;
    }

    public final void setSerialNumber(@Nullable Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final void setStackId(@Nullable String stackId) {
        this.stackId = stackId;
    }
}
