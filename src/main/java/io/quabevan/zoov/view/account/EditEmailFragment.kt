/*
 * Shows a screen for editing the account email, starting with the address received as a navigation
 * argument. The save button is enabled only while the trimmed text is non-empty, and saving
 * validates the address before handing it to the activity-scoped AccountViewModel. onCreate copies
 * the argument into the email field. onViewCreated then schedules the keyboard and calls
 * restoreEmail, which fills the text field and attaches the listeners. Errors are shown through
 * the hosting AccountActivity, and the toolbar's navigation icon pops the back stack.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.viewmodel.account.AccountViewModel

class EditEmailFragment : Fragment() {

    /**
     * Null when the fragment has no arguments or the argument itself is null; restoreEmail then
     * leaves the text field empty.
     */
    private var email: String?  = null

    /**
     * Scoped to the activity, so the same AccountViewModel instance is shared with the host
     * activity and any other fragment that requests it the same way.
     */
    private val viewModel: AccountViewModel by activityViewModels()
    private val navArgs: EditEmailFragmentArgs by navArgs()

    // ==============================
    // Listener
    // ==============================

    private fun setupListeners() {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationOnClickListener { navigateBack(it) }
        
        requireView().findViewById<AppCompatTextView>(R.id.editEmailSaveButton)?.setOnClickListener {
            saveEmail(it)
        }
        requireView().findViewById<AppCompatEditText>(R.id.editEmailEditText)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
                override fun afterTextChanged(s: Editable) { }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    requireView().findViewById<AppCompatTextView>(R.id.editEmailSaveButton)?.let {
                        // Re-evaluated on every text change; text made only of spaces counts as
                        // empty and disables saving.
                        it.isEnabled = s.toString().trim().isNotEmpty()
                    }
                }
            }
        )
    }

    // ==============================
    // Action
    // ==============================

    private fun focusEmailInput() {
        requireView().findViewById<AppCompatEditText>(R.id.editEmailEditText).showKeyboard()
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun saveEmail(view: View) {
        val email = requireView().findViewById<AppCompatEditText>(R.id.editEmailEditText).text?.trim().toString()

        // A non-null message from StringUtils.emailHaveError goes to the hosting AccountActivity's
        // showErrorMessage. When the check yields null, the trimmed email is passed to
        // viewModel.setEmail.
        StringUtils.emailHaveError(requireContext(), email)?.let {
            (activity as AccountActivity?)?.showErrorMessage(it)
        } ?: viewModel.setEmail(email)
    }

    private fun restoreEmail() {
        email?.let {
            requireView().findViewById<AppCompatEditText>(R.id.editEmailEditText)?.setText(it)
            requireView().findViewById<AppCompatEditText>(R.id.editEmailEditText)?.setSelection(it.length)
        }
        // Listeners are attached after setText, so restoring the email does not run the text
        // watcher. The save button keeps its layout-defined enabled state until the user edits the
        // text.
        setupListeners()
    }

    // ==============================
    // Lifecycle
    // ==============================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // navArgs resolves lazily through EditEmailFragmentArgs.fromBundle, which throws if the
        // bundle lacks the "email" key; guarding on arguments skips that read when no bundle was
        // passed.
        arguments?.let {
            email = navArgs.email
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_email, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, so the screen is reported
        // each time it becomes visible.
        Analytics.setCurrentScreen(this, "screen_account_update_email")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the keyboard after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The view may be gone if the fragment was destroyed within the 150 ms, so focus and
            // keyboard are requested only while it still exists.
            this@EditEmailFragment.view?.let { focusEmailInput() }
        }, 150)

        restoreEmail()
    }
}
