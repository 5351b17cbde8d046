/*
 * Builds an alert dialog around an inflated custom layout. Its primary button navigates to the
 * payment method list through a global navigation action and then dismisses; its secondary button
 * just dismisses.
 */
package io.quabevan.zoov.view.payment_method.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.databinding.DialogNoPaymentMethodBinding
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.view.BaseDialogFragment

class NoPaymentMethodDialog : BaseDialogFragment() {

    /**
     * Lazy, so the layout is inflated with the fragment's layoutInflater when onCreateDialog first
     * reads it.
     */
    private val binding by lazy {
        DialogNoPaymentMethodBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.root.apply {
            setOnPrimaryButtonClickListener {
                findNavController().navigateSafe(NoPaymentMethodDialogDirections
                        .actionGlobalListPaymentMethodFragment())
                // Dismissal follows the navigate call on every primary click.
                dismiss()
            }
            setOnSecondaryButtonClickListener {
                dismiss()
            }
        }


        return AlertDialog.Builder(requireActivity())
                             .setView(binding.root)
                             .create().apply {
                                 // A transparent window background lets the custom layout's own
                                 // shape show instead of the default dialog frame.
                                 window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                             }
    }
}
