package io.quabevan.zoov.api.area

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.area.model.AreaResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A light wrapper around [AreaAPI]. */
object AreaRepository {
    /**
     * Uses the base client, not the authenticator one, so area calls skip the auth-specific setup.
     */
    val areaAPI: AreaAPI = RetrofitClientFactory.base.create(AreaAPI::class.java)

    /**
     * Fetches all available areas.
     *
     * @return an AreaResponse containing list of all available areas
     */
    fun getArea(): Single<AreaResponse> =
            areaAPI.getAreas()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
