/*
 * Each call builds a new MutableLiveData of Boolean with no initial value.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object BooleanLiveDataFactory : () -> MutableLiveData<Boolean> {
    override operator fun invoke() = MutableLiveData<Boolean>()
}
