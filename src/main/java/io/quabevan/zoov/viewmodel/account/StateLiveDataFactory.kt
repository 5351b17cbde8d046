package io.quabevan.zoov.viewmodel.account

import androidx.lifecycle.MutableLiveData

/**
 * Creates a new, empty MutableLiveData of account State on each call, used as the initializer for
 * lazy().
 */
object StateLiveDataFactory : () -> MutableLiveData<AccountViewModel.State> {
    override fun invoke() = MutableLiveData<AccountViewModel.State>()
}
