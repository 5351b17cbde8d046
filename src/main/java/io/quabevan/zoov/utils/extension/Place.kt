package io.quabevan.zoov.utils.extension

import android.view.View
import io.quabevan.zoov.databinding.LayoutAddressBinding
import io.quabevan.zoov.databinding.LayoutAddressOldBinding
import io.quabevan.zoov.model.trip.Place

/**
 * Shows this place's address lines in an address card; a null place empties them.
 */
fun Place?.fillLayoutAddress(binding: LayoutAddressBinding) {
    // Null text clears the view, so a reused card keeps no stale address.
    binding.textViewAddressPrimary.text = this?.addressPrimary
    binding.textViewAddressSecondary.text = this?.addressSecondary
}

/**
 * Same for the older address card, given its root view (layout_address_old).
 */
fun Place?.fillLayoutAddressOld(view: View) {
    // bind looks up the child views again on every call.
    val binding = LayoutAddressOldBinding.bind(view)
    binding.layoutAddressTextViewPrimary.text = this?.addressPrimary
    binding.layoutAddressTextViewSecondary.text = this?.addressSecondary
}
