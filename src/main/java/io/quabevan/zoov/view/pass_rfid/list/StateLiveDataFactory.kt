/*
 * Creates an empty MutableLiveData of list states, used as the view model's lazy state
 * initializer.
 */
package io.quabevan.zoov.view.pass_rfid.list

import androidx.lifecycle.MutableLiveData

internal object StateLiveDataFactory : () -> MutableLiveData<ListRfidFragmentViewModel.State>
{
    override fun invoke() = MutableLiveData<ListRfidFragmentViewModel.State>()

}
