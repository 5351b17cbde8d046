/*
 * Shows the unsubscribe confirmation layout in an AlertDialog with a transparent window
 * background. Tapping logoutPositive runs onPositiveListener, if one is set, and then dismisses
 * the dialog.
 */
package io.quabevan.zoov.view.subscription.details

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import io.quabevan.zoov.databinding.DialogUnsubscribeConfirmBinding
import io.quabevan.zoov.view.BaseDialogFragment

class UnsubscribeConfirmDialog : BaseDialogFragment() {
    /**
     * Stays null until onCreateDialog inflates the layout.
     */
    private var binding: DialogUnsubscribeConfirmBinding? = null

    /**
     * Throws NullPointerException if it is read before onCreateDialog has set binding.
     */
    private val requireBinding: DialogUnsubscribeConfirmBinding
        get() = binding!!

    /**
     * This is a plain property, so a recreated dialog has no listener until one is assigned again;
     * in that case a tap only dismisses.
     */
    var onPositiveListener: (() -> Unit)? = null

    private fun onPositiveClicked(view: View) {
        // The listener runs before dismiss, so it is called while the dialog is still attached.
        onPositiveListener?.invoke()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogUnsubscribeConfirmBinding.inflate(LayoutInflater.from(context))

        requireBinding.logoutPositive.setOnClickListener(::onPositiveClicked)

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            .setView(requireBinding.root)

        val alertDialog: AlertDialog = builder.create()
        // A transparent background lets the inflated layout's own background show, instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }
}
