package io.quabevan.zoov.view.subscription.old.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutPaymentMethodSpinnerBinding
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.view._modal.payment_checkout.PaymentMethodAdapter

/**
 * Payment method picker that shows a spinner, or hides it in favour of an external add button when
 * there is nothing to list.
 */
open class PaymentMethodSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
{
    private var binding: LayoutPaymentMethodSpinnerBinding? = null
    /**
     * Fails if called after binding is cleared; init sets binding, so it is non-null from
     * construction.
     */
    private fun getBinding(): LayoutPaymentMethodSpinnerBinding = binding!!

    var customer : User.Customer? = null
    // Whether a wallet entry (empty id) comes first in the list, after the adapter's "add payment method" row
    var addOptionShown : Boolean = false
    /**
     * Setting this also shows the text on the input layout, and null clears it.
     */
    var error : String? = null
        set(value) {
            field = value
            getBinding().inputLayoutPaymentMethods.error = value
        }

    var onAddPaymentMethodListener : OnAddPaymentMethodSelected? = null

    init {
        binding = LayoutPaymentMethodSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Position 0 is treated as the add entry: it opens the add flow and then moves the selection
     * back to the default method, so the placeholder never stays selected.
     */
    fun initSpinnerListener() {
        getBinding().spinnerPaymentMethods
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?, position: Int, id: Long) {
                if (position == 0) {
                    onAddPaymentMethodListener?.openAddPaymentMethod()
                    selectDefaultPaymentMethod()
                }
                // No matter which option is selected, clear the error
                error = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Returns null when nothing is selected or the item is not a PaymentMethod.
     */
    val selectedPaymentMethod : PaymentMethod? get() {
        val selectedItem = getBinding().spinnerPaymentMethods.selectedItem
            return if (selectedItem !is PaymentMethod) null else selectedItem
    }

    /**
     * Spinner indices are the customer's list indices shifted by one for the adapter's add row at
     * position 0, and by one more when the wallet entry is shown.
     */
    fun selectDefaultPaymentMethod() {
        var defaultIndex : Int? =
            customer?.let { customer ->
                customer.paymentMethods?.indexOfFirst { it.id == customer.defaultPaymentMethod }
            }
        if ((defaultIndex == null || defaultIndex == -1) && !addOptionShown) {
            // No default payment method and no wallet: select the first card, after the add row
            getBinding().spinnerPaymentMethods.setSelection(1)
        }
        else if ((defaultIndex == null || defaultIndex == -1) && addOptionShown) {
            // No default payment method but the wallet is shown: select it, after the add row
            getBinding().spinnerPaymentMethods.setSelection(1)
        } else {
                // Uses the default method's index, plus one to skip the add row at position 0 and one
                // more for the wallet entry when it is shown.
                getBinding().spinnerPaymentMethods.setSelection(defaultIndex!! + if (addOptionShown) 2 else 1)
        }
    }

    /**
     * Call this again whenever the customer or its methods change; it rebuilds the adapter and
     * re-attaches the listener each time.
     */
    fun updateView(
        customer: User.Customer?,
        next: Button? = null,
        addPaymentButton: Button? = null,
        addOptionShown : Boolean = false) {
        this.addOptionShown = addOptionShown
        this.customer = customer
        // Start from the shown state with next enabled and the add button hidden; the empty case
        // below reverses both.
        next?.let {
                it.isEnabled = true
            }
            addPaymentButton?.let {
                    it.visibility = View.GONE
            }
        getBinding().inputLayoutPaymentMethods.visibility = View.VISIBLE
        getBinding().spinnerPaymentMethods.visibility = View.VISIBLE
        // Retrieve current payment methods
        if (customer?.paymentMethods.isNullOrEmpty() && !addOptionShown) {
            // No paymentMethods, then, update the display and adapter
            getBinding().inputLayoutPaymentMethods.visibility = View.GONE
            getBinding().spinnerPaymentMethods.visibility = View.GONE
            addPaymentButton?.let {
                it.visibility = View.VISIBLE
            }
            next?.let {
                it.isEnabled = false
            }
        } else {

            // Copies into a new list so that inserting the placeholder leaves
            // customer.paymentMethods unchanged.
            val paymentMethods : MutableList<PaymentMethod> = ((customer?.paymentMethods)?.toMutableList() ?: mutableListOf())
            if (addOptionShown) {
                // Entry with an empty id, which the adapter shows as the wallet, after its add row.
                paymentMethods.add(0, PaymentMethod(null, "", null, "", null))
            }
            val adapter = PaymentMethodAdapter(
                getBinding().root.context,
                R.layout.dropdown_menu_popup_item,
                paymentMethods)
            getBinding().spinnerPaymentMethods.adapter = adapter
            // Select default payment method
            selectDefaultPaymentMethod()
        }
        // Attached after the adapter and initial selection are set.
        initSpinnerListener()
    }

    interface OnAddPaymentMethodSelected {
        fun openAddPaymentMethod()
    }
}
