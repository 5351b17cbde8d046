/*
 * Each method passes its arguments to the matching BikeAPI call and returns the Rx type without
 * subscribing, so nothing is sent until the caller subscribes. Unlike TripService, these chains
 * have no error handler, so HTTP failures reach subscribers as the raw exception. The BikeAPI
 * instance is built once, from RetrofitClientFactory.base, and every method shares it.
 */
package io.quabevan.zoov.api.bike

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.bike.model.BikeInfo
import io.quabevan.zoov.api.bike.model.BikeResponse
import io.quabevan.zoov.api.bike.model.UpdateLocationRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Bike calls of the app, addressed by serial number; requests run on the io scheduler and results
 * arrive on the Android main thread.
 */
object BikeRepository {
    /**
     * Created on the first access to the object and reused by every call after that.
     */
    private val bikeAPI: BikeAPI = RetrofitClientFactory.base.create(BikeAPI::class.java)

    fun getBike(serialNumber: Int): Single<BikeResponse> =
        bikeAPI.getBike(serialNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The second argument is always a new, empty HashMap.
     */
    fun execBatteryUnlock(serialNumber: Int): Completable =
        bikeAPI.execBatteryUnlock(serialNumber, HashMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun pullFromStack(serialNumber: Int): Completable =
        bikeAPI.pullFromStack(serialNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun updateLocation(serialNumber: Int, request: UpdateLocationRequest): Completable =
        bikeAPI.updateLocation(serialNumber, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun setBikeInfo(serialNumber: Int, bikeInfo: BikeInfo): Completable =
        bikeAPI.setBikeInfo(serialNumber, bikeInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
