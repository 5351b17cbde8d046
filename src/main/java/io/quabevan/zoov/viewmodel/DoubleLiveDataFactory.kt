/*
 * Each call builds a new MutableLiveData of Double with no initial value.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object DoubleLiveDataFactory : () -> MutableLiveData<Double> {
    override operator fun invoke() = MutableLiveData<Double>()
}
