package io.quabevan.zoov.api.trip.model.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.BuildConfig

/**
 * The phone that sends a trip start or end, as the back end records it.
 */
data class Device(
    @SerializedName("os") val os: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("model") val model: String,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("build_type") val buildType: String
) {
    companion object {
        /**
         * Platform fields are read at each call. os is always "android", and build_type is
         * RELEASE_TYPE's type, not BUILD_TYPE.
         */
        fun createAndroidDevice(): Device = Device(
            "android", Build.VERSION.RELEASE, Build.MODEL, Build.MANUFACTURER, "1.40.5-hotfix04", BuildConfig.RELEASE_TYPE.type
        )
    }
}
