/*
 * Enumerates user sex values that Gson reads and writes as the strings "0", "1" and "2"; allValues
 * returns a new array on each call.
 */
package io.quabevan.zoov.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * User Sex
 */
public enum Sex {
    @SerializedName("0")
    UNDEFINED,
    @SerializedName("1")
    MALE,
    @SerializedName("2")
    FEMALE;

    public static final Sex[] allValues() {
        return new Sex[]{UNDEFINED, MALE, FEMALE};
    }
}
