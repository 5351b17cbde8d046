/*
 * Each invocation returns a new MutableLiveData for a list of Area, holding no value yet.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.model.area.Area

object AreaListLiveDataFactory : () -> MutableLiveData<List<Area>> {
    override operator fun invoke() = MutableLiveData<List<Area>>()
}
