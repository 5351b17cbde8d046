/*
 * Each call returns a new MutableLiveData for LocationUpdate values, empty until a value is set.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.service.map.LocationUpdate

object LocationUpdateLiveDataFactory : () -> MutableLiveData<LocationUpdate> {
    override operator fun invoke() = MutableLiveData<LocationUpdate>()
}
