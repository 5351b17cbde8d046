/*
 * Shows a screen for editing the user's first name. The name argument is copied on create, put
 * into the text field once the view exists, and the keyboard is raised shortly after. The save
 * button stays enabled only while the field holds non-blank text. Tapping it disables the controls
 * and passes the text to the activity-scoped AccountViewModel. The handler's pending callbacks are
 * cleared when the view is destroyed.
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

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import io.quabevan.zoov.R
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.viewmodel.account.AccountViewModel

import kotlinx.android.synthetic.main.fragment_edit_first_name.view.*

class EditFirstNameFragment : Fragment() {
    // Stays null when no arguments bundle was supplied, and the field then starts empty.
    private var firstName: String? = null

    private val viewModel: AccountViewModel by activityViewModels()

    private val args: EditFirstNameFragmentArgs by navArgs()

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading args only when a bundle exists avoids navArgs throwing for missing arguments.
        arguments?.let {
            firstName = args.userFirstName
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_first_name, container, false)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Analytics.setCurrentScreen(this, "screen_account_update_firstname")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillFirstName()
        showKeyboardDelayed()
        setupListeners()
    }

    private fun fillFirstName() {
        // The local copy lets the null check smart-cast the mutable property. The cursor then
        // lands after the last character, for example at index 4 for "Anna".
        val firstName = firstName
        if (firstName != null) {
            view?.editFirstNameEditText?.setText(firstName)
            view?.editFirstNameEditText?.setSelection(firstName.length)
        }
    }

    private fun showKeyboardDelayed() {
        // Waits 100 ms so the view is attached before the keyboard is requested; the callback is
        // removed when the view is destroyed.
        handler.postDelayed({
            val nameEdit = view?.editFirstNameEditText!!
            nameEdit.showKeyboard()
        }, 100)
    }

    private fun setupListeners() {
        view?.toolbar?.setNavigationOnClickListener { navigateBack(it) }
        view?.editFirstNameEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) { }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view?.editFirstNameSaveButton?.let {
                    // Characters at or below a space are trimmed, so input such as three spaces
                    // leaves the button disabled.
                    it.isEnabled = s.toString().trim { c -> c <= ' ' }.isNotEmpty()
                }
            }
        })
        view?.editFirstNameSaveButton?.setOnClickListener { saveFirstName(it) }
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun saveFirstName(view: View) {
        // Both controls are disabled before the call so a second tap cannot send the name again.
        // The text is sent untrimmed.
        this.view?.editFirstNameSaveButton?.isEnabled = false
        this.view?.back_button?.isEnabled = false
        val firstName = this.view?.editFirstNameEditText?.text.toString()
        viewModel.setFirstName(firstName)
    }
}
