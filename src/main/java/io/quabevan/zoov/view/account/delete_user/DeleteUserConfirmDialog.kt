/*
 * Asks the user to confirm account deletion. The layout comes from a view binding inside a plain
 * AlertDialog whose window background is made transparent, so only the layout's own drawing shows.
 * Negative pops this dialog; positive pops it and then opens the feedback dialog.
 */
package io.quabevan.zoov.view.account.delete_user

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.databinding.DialogDeleteUserConfirmBinding
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.view.BaseDialogFragment

class DeleteUserConfirmDialog : BaseDialogFragment() {

    private var binding: DialogDeleteUserConfirmBinding? = null
    /**
     * Throws if read before onCreateDialog assigns binding.
     */
    private inline val mBinding get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogDeleteUserConfirmBinding.inflate(LayoutInflater.from(context))

        mBinding.negative.setOnClickListener { onNegativeClick(it) }
        mBinding.positive.setOnClickListener { onPositiveClick(it) }

        val dialog = AlertDialog.Builder(requireActivity()).setView(mBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun onNegativeClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onPositiveClick(view: View) {
        // Popping first keeps this dialog off the back stack beneath the feedback dialog, so
        // backing out of feedback does not return here.
        findNavController().navigateUp()
        findNavController().navigateSafe(
            DeleteUserConfirmDialogDirections.actionGlobalDeleteUserFeedbackDialog()
        )
    }
}
