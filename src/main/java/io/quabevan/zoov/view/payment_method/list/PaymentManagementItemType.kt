/*
 * Describes each kind of row in the payment management list, with each subtype carrying its own
 * data and a fixed view-type number.
 */
package io.quabevan.zoov.view.payment_method.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.PaymentMethod

sealed class PaymentManagementItemType {
    /**
     * Each subtype has a distinct value from 1 to 7, skipping 3. Each value must match a branch in
     * PaymentManagementAdapter.onCreateViewHolder, or the row gets the payment-method holder and
     * fails its cast when bound.
     */
    abstract val itemViewType: Int

    class Header(val content: String) : PaymentManagementItemType() {
        override val itemViewType = 1
    }

    class HeaderWithAdd(@StringRes val content: Int,
                        @DrawableRes val action: Int = 0,
                        val section: PaymentManagementAdapter.Section) : PaymentManagementItemType() {
        override val itemViewType = 7
    }

    class ItemPaymentMethod(val paymentMethod: PaymentMethod,
                            val isDefault: Boolean) : PaymentManagementItemType() {
        override val itemViewType = 2
    }

    class ItemDiscount(val discount: Pricing) : PaymentManagementItemType() {
        override val itemViewType = 4
    }

    class ButtonAdd(@DrawableRes val icon: Int,
                    @StringRes val text: Int,
                    val section: PaymentManagementAdapter.Section) : PaymentManagementItemType() {
        override val itemViewType = 5
    }

    class Text(val text: String) : PaymentManagementItemType() {
        override val itemViewType = 6
    }
}
