/*
 * Wraps the RFID endpoints as RxJava streams that run their network work on the IO scheduler and
 * deliver results on the main thread. postSession wraps the product ID and serial number in a
 * session request for the given user. Only postSession routes failures through
 * UserServiceErrorHandlerSingle, which onErrorResumeNext lets supply a replacement Single.
 * getProducts and deleteProduct pass errors straight to the subscriber.
 */
package io.quabevan.zoov.api.rfid

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.rfid.model.RfidProductsResponse
import io.quabevan.zoov.api.rfid.model.RfidSessionRequest
import io.quabevan.zoov.api.user.UserServiceErrorHandlerSingle
import io.quabevan.zoov.model.user.User
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * An Application Service for the RFID API
 *
 */
object RfidService {
    /**
     * Created once from the shared base Retrofit client, when the object is first used.
     */
    private val rfidApi = RetrofitClientFactory.base.create(RfidAPI::class.java)

    /** @return RxJava Single with entity from get products endpoint **/
    fun getProducts(): Single<RfidProductsResponse> =
        rfidApi.getProducts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** @return RxJava Single with entity from post session endpoint **/
    fun postSession(userID: String, rfidProductId: String, serialNumber: Int): Single<RfidSessionRequest> =
        rfidApi.postSession(userID, RfidSessionRequest(rfidProductId, serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(UserServiceErrorHandlerSingle<RfidSessionRequest>())

    /** @return RxJava Completable **/
    fun deleteProduct(userId: String, rfidTag: User.RfidTag): Completable =
        rfidApi.deleteProduct(userId, rfidTag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
