/*
 * Declares the Retrofit endpoints for one bike, addressed by its integer serial number in the
 * path. One fetches the current BLE cipher for a given IV, and the other fetches firmware details.
 */
package io.quabevan.zoovble.service.api.bike

import io.quabevan.zoovble.service.api.bike.model.FirmwareResponse
import io.quabevan.zoovble.service.api.bike.model.GetCurrentCryptBleKeyRequest
import io.quabevan.zoovble.service.api.bike.model.GetCurrentCryptBleKeyResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BikeAPI {

    /**
     * Posts the IV as JSON and emits the reply, with its cipher field, as a Single.
     */
    @POST("bikes/{serial_number}/get_current_crypt_ble_key")
    fun getCurrentCryptBleKey(@Path("serial_number") bikeSerialNumber: Int, @Body body: GetCurrentCryptBleKeyRequest)
            : Single<GetCurrentCryptBleKeyResponse>

    @GET("bikes/{serial_number}/firmware")
    fun getFirmwareUpdate(@Path("serial_number") bikeSerialNumber: Int
    ): Single<FirmwareResponse>
}
