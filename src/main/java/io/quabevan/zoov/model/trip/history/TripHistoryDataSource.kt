/*
 * Loads ended trips from TripService for the paging library, keyed by page number. Each load tells
 * the Listener loading is true before the request and false once it ends, and passes any error on.
 * The first load uses the page given to the constructor, and each later load steps that key by
 * one.
 */
package io.quabevan.zoov.model.trip.history

import androidx.paging.PageKeyedDataSource
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.trip.TripEnded
import io.reactivex.rxkotlin.subscribeBy

class TripHistoryDataSource(private val listener: Listener, private val service: TripService, private val page: Int) : PageKeyedDataSource<Int, TripEnded>() {

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, TripEnded>) {
        // The loading flag is cleared on both success and error, so the listener never stays stuck
        // in the loading state; an error is also passed on to be shown.
        listener.isLoading(true)

        service.getTrips(params.key, params.requestedLoadSize).subscribeBy(
                onError = {
                    listener.isLoading(false)
                    listener.onError(it)
                },
                onSuccess = {
                    listener.isLoading(false)

                    val nextCount = if (it.hasMore) params.key + 1 else null
                    it.trips?.let {
                        callback.onResult(it, nextCount)
                    }
                }
        )
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, TripEnded>) {
        listener.isLoading(true)

        service.getTrips(params.key, params.requestedLoadSize).subscribeBy(
                onError = {
                    listener.isLoading(false)
                    listener.onError(it)
                },
                onSuccess = {
                    listener.isLoading(false)

                    val previousCount = if (params.key > 1) params.key - 1 else null
                    callback.onResult(it.trips!!, previousCount)

                }
        )
    }

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, TripEnded>) {
        listener.isLoading(true)

        service.getTrips(page, params.requestedLoadSize).subscribeBy(
                onError = {
                    listener.isLoading(false)
                    listener.onError(it)
                },
                onSuccess = {
                    listener.isLoading(false)

                    val nextCount = if (it.hasMore) page + 1 else null
                    it.trips?.let {
                        // The previous key is always null, so no backward load starts from the
                        // first page, whatever its number.
                        callback.onResult(it, null, nextCount)
                    }
                }
        )
    }

    /**
     * Receives loading state and errors from every load.
     */
    interface Listener {
        fun isLoading(loadingState: Boolean)
        fun onError(error: Throwable)
    }
}
