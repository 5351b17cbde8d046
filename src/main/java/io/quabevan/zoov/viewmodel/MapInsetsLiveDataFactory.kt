/*
 * Each call returns a new MutableLiveData of MapInsets that starts with no value.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.model.map.MapInsets

object MapInsetsLiveDataFactory : () -> MutableLiveData<MapInsets> {
    override operator fun invoke() = MutableLiveData<MapInsets>()
}
