/*
 * Singleton factory returning a new, empty MutableLiveData of TripEndResult on each call.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object TripEndResultLiveDataFactory : () -> MutableLiveData<MainViewModel.TripEndResult> {
    override fun invoke() = MutableLiveData<MainViewModel.TripEndResult>()
}
