/*
 * Each invocation returns a new MutableLiveData for an EstimateOnMap, initially holding no value.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData
import io.quabevan.zoov.view.map.estimate.EstimateOnMap

object EstimateLiveDataFactory : () -> MutableLiveData<EstimateOnMap> {
    override operator fun invoke() = MutableLiveData<EstimateOnMap>()
}
