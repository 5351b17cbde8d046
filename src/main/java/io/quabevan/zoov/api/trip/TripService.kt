/*
 * Each method builds the request body or query map from its arguments and hands it to the matching
 * TripAPI call. It returns the Rx type unsubscribed. The error mapper comes after observeOn, so
 * the TripServiceErrorHandler subclass runs on the main thread and turns an HttpException with an
 * unsuccessful response into the parsed error. Any other failure passes through unchanged. Singles
 * use TripServiceErrorHandlerSingle and Completables use TripServiceErrorHandlerCompletable,
 * because onErrorResumeNext needs a function that returns the same reactive type.
 */
package io.quabevan.zoov.api.trip

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.api.trip.model.request.EstimateRequest
import io.quabevan.zoov.api.trip.model.request.RateRequest
import io.quabevan.zoov.api.trip.model.request.SetArrivalRequest
import io.quabevan.zoov.api.trip.model.response.BookResponse
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.api.trip.model.response.SetArrivalResponse
import io.quabevan.zoov.api.trip.model.response.StupidOverrideOfBaseApiResponseForPrePayment
import io.quabevan.zoov.api.trip.model.response.TripListResponse
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.Recovery
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every call runs the request on the io scheduler and delivers results on the Android main thread;
 * HTTP errors reach subscribers as the parsed ServiceError.TripServiceError.
 */
object TripService {
    /**
     * Built once, on first use of the object, from the same base Retrofit instance that
     * BikeRepository uses.
     */
    private val tripAPI: TripAPI = RetrofitClientFactory.base.create(TripAPI::class.java)

    /**
     * Takes no arguments; the Recovery reply comes wrapped in BaseApiResponse.
     */
    fun stateRecovery(): Single<BaseApiResponse<Recovery>> =
        tripAPI.stateRecovery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())

    /**
     * A null departure with a tripId estimates the rest of a running trip to a new destination.
     */
    fun estimate(
        departure: Place?,
        destination: Place,
        pickup: Pickup? = null,
        tripId: String? = null
    ): Single<BaseApiResponse<EstimateResponse>> =
        tripAPI.estimate(EstimateRequest(departure, destination, pickup, tripId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())

    /**
     * The reply is typed StupidOverrideOfBaseApiResponseForPrePayment rather than BaseApiResponse,
     * so callers read the BookResponse through that type.
     */
    fun book(estimateId: String): Single<StupidOverrideOfBaseApiResponseForPrePayment<BookResponse>> =
        tripAPI.book(estimateId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())

    /**
     * Completes with no value on success; a failure is re-emitted as Completable.error carrying
     * the mapped error.
     */
    fun cancel(bookingId: String): Completable =
        tripAPI.cancel(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerCompletable())

    /**
     * Sends the tripId along with the RateRequest body, which Gson writes as its rate field.
     */
    fun rate(tripId: String, request: RateRequest): Completable =
        tripAPI.rate(tripId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerCompletable())

    /**
     * A null arrival removes the trip's destination.
     */
    fun setArrival(tripId: String, arrival: Place?): Single<SetArrivalResponse> =
        tripAPI.setArrival(tripId, SetArrivalRequest(arrival))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())

    /**
     * Pages start at 1.
     */
    fun getTrips(page: Int, size: Int): Single<TripListResponse> =
        tripAPI.getTrips(mapOf("page" to page.toString(), "size" to size.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
}
