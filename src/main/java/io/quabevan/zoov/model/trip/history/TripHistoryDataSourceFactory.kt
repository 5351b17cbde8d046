/*
 * Builds a fresh TripHistoryDataSource whenever the paging library asks, each starting at the same
 * page. It posts each new source to sourceLiveData, so observers can reach the current one.
 */
package io.quabevan.zoov.model.trip.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.trip.TripEnded

class TripHistoryDataSourceFactory(
  private val listener: TripHistoryDataSource.Listener,
  val service: TripService,
  val page: Int) : DataSource.Factory<Int, TripEnded>() {

  val sourceLiveData = MutableLiveData<PageKeyedDataSource<Int, TripEnded>>()

  override fun create(): DataSource<Int, TripEnded> {
    val source = TripHistoryDataSource(listener, service, page)
    sourceLiveData.postValue(source)
    return source
  }
}
