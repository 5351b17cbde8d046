/*
 * Each call returns a new MutableLiveData for MapDataDirection values, empty until one is set.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.view.map.navigation.MapDataDirection

object MapDirectionLiveDataFactory : () -> MutableLiveData<MapDataDirection> {
    override operator fun invoke() = MutableLiveData<MapDataDirection>()
}
