/*
 * Runs a registration form that collects a first name, an email address and a birth date, then
 * registers the phone number passed in through navigation arguments together with that email. The
 * birth date field inserts its own slashes as the user types. Pressing the IME Go action or the
 * continue button calls submit, which validates the fields, hides the form behind a loader and
 * calls register. A successful registration moves to the confirmation-code screen with every
 * entered value, and a failed one brings back the form with a message. The binding, the date
 * format and the pending subscription are set up in onCreateView and onViewCreated, and
 * onDestroyView tears them down.
 */
package io.quabevan.zoov.view.auth

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthRegisterBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import splitties.init.appCtx

class AuthRegisterFragment : Fragment() {
    /**
     * Assigned in onCreateView; getBinding asserts it is non-null, so views may only be touched
     * after that point.
     */
    private var binding: FragmentAuthRegisterBinding? = null
    private val viewModel: LoginViewModel by viewModels()
    private val args: AuthRegisterFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated; validateInput and register both parse with it, so they must run
     * after that.
     */
    private lateinit var dateFormat: SimpleDateFormat
    /**
     * Holds the in-flight registration so onDestroyView can cancel it.
     */
    private var registerDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuthRegisterBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops onError or onSuccess from touching a view that no longer exists.
        registerDisposable?.dispose()
        registerDisposable = null
        val activity = activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                // Puts back the pan mode that onViewCreated replaced with resize.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dateFormat = createDateFormat()
        setupAppBar()
        setupListeners()
        val activity = activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                // Resize lets the keyboard shrink the window instead of panning it; onDestroyView
                // reverts this.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    private fun setupListeners() {
        getBinding().editTextBirthDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Append the separator once a day or month part is complete while typing
                if (before <= 0) {

                    val components = s?.split('/')
                    if (components != null) {
                        if (components.size < 3 && components.last().length >= 2) {
                            getBinding().editTextBirthDate.append("/")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Go submits the form; other actions return false so the default handling still runs.
        getBinding().editTextBirthDate.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    submit(v.context)
                    true
                }
                else -> {
                    false
                }
            }
        }
        val onClickListener = View.OnClickListener { view ->
            Analytics.logEvent(context, "click_auth_email_next")

            submit(view.context)
        }
        getBinding().buttonContinue.setOnClickListener(onClickListener)
    }

    /**
     * On a validation error the message is shown and the form stays editable. Otherwise the button
     * is disabled, so a second tap cannot start another registration while one is pending.
     */
    private fun submit(context: Context) {
        val errorMessage = validateInput(context)
        if (errorMessage != null) {
            showErrorMessage(errorMessage)
            getBinding().editTextEmail.showKeyboard()
        } else {
            getBinding().buttonContinue.hideKeyBoard()
            getBinding().buttonContinue.isEnabled = false
            crossFade(getBinding().content, getBinding().layoutLoader)
            register()
        }
    }

    private fun createDateFormat(): SimpleDateFormat {
        // The two-digit year is resolved by SimpleDateFormat to within 80 years before and 20
        // years after now. The format is lenient by default, so "31/02/20" rolls over into March.
        // In UTC, a parsed date is midnight UTC whatever the device zone.
        val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.ROOT)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat
    }

    /**
     * Returns the first error in the order first name, email, birth date, and focuses the failing
     * field; null means all fields passed. An unparseable date is caught and treated as missing,
     * so it gets the birth date message, as does any date after now.
     */
    private fun validateInput(context: Context): String? {
        val emailAddress = getBinding().editTextEmail.text.toString()
        val firstName = getBinding().editTextFirstName.text.toString()
        val birthDate = try {
            dateFormat.parse(getBinding().editTextBirthDate.text.toString())
        } catch (exp: Exception) {
            null
        }
        val firstNameError = StringUtils.firstNameHaveError(context, firstName)
        if (firstNameError != null) {
            getBinding().editTextFirstName.requestFocus()
            return firstNameError
        }
        val emailError = StringUtils.emailHaveError(context, emailAddress)
        if (emailError != null) {
            getBinding().editTextEmail.requestFocus()
            return emailError
        }
        if (birthDate == null || birthDate.after(Date())) {
            getBinding().editTextBirthDate.requestFocus()
            return getString(R.string.error_empty_birth_date)
        }
        return null
    }

    /**
     * The loader fades in over 500 ms from fully transparent while the content fades out over 200
     * ms. The content stays VISIBLE at alpha 0, which is why onError restores its alpha.
     */
    private fun crossFade(view: ViewGroup, view2: View) {
        view2.alpha = 0f
        view2.visibility = View.VISIBLE
        view2.animate().alpha(1f).setDuration(500)
        view.animate().alpha(0f).setDuration(200)
    }

    private fun register() {
        val emailAddress = getBinding().editTextEmail.text.toString()
        val firstName = getBinding().editTextFirstName.text.toString()
        // submit only reaches here after validateInput parsed this same text successfully.
        val birthDate = dateFormat.parse(getBinding().editTextBirthDate.text.toString())!!
        val acceptSendPromotion = getBinding().materialCheckBox.isChecked

        // The fields are read before the call, so a successful call navigates with the submitted
        // values. UnknownHostException and SocketTimeoutException are both IOException subclasses,
        // so any IOException gets the no-internet message.
        registerDisposable = viewModel
            .register(
                phone = args.phoneNumber,
                email = emailAddress
            )
            .subscribeBy(
                onError = {
                    setupAppBar()
                    val message = when (it) {
                        is ServiceError.AuthServiceError -> ErrorCode.getUserMessage(appCtx,
                            it,
                            0
                        )
                        is UnknownHostException, is IOException, is SocketTimeoutException -> {
                            appCtx.getString(R.string.error_no_internet)
                        }
                        else -> appCtx.getString(R.string.error_message_error_occurred)
                    }
                    // Undoes the cross-fade, so the form can be sent again.
                    getBinding().layoutLoader.visibility = View.GONE
                    getBinding().content.alpha = 1f
                    getBinding().buttonContinue.isEnabled = true
                    showErrorMessage(message)
                },
                onSuccess = {
                    navigateToConfirmation(
                        emailAddress,
                        firstName,
                        birthDate,
                        acceptSendPromotion
                    )
                }
            )
    }

    private fun navigateToConfirmation(
        emailAddress: String,
        firstName: String,
        birthDate: Date,
        acceptSendPromotion: Boolean
    ) {

        // Sends the REGISTRATION source, the current time in milliseconds and every entered value
        // to the code screen.
        val directions =
            AuthRegisterFragmentDirections.actionAuthConfirmationCodeFragment(
                AuthCodeFragment.CodeVerificationSource.REGISTRATION,
                System.currentTimeMillis(),
                args.phoneNumber,
                firstName,
                emailAddress,
                birthDate,
                acceptSendPromotion
            )
        findNavController().navigate(
            directions
        )
    }

    /**
     * Returns to the form state with the content fully shown and the loader hidden; it runs at
     * setup and again after a failed registration.
     */
    private fun setupAppBar() {
        val appbar = getBinding().appbar
        setupAppbarProgress(appbar, 0, 2, 5)
        getBinding().content.apply {
            visibility = View.VISIBLE
            alpha = 1f
        }
        getBinding().layoutLoader.visibility = View.GONE
    }

    /**
     * Throws if called while binding is null, such as before onCreateView.
     */
    private fun getBinding(): FragmentAuthRegisterBinding {
        return binding!!
    }

    /**
     * as? gives null when the host is not MainActivity, so the message is then silently dropped.
     */
    fun showErrorMessage(message: String) {
        (activity as? MainActivity)?.showErrorMessage(message)
    }
}
