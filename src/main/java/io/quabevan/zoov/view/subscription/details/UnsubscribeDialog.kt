/*
 * Confirms unsubscribing from a subscription: onCreateDialog inflates the view, fills the title
 * and ending-date text from sub, and wires the two buttons. The negative button only dismisses,
 * while the positive one runs onPositiveListener before dismissing. Callers must set sub, and
 * optionally onPositiveListener, before the dialog is created, because sub is read then.
 */
package io.quabevan.zoov.view.subscription.details

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.DialogUnsubscribeBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.context
import io.quabevan.zoov.view.BaseDialogFragment

class UnsubscribeDialog : BaseDialogFragment() {

    private var binding: DialogUnsubscribeBinding? = null
    /**
     * Throws if read before onCreateDialog has assigned binding.
     */
    private val requireBinding get() = binding!!

    var onPositiveListener: (() -> Unit)? = null
    /**
     * Must be assigned before onCreateDialog runs, and its endingAt must be non-null at that
     * point, or creating the dialog throws.
     */
    lateinit var sub: Pricing

    companion object {

        private fun onNegativeClick(dialog: UnsubscribeDialog, view: View) {
            dialog.dismiss()
        }

        private fun onPositiveClick(dialog: UnsubscribeDialog, view: View) {
            dialog.onPositiveListener?.invoke()
            dialog.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogUnsubscribeBinding.inflate(LayoutInflater.from(context))

        requireBinding.logoutNegative.setOnClickListener {
            onNegativeClick(
                this,
                it
            )
        }
        requireBinding.logoutPositive.setOnClickListener {
            onPositiveClick(
                this,
                it
            )
        }

        requireBinding.alertTitle.text = getString(
            R.string.subscription_popup_unsubscribe_title,
            sub.title
        )
        requireBinding.alertDescription.text = getString(
            R.string.subscription_popup_unsubscribe_subtitle,
            StringUtils.getLongFormatDatePretty(requireBinding.context, sub.endingAt!!)
        )


        val alertDialog = AlertDialog.Builder(requireActivity())
            .setView(requireBinding.root)
            .create()

        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog window background.
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(android.graphics.Color.TRANSPARENT)
        )

        return alertDialog
    }
}
