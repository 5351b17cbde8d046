/*
 * Nullable Gson flags for displaying battery and autonomy, null when missing from the JSON.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName

data class PauseConfig(
    @SerializedName("display_battery") val displayBattery: Boolean?,
    @SerializedName("display_autonomy") val displayAutonomy: Boolean?
)
