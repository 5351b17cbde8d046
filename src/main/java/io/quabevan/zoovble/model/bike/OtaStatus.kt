/*
 * Sealed set of OTA upload states, so a when over OtaStatus can be exhaustive.
 */
package io.quabevan.zoovble.model.bike

sealed class OtaStatus {
    object Init: OtaStatus()
    class Uploading(val otaUploadProgress: Int, val otaUploadRate: Int): OtaStatus()
    class Done(val otaUploadDuration: Long): OtaStatus()
    class Error(val error: String): OtaStatus()
}
