/*
 * Request body that sends a sex as an integer code under the JSON key sex, converting from the Sex
 * enum in the constructor.
 */
package io.quabevan.zoov.api.user.model;

import com.google.gson.annotations.SerializedName;

import io.quabevan.zoov.model.user.Sex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetSexRequest {

    @SerializedName("sex")
    public int sex;

    public SetSexRequest(@Nullable Sex sex) {
        // A null Sex skips the switch and leaves the int at its default of 0, the same code as
        // UNDEFINED. MALE gives 1 and FEMALE gives 2.
        if (sex != null) {
            switch (sex) {
                case MALE:
                    this.sex = 1;
                    break;
                case FEMALE:
                    this.sex = 2;
                    break;
                case UNDEFINED:
                default:
                    this.sex = 0;
                    break;
            }
        }
    }

    @Override
    public @NotNull String toString() {
        return "SetSexRequest{" +
               "sex=" + sex +
               '}';
    }
}
