/*
 * Shows an error as a bottom sheet built from a layout whose views are looked up by id, with a
 * title, an optional message, an optional icon and up to three buttons: red, blue and green. The
 * content view is inflated once in the constructor and attached to the BottomSheetDialog only in
 * show, so the setters may run before or after it. Each colour's Int overload resolves a string
 * resource and forwards to its String overload, which calls bindButton to reveal and wire that
 * button. All three buttons start hidden, so a colour that is never bound never shows.
 */
package io.quabevan.zoov.utils.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import io.quabevan.zoov.R

class ModalError(
    context: Context,
    layoutInflater: LayoutInflater
) {

    private val dialog =
        BottomSheetDialog(context, R.style.AppTheme_CustomBottomSheetDialogTheme)
    private val contentView: View =
        layoutInflater.inflate(R.layout.modal_error, null)

    init {
        this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonRed).visibility =
            View.GONE
        this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonBlue).visibility =
            View.GONE
        this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonGreen).visibility =
            View.GONE
    }

    /**
     * Delegates to the dialog, so this becomes false after a dismiss or a cancel.
     */
    fun isShowing() = this.dialog.isShowing

    fun setCancelListener(
        l: () -> Unit
    ) {
        this.dialog.setOnCancelListener { this.handleCancel(l, it) }
    }

    fun setBlueButton(
        @StringRes text: Int,
        l: (view: View) -> Unit
    ) = this.setBlueButton(
        this.contentView.context.getString(text),
        l
    )

    fun setBlueButton(
        text: String,
        l: (view: View) -> Unit
    ) {
        val button = this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonBlue)
        this.bindButton(button, text, l)
    }

    fun setGreenButton(
        @StringRes text: Int,
        l: (view: View) -> Unit
    ) = this.setGreenButton(
        this.contentView.context.getString(text),
        l
    )

    fun setGreenButton(
        text: String,
        l: (view: View) -> Unit
    ) {
        val button = this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonGreen)
        this.bindButton(button, text, l)
    }

    /**
     * A null icon leaves whatever image the layout declares.
     */
    fun setIcon(
        @DrawableRes icon: Int?
    ) {
        icon?.let {
            this.contentView.findViewById<ImageView>(R.id.modal_error_imageViewIcon).setImageResource(it)
        }
    }

    fun setMessage(@StringRes text: Int) =
        this.setMessage(
            this.contentView.context.getString(
                text
            )
        )

    /**
     * A null message hides the content text view instead of clearing it. The branch after ?: runs
     * only for null, because the let block ends in an assignment, so its result is Unit, which is
     * not null.
     */
    fun setMessage(text: String?) {
        text?.let {
            this.contentView.findViewById<TextView>(R.id.modal_error_textViewContent).text = it
        } ?: kotlin.run {
            this.contentView.findViewById<TextView>(R.id.modal_error_textViewContent).visibility = View.GONE
        }
    }

    fun setRedButton(
        @StringRes text: Int,
        l: (view: View) -> Unit
    ) = this.setRedButton(
        this.contentView.context.getString(text),
        l
    )

    fun setRedButton(
        text: String,
        l: (view: View) -> Unit
    ) {
        val button = this.contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_error_buttonRed)
        this.bindButton(button, text, l)
    }

    fun setTitle(@StringRes text: Int) =
        this.setTitle(this.contentView.context.getString(text))

    fun setTitle(text: String) {
        this.contentView.findViewById<TextView>(R.id.modal_error_textViewTitle).text = text
    }

    fun show() {
        this.dialog.setContentView(this.contentView)
        this.dialog.show()
    }

    fun dismiss() {
        this.dialog.dismiss()
    }

    /**
     * The colour setters pass ExtendedFloatingActionButton instances, which is a Button subclass.
     * Binding the same colour again replaces its text and listener.
     */
    private fun bindButton(
        button: Button,
        text: String,
        l: (view: View) -> Unit
    ) {
        button.visibility = View.VISIBLE
        button.text = text
        button.setOnClickListener { this.handleButtonClick(l, it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleCancel(
        l: () -> Unit,
        di: DialogInterface
    ) = l()

    /**
     * The callback runs first, and the sheet is dismissed only after it returns.
     */
    private fun handleButtonClick(
        l: (view: View) -> Unit,
        view: View
    ) {
        l(view)
        this.dismiss()
    }
}
