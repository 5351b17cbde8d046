/*
 * Collects a phone number, validates it with the country code picker and starts a login through
 * LoginViewModel. A keyboard GO action, a button click or a credential picker result all lead to
 * submitPhoneNumber, which locks the form, cross-fades to a loader and calls performLogin. On
 * success it opens code verification; an unknown user goes to registration; other failures restore
 * the form through showInputForm and report the error via MainActivity. The view binding lives
 * from onCreateView onward, and loginDisposable holds the single in-flight login request.
 */
package io.quabevan.zoov.view.auth.phone

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.google.android.gms.auth.api.credentials.Credential
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthPhoneBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.auth.LoginViewModel
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class AuthPhoneFragment : Fragment() {

    private var _binding: FragmentAuthPhoneBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    private val viewModel: LoginViewModel by viewModels()
    /**
     * performLogin disposes the previous request before storing a new one, and onDestroyView
     * disposes it, so a late result cannot act on a torn-down view.
     */
    private var loginDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the fragment has no context yet, no shared-element enter transition is set.
        context?.let { ctx ->
            sharedElementEnterTransition = TransitionInflater.from(ctx).inflateTransition(android.R.transition.fade)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAuthPhoneBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        showInputForm()
        setupListeners()
    }

    /**
     * Only IME_ACTION_GO is consumed; returning false for any other action leaves it to the
     * default handling.
     */
    private fun handlePhoneEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitPhoneNumber()
            return true
        }
        return false
    }

    private fun onAuthButtonClick(view: View) {
        Analytics.logEvent(context, "click_auth_phone_next")
        submitPhoneNumber()
    }

    private fun submitPhoneNumber() {
        // Null unless the picker judges the full number valid, so an invalid number reaches the
        // when below as null.
        val rawPhone = if (binding.countryCodePicker.isValidFullNumber) binding.countryCodePicker.fullNumberWithPlus else null

        when {
            // Order matters: an empty field reports error_no_phone before the validity check could
            // report error_wrong_phone.
            binding.editTextPhoneNumber.text.isNullOrBlank() -> showErrorMessage(getString(R.string.error_no_phone))
            rawPhone.isNullOrBlank() -> showErrorMessage(getString(R.string.error_wrong_phone))
            else -> {
                binding.editTextPhoneNumber.hideKeyBoard()
                // Locking the button and field prevents a second submission while the request
                // runs; showInputForm unlocks both.
                binding.authButton.isEnabled = false
                binding.editTextPhoneNumber.isEnabled = false
                crossFadeViews(binding.content, binding.layoutLoader)
                // Non-null here because the previous branch handles a null or blank rawPhone.
                performLogin(rawPhone!!)
            }
        }
    }

    /**
     * The loader fades in over 500 ms from alpha 0, while the form only fades to alpha 0 over 200
     * ms and stays VISIBLE; showInputForm later resets its alpha to 1.
     */
    private fun crossFadeViews(fadeOut: ViewGroup, fadeIn: View) {
        fadeIn.run {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(500)
        }

        fadeOut.animate().alpha(0f).setDuration(200)
    }

    private fun setupListeners() {
        binding.editTextPhoneNumber.setOnEditorActionListener(this::handlePhoneEditorAction)
        binding.authButton.setOnClickListener(this::onAuthButtonClick)
    }

    /**
     * Puts the screen back into its editable state; it runs when the view is created and again
     * after each failed login.
     */
    private fun showInputForm() {
        setupAppbarProgress(binding.appbar, 0, 1, 5)
        binding.authButton.isEnabled = true

        binding.editTextPhoneNumber.isEnabled = true
        binding.editTextPhoneNumber.showKeyboard()

        binding.content.visibility = View.VISIBLE
        binding.content.alpha = 1f
        binding.layoutLoader.visibility = View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.editTextPhoneNumber.setAutofillHints(View.AUTOFILL_HINT_PHONE)
        }

        binding.countryCodePicker.setInternationalFormattingOnly(false)

        binding.countryCodePicker.setNumberAutoFormattingEnabled(true)
        // Links the field to the picker so it formats the typed digits and can judge
        // isValidFullNumber from them.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.editTextPhoneNumber)

        binding.editTextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reacts only to a pure insertion of more than 4 characters into text starting
                // with "+", such as pasting a full international number. Typing one digit gives
                // count 1 and is ignored.
                if (before != 0 || s?.startsWith("+") != true || count <= 4) return

                binding.countryCodePicker.setFullNumber(s.toString())
            }
        })
    }

    private fun navigateToCodeVerification(rawPhoneNumber: String) {
        // lastRetryTimestamp is set to now, marking the moment a code was requested.
        val action = AuthPhoneFragmentDirections.actionAuthConfirmationCodeFragment(
                codeVerificationSource = AuthCodeFragment.CodeVerificationSource.LOGIN,
                lastRetryTimestamp = System.currentTimeMillis(),
                phoneNumber = rawPhoneNumber
        )

        findNavController().navigate(action)
    }

    private fun initLayout() {
    }

    private fun performLogin(rawPhoneNumber: String) {
        loginDisposable?.dispose()
        loginDisposable = viewModel.login(rawPhoneNumber).subscribeBy(
                onSuccess = { response ->
                    if (response.isSuccess) navigateToCodeVerification(rawPhoneNumber)
                    else {
                        showErrorMessage(appCtx.getString(R.string.error_message_error_occurred))
                        showInputForm()
                    }
                },
                onError = {

                    val errorMessage = when (it) {
                        is ServiceError.AuthServiceError -> {
                            // An unknown user is sent to registration with the number; returning
                            // null skips the error handling below.
                            if (it.code == ErrorCode.AuthErrorCode.userNotFound) {
                                // Phone not found. Go to registration
                                val action = AuthPhoneFragmentDirections.actionAuthRegisterFragment(rawPhoneNumber)
                                findNavController().navigate(action)
                                null
                            } else ErrorCode.getUserMessage(appCtx, it, 0)
                        }

                        is UnknownHostException,
                        is IOException,
                        is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)

                        else -> appCtx.getString(R.string.error_message_error_occurred)
                    }

                    if (errorMessage != null) {
                        // Reached for every failure except the registration redirect.
                        showInputForm()
                        showErrorMessage(errorMessage)
                    }
                }
        )
    }

    private fun showErrorMessage(message: String) {
        // Focus and keyboard are only touched while the fragment is attached; the message still
        // goes to the activity if it is a MainActivity, otherwise nothing is shown.
        if (isAdded) {
            binding.editTextPhoneNumber.run {
                requestFocus()
                showKeyboard()
            }
        }

        (activity as? MainActivity)?.showErrorMessage(message)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_CREDENTIAL_HINT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A result without a credential extra is ignored silently.
                    val credential: Credential = data.getParcelableExtra(Credential.EXTRA_KEY) ?: return

                    // Only the last four characters of the credential id are logged.
                    ZoovLog.UI.d("Credential picker response: **${credential.id.takeLast(4)}")

                    binding.editTextPhoneNumber.setText(credential.id)
                    // The picked id passes through the same validation and login path as typed
                    // input.
                    submitPhoneNumber()
                }
            }
        }
    }

    override fun onDestroyView() {
        loginDisposable?.dispose()
        loginDisposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the credential picker result.
         */
        const val RC_CREDENTIAL_HINT = 1
    }
}
