/*
 * Shows a Firebase In-App Messaging card message as an AlertDialog with a transparent background,
 * and reports the user's actions back through the display callbacks. newInstance must set
 * cardMessage and displayCallbacks before the dialog is created. onCreateDialog fills the title,
 * HTML body and button labels from the card, then connects the show, dismiss and click listeners
 * to the callback methods. The portrait image loads asynchronously with Coil, and the image view
 * is resized once it arrives. A button with an action URL reports a click and opens that URL; a
 * button without one dismisses the dialog, which reports a dismissal.
 */
package io.quabevan.zoov.view._modal

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CardMessage
import io.quabevan.zoov.databinding.DialogInAppCardMessageBinding
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseDialogFragment
import kotlin.math.min

class InAppCardMessageDialogFragment : BaseDialogFragment() {

    /**
     * Both lateinit fields are set only through newInstance. onCreateDialog checks them because a
     * fragment built directly, or recreated by the system, leaves them unset.
     */
    lateinit var cardMessage: CardMessage
    lateinit var displayCallbacks: FirebaseInAppMessagingDisplayCallbacks

    /**
     * Inflated lazily on first access in onCreateDialog, so the same binding backs the dialog view
     * and the later image update.
     */
    private val binding by lazy { DialogInAppCardMessageBinding.inflate(layoutInflater) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (::cardMessage.isInitialized && ::displayCallbacks.isInitialized) {
            binding.titleTextView.text = cardMessage.title.text ?: ""
            binding.subtitleTextView.text = Html.fromHtml(cardMessage.body?.text ?: "", Html.FROM_HTML_MODE_LEGACY)
            binding.primaryButton.text = cardMessage.primaryAction.button?.text?.text ?: ""
            binding.secondaryButton.text = cardMessage.secondaryAction?.button?.text?.text ?: ""
            // A missing secondary action gives an empty label, which hides the button rather than
            // showing a blank one.
            binding.secondaryButton.visibility = if (binding.secondaryButton.text != "") View.VISIBLE else View.GONE
            val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The impression is reported when the dialog is actually shown, not when it is built.
            dialog.setOnShowListener { trackImpression() }
            dialog.setOnDismissListener { handleDismiss() }
            binding.primaryButton.setOnClickListener { onPrimaryClick(dialog) }
            binding.secondaryButton.setOnClickListener { onSecondaryClick(dialog) }

            // The image download runs after the dialog is returned. If it fails, the dialog stays
            // up without an image.
            lifecycleScope.launchWhenCreated {
                val imageLoader = ImageLoader(dialog.context)
                val request = ImageRequest.Builder(dialog.context)
                    .data(cardMessage.portraitImageData?.imageUrl)
                    .build()
                val result = imageLoader.execute(request) as? SuccessResult
                val bitmap = (result?.drawable as? BitmapDrawable?)?.bitmap
                if (bitmap == null) {
                    ZoovLog.UI.e("Error when downloading InAppMessage image. Not displaying it.")
                    return@launchWhenCreated
                }
                binding.imageView.setImageBitmap(bitmap)
                // Height keeps the bitmap's aspect ratio at the view's current width but is capped
                // at that width. For example, a 600 px wide view with a 300x400 bitmap gives scale
                // 2 and height min(600, 800) = 600.
                val width = binding.imageView.width.toFloat()
                val scale = width / bitmap.width
                val height = min(width, bitmap.height * scale)
                binding.imageView.layoutParams.height = height.toInt()
            }
            return dialog
        } else {
            ZoovLog.UI.e("CardMessage or displayCallbacks is not initialized, dismiss dialog as soon as it displayed, to avoid crashing. Use newInstance() to create the fragment instead of constructor.")
            // Returns an empty dialog that closes itself as soon as it appears, so no callback is
            // touched while the fields are unset.
            return AlertDialog.Builder(requireContext()).create().also { dialog -> dialog.setOnShowListener { dialog.dismiss() } }
        }
    }

    private fun trackImpression() {
        displayCallbacks.impressionDetected()
    }

    private fun handleDismiss() {
        // Every dismissal is reported with the CLICK type, including the one that follows a button
        // without a URL.
        displayCallbacks.messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK)
    }

    private fun onPrimaryClick(dialog: AlertDialog) {
        handleAction(dialog, cardMessage.primaryAction, displayCallbacks)
    }

    private fun onSecondaryClick(dialog: AlertDialog) {
        handleAction(dialog, cardMessage.secondaryAction, displayCallbacks)
    }

    /**
     * With an action URL, the click is reported and the URL is opened in a viewing activity, and
     * the dialog stays open. Otherwise the dialog is dismissed, which in turn reports
     * messageDismissed through handleDismiss.
     */
    fun handleAction(dialog: AlertDialog, action: Action?, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        val actionUrl = action?.actionUrl
        if (actionUrl != null && action != null) {
            callbacks.messageClicked(action)
            dialog.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)))
        } else {
            dialog.dismiss()
        }
    }

    companion object {
        fun newInstance(cardMessage: CardMessage, displayCallbacks: FirebaseInAppMessagingDisplayCallbacks): InAppCardMessageDialogFragment =
            InAppCardMessageDialogFragment().also { fragment ->
                fragment.cardMessage = cardMessage
                fragment.displayCallbacks = displayCallbacks
            }
    }
}
