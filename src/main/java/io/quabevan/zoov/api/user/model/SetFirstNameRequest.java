/*
 * Request body that holds a nullable first name and serializes it under the JSON key firstname.
 */
package io.quabevan.zoov.api.user.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class SetFirstNameRequest {

    /**
     * The public field and the getter and setter pair below all read and write this same value.
     */
    @SerializedName("firstname")
    @Nullable
    public String firstName;

    public SetFirstNameRequest(@Nullable String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public final String getFirstname() {
        return firstName;
    }

    public final void setFirstname(@Nullable String firstName) {
        this.firstName = firstName;
    }
}
