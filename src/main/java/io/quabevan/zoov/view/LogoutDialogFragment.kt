/*
 * Shows a logout confirmation dialog built from an inflated layout whose two buttons both dismiss
 * it; only the positive button first runs onLogoutConfirmListener.
 */
package io.quabevan.zoov.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import io.quabevan.zoov.databinding.DialogFragmentLogoutBinding

class LogoutDialogFragment : BaseDialogFragment() {
    private var binding: DialogFragmentLogoutBinding? = null
    private fun requireBinding() = binding!!

    /**
     * Set from outside the dialog; if left null, the positive button only dismisses.
     */
    var onLogoutConfirmListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentLogoutBinding.inflate(LayoutInflater.from(context))
        requireBinding().logoutNegative.setOnClickListener { onNegativeClicked(it) }
        requireBinding().logoutPositive.setOnClickListener { onPositiveClicked(it) }
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(requireBinding().root)
            .create()
        // Clears the window's default background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun onNegativeClicked(view: View) {
        dismiss()
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing.
     */
    private fun onPositiveClicked(view: View) {
        onLogoutConfirmListener?.invoke()
        dismiss()
    }
}
