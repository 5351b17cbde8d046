/*
 * Drives a screen where the user types a four-digit SMS code into one edit text whose characters
 * are mirrored into four digit boxes. Entering the fourth character submits the code
 * automatically, and the code is then checked by a login or registration call chosen from the
 * navigation arguments. If the check fails, the screen is reset and an error is shown; if it
 * succeeds, the user is sent to the next destination. A `Timer` counts down from
 * `codeSentAtMillis` to gate the resend button. A successful resend resets that timestamp and
 * restarts the countdown. Every view access goes through `binding`, which is set in
 * `onCreateView`.
 */
package io.quabevan.zoov.view.auth.code

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthCodeBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.safeStartActivity
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.auth.AuthPermissionFragment
import io.quabevan.zoov.view.auth.LoginViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import splitties.init.appCtx

class AuthCodeFragment : Fragment() {
    private val viewModel by viewModels<LoginViewModel>()
    private val args by navArgs<AuthCodeFragmentArgs>()
    private var binding: FragmentAuthCodeBinding? = null
    /**
     * Time the current code was sent and the origin of the 30-second resend countdown. `onCreate`
     * overwrites it with the navigation argument, and each successful resend moves it to the
     * current time.
     */
    private var codeSentAtMillis: Long = System.currentTimeMillis()
    /**
     * Replaced on every `startResendCountdown` call, so `onDestroyView` and the timer's own tick
     * only cancel the most recent one.
     */
    private var resendTimer: Timer = Timer()

    enum class CodeVerificationSource {
        LOGIN,
        REGISTRATION,
        NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before `onViewCreated`, so the first countdown measures from the send time passed
        // in, not from when this fragment was built.
        codeSentAtMillis = args.codeSendMillis
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthCodeBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resendTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
        bindListeners()
        // The countdown starts after `setupScreen`, so the resend button ends up disabled until
        // the timer lets it through.
        startResendCountdown()
    }

    private fun openSupportEmail(view: View) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${RemoteConfigHelper.getSupportEmail()}")
        }
        view.context.safeStartActivity(intent)
    }

    private fun resendCode() {
        binding!!.buttonResendCode.isEnabled = false

        // Any source other than LOGIN, including NONE, resends through the registration call and
        // needs the email argument.
        val disposable = if (args.source == CodeVerificationSource.LOGIN)
            viewModel.login(args.phoneNumber)
        else
            viewModel.register(args.phoneNumber, args.email!!)

        // On error, the button is re-enabled so the user can retry at once and the code entry is
        // reset. On success, the button stays disabled because `startResendCountdown` disables it
        // again for a fresh 30 seconds.
        disposable.subscribeBy(
            onError = {
                ZoovLog.API.e(it, "Unable to resend code")
                binding!!.buttonResendCode.isEnabled = true
                showErrorMessage(appCtx.getString(R.string.error_message_error_occurred))
                setupScreen()
            },
            onSuccess = {
                showSuccessMessage(appCtx.getString(R.string.success_new_sms_code))
                codeSentAtMillis = System.currentTimeMillis()
                startResendCountdown()
            }
        )
    }

    /**
     * Keeps the first `count` characters, clamped to the current length. For example, "1234" with
     * count 1 becomes "1", while "12" with count 3 stays "12". Setting the text fires the watcher,
     * so the digit boxes update too.
     */
    private fun truncateCode(count: Int) {
        val code = binding!!.editTextCode.text.toString()
        binding!!.editTextCode.setText(code.substring(0, if (count > code.length) code.length else count), TextView.BufferType.EDITABLE)
        // Puts the cursor at the end so further typing appends.
        binding!!.editTextCode.setSelection(binding!!.editTextCode.length())
        binding!!.editTextCode.requestFocus()
        binding!!.editTextCode.showKeyboard()
    }

    private fun showLoader(
        content: ViewGroup, loader: ViewGroup
    ) {
        loader.visibility = View.VISIBLE
        content.visibility = View.GONE
    }

    private fun showContent(
        content: ViewGroup, loader: ViewGroup
    ) {
        loader.visibility = View.GONE
        content.visibility = View.VISIBLE
    }

    private fun bindListeners() {
        binding!!.buttonSupport.setOnClickListener { openSupportEmail(it) }
        binding!!.editTextCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each box shows the character at its index or "-". For example, "12" displays as
                // 1, 2, -, -.
                val chars = editable.toString().toCharArray()

                binding!!.textViewCode1.text = chars.getOrNull(0)?.toString() ?: "-"
                binding!!.textViewCode2.text = chars.getOrNull(1)?.toString() ?: "-"
                binding!!.textViewCode3.text = chars.getOrNull(2)?.toString() ?: "-"
                binding!!.textViewCode4.text = chars.getOrNull(3)?.toString() ?: "-"

                // Submits automatically as soon as four characters are present. `submitCode` still
                // validates that they are digits.
                if (editable?.length == 4)
                    submitCode()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Tapping box n keeps only the digits before it. For example, tapping the third box on
        // "1234" leaves "12".
        binding!!.cardViewCode1.setOnClickListener {
            truncateCode(0)
        }
        binding!!.cardViewCode2.setOnClickListener {
            truncateCode(1)
        }
        binding!!.cardViewCode3.setOnClickListener {
            truncateCode(2)
        }
        binding!!.cardViewCode4.setOnClickListener {
            truncateCode(3)
        }
        binding!!.buttonResendCode.setOnClickListener {
            Analytics.logEvent(context, "click_auth_resend_code")
            resendCode()
        }
    }

    /**
     * The message appears only when hosted by `MainActivity`, but the loader is hidden and the
     * content shown in every case.
     */
    fun showErrorMessage(error: String) {
        if (activity is MainActivity) (activity as MainActivity).showErrorMessage(error)
        showContent(binding!!.content, binding!!.layoutLoader)
    }

    fun showSuccessMessage(msg: String) {
        if (activity is MainActivity) (activity as MainActivity).showSuccessMessage(msg)
        showContent(binding!!.content, binding!!.layoutLoader)
    }

    private fun startResendCountdown() {
        binding!!.buttonResendCode.isEnabled = false
        // First tick falls at the send time, or immediately if that moment has already passed,
        // then repeats every second.
        val date = Date(codeSentAtMillis)
        resendTimer = Timer()
        resendTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // `TimerTask` runs on a background thread, so view updates are posted to the UI
                // thread.
                activity?.runOnUiThread {
                    // Resending is allowed 30 seconds after the code was sent
                    val timeLeft = 30 - ((System.currentTimeMillis() - codeSentAtMillis) / 1000).toInt()

                    // Once time is up, the button is enabled, ticking stops, and the support card
                    // is revealed.
                    if (timeLeft <= 0) {
                        binding!!.buttonResendCode.setText(R.string.onboarding_code_nothing_received_cta_active)
                        binding!!.buttonResendCode.isEnabled = true

                        resendTimer.cancel()
                        binding!!.cardViewSupport.visibility = View.VISIBLE
                    } else if (context != null) {
                        binding!!.buttonResendCode.text = getString(R.string.onboarding_code_nothing_received_cta_count_down, "${timeLeft}S")
                    }
                }
            }
        }, date, 1000L)
    }

    private fun setupScreen() {
        setupAppbarProgress(binding!!.appbar, 0, 3, 5)

        // The phone number is formatted with the "FR" region for display.
        binding!!.textViewSubtitle.text =
            getString(R.string.onboarding_code_subtitle, PhoneNumberUtils.formatNumber(args.phoneNumber, "FR"))

        binding!!.editTextCode.showKeyboard()
        binding!!.editTextCode.requestFocus()
        binding!!.editTextCode.isClickable = false
        // Restores the content and hides the loader, undoing `showLoader` after a failed
        // verification.
        binding!!.content.visibility = View.VISIBLE
        binding!!.content.alpha = 1.0f
        binding!!.layoutLoader.visibility = View.GONE

        // Clears any typed code. The watcher then resets all four boxes to "-".
        truncateCode(0)
    }

    private fun navigateSuccess() {
        // Missing permissions take priority over everything else. Registration goes to payment
        // unless the remote config exists and has `skipPayment` set to true. Login and NONE go
        // straight to splash loading.
        val directions =
            if (AuthPermissionFragment.needPermissions(requireContext()))
                AuthCodeFragmentDirections.actionAuthPermissionFragment(args.source)
            else if (args.source == CodeVerificationSource.REGISTRATION) {
                if (RemoteConfigHelper.configuration?.skipPayment != true)
                    AuthCodeFragmentDirections.actionAuthPaymentFragment(args.source)
                else
                    AuthCodeFragmentDirections.actionSplashLoadingFragment(args.source)
            } else
                AuthCodeFragmentDirections.actionSplashLoadingFragment(args.source)

        findNavController().navigate(directions)
    }

    private fun verifyCode(code: String) {
        // NONE is verified as a login. Only REGISTRATION sends the name, birth date and newsletter
        // arguments.
        val disposable = when (args.source) {
            CodeVerificationSource.NONE,
            CodeVerificationSource.LOGIN -> viewModel.verifyLogin(args.phoneNumber, code)

            CodeVerificationSource.REGISTRATION -> viewModel.verifyRegister(
                args.phoneNumber,
                code,
                args.firstName!!,
                args.birthDate!!,
                args.newsletter
            )
        }

        // Navigation happens only on completion. Any error sends the user back to code entry with
        // a message.
        disposable.subscribeBy(
            onError = {
                setupScreen()

                val errorMessage = when {
                    // Service errors are mapped to a user message first. `UnknownHostException`
                    // and `SocketTimeoutException` are subclasses of `IOException`, so all three
                    // give the no-internet text.
                    it is ServiceError.AuthServiceError -> ErrorCode.getUserMessage(
                        appCtx,
                        it,
                        0
                    )
                    it is UnknownHostException || it is IOException || it is SocketTimeoutException -> appCtx.getString(
                        R.string.error_no_internet
                    )
                    else -> appCtx.getString(R.string.error_message_error_occurred)
                }

                showErrorMessage(errorMessage)
            },
            onComplete = { navigateSuccess() }
        )
    }

    private fun submitCode() {
        val code = binding!!.editTextCode.text.toString()

        // Rejects blank, non-digit or wrong-length input. For example, "12a4" shows the
        // confirmation error and makes no request.
        if (code.isBlank() || !TextUtils.isDigitsOnly(code) || code.length != 4) {
            showErrorMessage(getString(R.string.error_code_confirmation))
            return
        }

        // The keyboard is hidden and the loader shown before the request starts. `setupScreen` or
        // navigation later replaces the loader.
        view?.hideKeyBoard()
        showLoader(binding!!.content, binding!!.layoutLoader)
        verifyCode(code)
    }
}
