/*
 * Wraps BikeAPI calls in Singles that run the request on the IO scheduler and deliver results on
 * the Android main thread, so subscribers can update UI directly.
 */
package io.quabevan.zoovble.service.api.bike

import io.quabevan.zoovble.service.api.RetrofitClientFactory
import io.quabevan.zoovble.service.api.bike.model.FirmwareResponse
import io.quabevan.zoovble.service.api.bike.model.GetCurrentCryptBleKeyRequest
import io.quabevan.zoovble.service.api.bike.model.GetCurrentCryptBleKeyResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BikeRepository {

    /**
     * Built once, when the object is first used, from the factory's retrofit obtained with the
     * true flag.
     */
    private var bikeAPI: BikeAPI = RetrofitClientFactory.getBaseRetrofit(true)
        .create(BikeAPI::class.java)


    fun getCurrentCryptBleKey(bikeSerialNumber: Int, iv: String)
            : Single<GetCurrentCryptBleKeyResponse> {
        // There is no retry here, so any failure goes straight to the subscriber.
        return bikeAPI.getCurrentCryptBleKey(bikeSerialNumber, GetCurrentCryptBleKeyRequest(iv))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getFirmware(bikeSerialNumber: Int) : Single<FirmwareResponse>{
        // retry(2) resubscribes after up to two errors, so at most three requests are made before
        // the last error is passed on.
        return bikeAPI.getFirmwareUpdate(bikeSerialNumber)
            .retry(2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
