/*
 * Builds the paged trip history for observers. setListenerFactory wires a listener into a data
 * source factory, sets the paging options and creates the LiveData list, so it must run before any
 * field is read.
 */
package io.quabevan.zoov.viewmodel.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.history.TripHistoryDataSource
import io.quabevan.zoov.model.trip.history.TripHistoryDataSourceFactory

class TripHistoryViewModel : ViewModel() {
    lateinit var listener: TripHistoryDataSource.Listener
    lateinit var factory: TripHistoryDataSourceFactory
    lateinit var config: PagedList.Config
    lateinit var pagedList: LiveData<PagedList<TripEnded>>

    /**
     * Reading any lateinit field before this call throws UninitializedPropertyAccessException.
     * Calling it again replaces the factory and the LiveData, so observers must subscribe to the
     * new pagedList.
     */
    fun setListenerFactory(listener: TripHistoryDataSource.Listener) {
        this.listener = listener
        this.factory = TripHistoryDataSourceFactory(listener, TripService, 1)
        // With placeholders off, the list holds only loaded items, and the first load asks for 20,
        // the same as each later page.
        this.config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .build()
        this.pagedList = LivePagedListBuilder(factory, config).build()
    }

    companion object
}
