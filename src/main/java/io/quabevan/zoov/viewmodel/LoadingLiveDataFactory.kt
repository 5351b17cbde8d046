/*
 * Each call returns a new MutableLiveData of Loading already set to NOT_LOADING.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object LoadingLiveDataFactory : () -> MutableLiveData<MainViewModel.Loading> {
    override operator fun invoke() = MutableLiveData(MainViewModel.Loading.NOT_LOADING)
}
