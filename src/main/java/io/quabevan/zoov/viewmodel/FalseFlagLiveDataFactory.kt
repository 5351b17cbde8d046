/*
 * Each call returns a new Boolean MutableLiveData that starts out holding false.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object FalseFlagLiveDataFactory : () -> MutableLiveData<Boolean> {
    override operator fun invoke() = MutableLiveData(false)
}
