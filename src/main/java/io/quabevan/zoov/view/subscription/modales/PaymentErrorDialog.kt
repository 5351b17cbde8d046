/*
 * Shows a payment-error modal built the same way as NoActivePlanDialog: the binding root gets its
 * two button listeners and then becomes the content of an AlertDialog with a transparent window.
 * The primary button navigates to the subscription list through NoActivePlanDialogDirections and
 * closes the dialog, and the secondary button only closes it.
 */
package io.quabevan.zoov.view.subscription.modales

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.databinding.DialogPaymentErrorBinding
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.view.BaseDialogFragment

class PaymentErrorDialog : BaseDialogFragment() {

    /**
     * Inflated lazily from the fragment's context on first use inside onCreateDialog.
     */
    private val binding by lazy {
        DialogPaymentErrorBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        binding.root.run {
            setOnPrimaryButtonClickListener {
                findNavController().navigateSafe(
                    NoActivePlanDialogDirections.actionGlobalListSubscriptionFragment()
                )
                dismiss()
            }
            setOnSecondaryButtonClickListener { dismiss() }
            AlertDialog.Builder(requireActivity())
                .setView(this)
                .create().apply {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
        }
}
