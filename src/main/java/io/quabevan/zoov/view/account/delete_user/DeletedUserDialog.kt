/*
 * Shows a non-cancelable dialog confirming the account was deleted; its button and any cancel both
 * return RESULT_DELETE to the hosting activity, finish it, dismiss the dialog and disconnect the
 * session.
 */
package io.quabevan.zoov.view.account.delete_user

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.DialogUserDeletedBinding
import io.quabevan.zoov.view.BaseDialogFragment
import io.quabevan.zoov.view.account.AccountActivity

class DeletedUserDialog : BaseDialogFragment() {

    /**
     * RESULT_DELETE tells the calling activity the account was deleted; the session is cleared
     * after the activity finishes.
     */
    private fun onPositiveClick(v: View) {
        activity?.setResult(AccountActivity.RESULT_DELETE)
        activity?.finish()
        dismiss()
        Session.disconnect()
    }

    /**
     * Repeats the positive-button exit so a cancel leaves the app in the same signed-out state.
     */
    private fun onCancelClick(di: DialogInterface) {
        activity?.setResult(AccountActivity.RESULT_DELETE)
        activity?.finish()
        dismiss()
        Session.disconnect()
    }

    private var binding: DialogUserDeletedBinding? = null
    /**
     * Throws if read before onCreateDialog has inflated binding.
     */
    private val requireBinding get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogUserDeletedBinding.inflate(LayoutInflater.from(context))

        requireBinding.positive.setOnClickListener { onPositiveClick(it) }

        return AlertDialog.Builder(requireActivity())
            .setView(requireBinding.root)
            .setCancelable(false)
            .setOnCancelListener { onCancelClick(it) }
            .create().also {
                // A transparent window lets only the inflated layout's own background show around
                // its content.
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    /**
     * Routes a fragment-level cancel through the same exit as the builder's cancel listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelClick(dialog)
    }
}
