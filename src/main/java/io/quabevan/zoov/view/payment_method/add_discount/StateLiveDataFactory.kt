/*
 * Returns a new, empty MutableLiveData for AddDiscountViewModel's states and serves as that view
 * model's lazy initializer.
 */
package io.quabevan.zoov.view.payment_method.add_discount

import androidx.lifecycle.MutableLiveData

object StateLiveDataFactory : () -> MutableLiveData<AddDiscountViewModel.State> {

    override fun invoke(): MutableLiveData<AddDiscountViewModel.State> = MutableLiveData()
}
