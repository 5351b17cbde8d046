/*
 * Each call returns a new Boolean MutableLiveData that starts with no value.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object FlagLiveDataFactory : () -> MutableLiveData<Boolean> {
    override operator fun invoke() = MutableLiveData<Boolean>()
}
