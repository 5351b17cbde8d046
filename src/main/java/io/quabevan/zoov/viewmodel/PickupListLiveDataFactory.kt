/*
 * Each call returns a new MutableLiveData for a list of Pickup, holding no value yet.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.model.trip.Pickup

object PickupListLiveDataFactory : () -> MutableLiveData<List<Pickup>> {
    override operator fun invoke() = MutableLiveData<List<Pickup>>()
}
