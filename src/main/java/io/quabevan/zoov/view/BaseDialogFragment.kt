/*
 * Gives app dialogs a shared base that applies a full-screen normal dialog style when the fragment
 * is created, and suppresses Firebase in-app messages for as long as the dialog is started. It
 * also passes the app's toolbar setup helper on to subclasses.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutToolbarBinding
import io.quabevan.zoov.utils.extension.setupAppbarExtension

/**
 * Base dialog for all dialog fragment (alertDialog, dialogFragment...)
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog itself is built, or the
        // full-screen theme would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
    }

    override fun onStop() {
        // This undoes the suppression from onStart, so in-app messages can show again once the
        // dialog stops.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        super.onStop()
    }

    /**
     * @see [io.quabevan.zoov.utils.extension.setupAppbarExtension]
     */
    fun setupAppbar(toolbarBinding: LayoutToolbarBinding, @StringRes titleRes: Int) {
        setupAppbarExtension(toolbarBinding, titleRes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
