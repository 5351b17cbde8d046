/*
 * Fetches pickups near a location and pushes each successful response's data into a
 * caller-supplied LiveData. The request runs on the IO scheduler and results arrive on the main
 * thread, where a success updates the LiveData and a failure is logged.
 */
package io.quabevan.zoov.api.pickup

import android.location.Location

import androidx.lifecycle.MutableLiveData

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.utils.extension.toArray
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PickupService {
    /**
     * Created once from the shared base Retrofit client, when the object is first used.
     */
    private val pickupApi =
        RetrofitClientFactory.base.create(PickupAPI::class.java)

    fun getPickups(
        liveData: MutableLiveData<List<Pickup>>,
        location: Location
    ): Single<BaseApiResponse<List<Pickup>>> {
        val locationString = location.toArray().toString()
        // This is null when no pickup config is available, and that null is passed on as the
        // radius.
        val radius = RemoteConfigHelper.getPickupConfig()?.pickupRange
        return pickupApi.getPickups(locationString, radius)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { persistPickups(it, liveData) }
            .doOnError(::logPickupError)
    }

    private fun persistPickups(
        result: BaseApiResponse<List<Pickup>>,
        liveData: MutableLiveData<List<Pickup>>
    ) {
        liveData.postValue(result.data)
    }

    /**
     * The throwable itself is not logged. doOnError only observes it, so the error still reaches
     * the subscriber.
     */
    private fun logPickupError(throwable: Throwable) {
        ZoovLog.API.i("Unable to get pickups")
    }
}
