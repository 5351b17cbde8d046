/*
 * Shows a modal whose primary button opens the subscription list and whose secondary button only
 * closes it. The binding root gets both listeners and then becomes the whole content of an
 * AlertDialog with a transparent window.
 */
package io.quabevan.zoov.view.subscription.modales

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.databinding.DialogNoActivePlanBinding
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.view.BaseDialogFragment

class NoActivePlanDialog : BaseDialogFragment() {

    /**
     * Inflated from the fragment's context on first access, which happens in onCreateDialog.
     */
    private val binding by lazy {
        DialogNoActivePlanBinding.inflate(LayoutInflater.from(context))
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
                    // Transparent so that only the bound layout's own background shows, not the
                    // default dialog frame.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
        }
}
