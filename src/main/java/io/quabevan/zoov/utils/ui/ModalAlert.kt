package io.quabevan.zoov.utils.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import io.quabevan.zoov.R

/**
 * The bottom-sheet alert has up to three optional buttons. Set it up fully before show(), because
 * the content view is only attached at that point.
 */
class ModalAlert(context: Context, layoutInflater: LayoutInflater) {
    private val dialog =
        BottomSheetDialog(
            context,
            R.style.AppTheme_CustomBottomSheetDialogTheme
        )

    /**
     * Inflated without a parent, so the layout params of the root come from the dialog once it is
     * attached.
     */
    private val contentView: View = layoutInflater.inflate(R.layout.modal_alert, null)

    /**
     * Shows the button, because init hides all of them. Clicking runs the closure first and then
     * always dismisses the alert.
     */
    private fun bindButton(button: Button, text: String, function: (v: View?) -> Unit) {
        with(button) {
            visibility = View.VISIBLE
            setText(text)
            setOnClickListener {
                function(it)
                // This refers to the alert's dismiss() and not the button's, since Button has no
                // dismiss method.
                dismiss()
            }
        }
    }

    /**
     * Dismiss the modal_alert.xml.
     */
    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Set the blue button config from a string resource ID.
     *
     * @param textId The string resource ID of the button text.
     * @param function The closure to trigger when the button is pressed.
     */
    fun setBlueButton(@StringRes textId: Int, function: (v: View?) -> Unit) {
        setBlueButton(contentView.context.getString(textId), function)
    }

    /**
     * Set a closure to be triggered when the alert dialog is cancelled.
     *
     * @param function The closure to trigger when the alert dialog is cancelled.
     */
    fun setCancelListener(function: () -> Unit) {
        // Runs on back press or an outside tap, but not when dismiss() is called from a button.
        dialog.setOnCancelListener { function() }
    }

    /**
     * Set the green button config from a string resource ID.
     *
     * @param textId The string resource ID of the button text.
     * @param function The closure to trigger when the button is pressed.
     */
    fun setGreenButton(@StringRes textId: Int, function: (v: View?) -> Unit) {
        setGreenButton(contentView.context.getString(textId), function)
    }

    /**
     * Set the resource ID of the icon to display on the alert dialog.
     *
     * @param iconId The drawable resource ID of the image to display.
     */
    fun setIcon(@DrawableRes iconId: Int) {
        contentView.findViewById<ImageView>(R.id.modal_alert_imageViewIcon)
            .setImageResource(iconId)
    }

    /**
     * Set the message to display on the alert dialog from a string resource ID.
     *
     * @param textId The string resource ID of the message text.
     */
    fun setMessage(@StringRes textId: Int) {
        setMessage(contentView.context.getString(textId))
    }

    /**
     * Set the red button config from a string resource ID.
     *
     * @param textId The string resource ID of the button text.
     * @param function The closure to trigger when the button is pressed.
     */
    fun setRedButton(@StringRes textId: Int, function: (v: View?) -> Unit) {
        setRedButton(contentView.context.getString(textId), function)
    }

    /**
     * Set the title of the alert dialog from a string resource ID.
     *
     * @param textId The string resource ID of the title text.
     */
    fun setTitle(@StringRes textId: Int) {
        setTitle(contentView.context.getString(textId))
    }

    /**
     * Show the alert on screen.
     */
    fun show() {
        // The content is attached here and not in init. Calling show() twice sets the same view
        // again.
        dialog.setContentView(contentView)
        dialog.show()
    }

    /**
     * Set the blue button config.
     *
     * @param text The text to display.
     * @param function The closure to trigger when the button is pressed.
     */
    fun setBlueButton(text: String, function: (v: View?) -> Unit) {
        bindButton(contentView.findViewById<MaterialButton>(R.id.modal_alert_buttonBlue), text, function)
    }

    /**
     * Set the green button config.
     *
     * @param text The text to display.
     * @param function The closure to trigger when the button is pressed.
     */
    fun setGreenButton(text: String, function: (v: View?) -> Unit) {
        bindButton(contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_alert_buttonGreen), text, function)
    }

    /**
     * Set the message to display.
     *
     * @param text The text to display.
     */
    fun setMessage(text: String) {
        contentView.findViewById<TextView>(R.id.modal_alert_textViewContent).text = text
    }

    /**
     * Set the red button config.
     *
     * @param text The text to display.
     * @param function The closure to trigger when the button is pressed.
     */
    fun setRedButton(text: String, function: (v: View?) -> Unit) {
        bindButton(contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_alert_buttonRed), text, function)
    }

    /**
     * Set the title.
     *
     * @param text The text to display.
     */
    fun setTitle(text: String) {
        contentView.findViewById<TextView>(R.id.modal_alert_textViewTitle).text = text
    }

    /**
     * Every button starts hidden, and only the ones that get bound with a setter become visible.
     */
    init {
        contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_alert_buttonRed).visibility =
            View.GONE
        contentView.findViewById<MaterialButton>(R.id.modal_alert_buttonBlue).visibility =
            View.GONE
        contentView.findViewById<ExtendedFloatingActionButton>(R.id.modal_alert_buttonGreen).visibility =
            View.GONE
    }
}
