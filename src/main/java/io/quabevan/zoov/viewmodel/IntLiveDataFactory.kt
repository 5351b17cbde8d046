/*
 * Singleton factory returning a new, empty MutableLiveData of Int on every call.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object IntLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}
