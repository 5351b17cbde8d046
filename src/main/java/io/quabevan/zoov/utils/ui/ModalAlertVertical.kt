/*
 * Builds a bottom-sheet alert from a view-bound layout with a title, message, icon and up to two
 * buttons, purple and green. Callers fill it through the setters and then call show, which
 * attaches the inflated view to the BottomSheetDialog. The setters work before or after show
 * because both paths touch the same binding. A button click runs its callback and then dismisses
 * the sheet, while the cancel listener covers the sheet being cancelled.
 */
package io.quabevan.zoov.utils.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.ModalAlertVerticalBinding

class ModalAlertVertical(
    context: Context,
    layoutInflater: LayoutInflater
) {

    private val dialog =
        BottomSheetDialog(context, R.style.AppTheme_CustomBottomSheetDialogTheme)
    /**
     * The view is inflated with a null parent because it is attached to the dialog only in show;
     * the binding keeps references to its children.
     */
    private val binding = ModalAlertVerticalBinding.bind(
        layoutInflater.inflate(R.layout.modal_alert_vertical, null)
    )

    /**
     * Both buttons start hidden, so only those given a label and callback through bindButton
     * appear.
     */
    init {
        this.binding.modalAlertButtonPurple.isVisible = false
        this.binding.modalAlertButtonGreen.isVisible = false
    }

    fun setCancelListener(
        l: () -> Unit
    ) {
        // Dialog cancel listeners fire on cancel, such as a back press, and not on dismiss, so
        // closing through a button never reaches l.
        this.dialog.setOnCancelListener { this.handleCancel(l, it) }
    }

    fun setGreenButton(
        @StringRes text: Int,
        l: (view: View) -> Unit
    ) = this.setGreenButton(
        this.binding.root.context.getString(text),
        l
    )

    fun setGreenButton(
        text: String,
        l: (view: View) -> Unit
    ) = this.bindButton(this.binding.modalAlertButtonGreen, text, l)

    fun setIcon(
        @DrawableRes icon: Int
    ) {
        this.binding.modalAlertImageViewIcon.setImageResource(icon)
    }

    fun setMessage(@StringRes text: Int) =
        this.setMessage(
            this.binding.root.context.getString(
                text
            )
        )

    fun setMessage(text: String) =
        this.binding.modalAlertTextViewContent.setText(text)

    fun setPurpleButton(
        @StringRes text: Int,
        l: (view: View) -> Unit
    ) = this.setPurpleButton(
        this.binding.root.context.getString(text),
        l
    )

    fun setPurpleButton(
        text: String,
        l: (view: View) -> Unit
    ) = this.bindButton(this.binding.modalAlertButtonPurple, text, l)

    fun setTitle(@StringRes text: Int) =
        this.setTitle(this.binding.root.context.getString(text))

    fun setTitle(text: String) =
        this.binding.modalAlertTextViewTitle.setText(text)

    fun show() {
        this.dialog.setContentView(this.binding.root)
        this.dialog.show()
    }

    fun dismiss() {
        this.dialog.dismiss()
    }

    private fun bindButton(
        button: Button,
        text: String,
        l: (view: View) -> Unit
    ) {
        button.isVisible = true
        button.text = text
        button.setOnClickListener { this.handleButtonClick(l, it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleCancel(
        l: () -> Unit,
        di: DialogInterface
    ) = l()

    /**
     * The callback runs while the dialog is still open, and dismiss follows only after the
     * callback returns.
     */
    private fun handleButtonClick(
        l: (view: View) -> Unit,
        view: View
    ) {
        l(view)
        this.dismiss()
    }
}
