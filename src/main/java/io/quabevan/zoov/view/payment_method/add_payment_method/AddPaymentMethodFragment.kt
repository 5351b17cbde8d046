/*
 * Collects a card number, expiry date and CVC, builds Stripe card parameters from them and passes
 * them to AddPaymentMethodViewModel, whose states drive the screen. The state observer shows the
 * loader, shows an error, leaves the screen, or starts Stripe's next action for a setup intent
 * when authentication is required. The authentication result comes back through onActivityResult,
 * which reports success or failure to the view model, and that in turn emits a new state. Field
 * listeners move focus from number to expiry to CVC and highlight the detected card brand. While
 * the fragment is resumed, the window carries FLAG_SECURE.
 */
package io.quabevan.zoov.view.payment_method.add_payment_method

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.SetupIntentResult
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.ExpiryDateEditText
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPaymentMethodAddBinding
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.utils.extension.getStripePaymentAuthConfig
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseDialogFragment

class AddPaymentMethodFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding exists only while the view
     * does.
     */
    private var _binding: FragmentPaymentMethodAddBinding? = null
    private val argsLazy: AddPaymentMethodFragmentArgs by navArgs()
    private val viewModelLazy: AddPaymentMethodViewModel by viewModels()
    private val args get() = argsLazy
    private val viewModel get() = viewModelLazy
    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPaymentMethodAddBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar(binding.appbar.toolbar, R.string.payment_add_method_card_title)
        // Raising translationZ draws the loader overlay above the form views it would otherwise
        // share elevation with.
        binding.layoutLoader.root.translationZ = requireContext().dp(20)

        setupCardFields()
        setupListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so no updates reach a destroyed view. Each emission first
        // hides both the loader and the error text, so only the branch for the current state makes
        // anything visible.
        viewModel.liveDataState.observe(viewLifecycleOwner) { state ->
            binding.layoutLoader.root.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.create_payment_method_textViewError).visibility = View.GONE

            when (state) {
                is AddPaymentMethodViewModel.State.Loader -> {
                    view?.hideKeyBoard()
                    binding.layoutLoader.root.visibility = View.VISIBLE
                }
                is AddPaymentMethodViewModel.State.Error -> {
                    requireView().findViewById<TextView>(R.id.create_payment_method_textViewError).apply {
                        text = state.message
                        visibility = View.VISIBLE
                    }
                }
                is AddPaymentMethodViewModel.State.Success -> {
                    view?.hideKeyBoard()
                    findNavController().navigateUp()
                    // When needDoubleReturn is true, two destinations are popped instead of one.
                    if (args.needDoubleReturn) {
                        findNavController().navigateUp()
                    }
                }
                is AddPaymentMethodViewModel.State.AuthRequired -> {
                    // The loader stays up during authentication; it is hidden again when the view
                    // model emits the next state.
                    binding.layoutLoader.root.visibility = View.VISIBLE
                    handleAuthRequired(state.clientSecret)
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ZoovLog.PAYMENT.i("Setup payment method result: ${resultCode == Activity.RESULT_OK} ; ${data?.extras}")
        // onSetupResult returns false when the result is not one Stripe handles. In that case the
        // block below falls back to reporting success from resultCode alone.
        if (!getStripe(this).onSetupResult(
                requestCode, data,
                object : ApiResultCallback<SetupIntentResult> {
                    override fun onError(e: Exception) {
                        ZoovLog.PAYMENT.e(e, "Error on setup payment method")
                        viewModel.onAuthenticatePaymentMethodResult(success = false)
                    }

                    override fun onSuccess(result: SetupIntentResult) {
                        ZoovLog.PAYMENT.i("Setup payment method result: ${result.intent.status} - outcome : ${result.outcome}")
                        // Processing counts as success as well as Succeeded. Any other status is
                        // reported as a failure, with lastSetupError's message, which may be null.
                        if (result.intent.status == StripeIntent.Status.Processing || result.intent.status == StripeIntent.Status.Succeeded) {
                            viewModel.onAuthenticatePaymentMethodResult(success = true)
                        } else {
                            val errorMessage = result.intent.lastSetupError?.message
                            viewModel.onAuthenticatePaymentMethodResult(
                                success = false,
                                message = errorMessage
                            )
                        }
                    }
                })
        ) {
            // This fallback path reports success only for RESULT_OK; a cancelled or failed result
            // reports failure.
            ZoovLog.PAYMENT.e("Setup intent result: ERROR NOT HANDLED BY STRIPE")
            viewModel.onAuthenticatePaymentMethodResult(success = resultCode == Activity.RESULT_OK)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and hides the window content in the recents preview while
        // card data can be on screen.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        super.onPause()
        view?.hideKeyBoard()
        // Clearing the flag on pause stops it from carrying over to other screens hosted by the
        // same activity.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    private fun handleAuthRequired(clientSecret: String) {
        // The 3DS2 configuration is applied globally through PaymentAuthConfig.init. It has to run
        // before handleNextActionForSetupIntent so the challenge UI uses this customization.
        val builder = PaymentAuthConfig.Builder()
        val uiCustomization = getStripePaymentAuthConfig()
        builder.set3ds2Config(
            PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(5)
                .setUiCustomization(uiCustomization)
                .build()
        )
        val config = builder.build()
        PaymentAuthConfig.init(config)

        // Skips the Stripe call when the fragment has no context, such as after it has been
        // detached.
        context?.let { getStripe(this).handleNextActionForSetupIntent(this, clientSecret) }
    }

    private fun submitPaymentMethod(v: View) {
        // validatedDate is null when the expiry is incomplete or invalid, so the month and year
        // passed on below are then null.
        val cardNumber = requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).text.toString()
        val dateCard = requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_etExpiryDate).validatedDate
        val card = PaymentMethodCreateParams.Card.Builder()
            .setNumber(cardNumber)
            .setCvc(requireView().findViewById<CvcEditText>(R.id.payment_method_create_etCvc).text?.toString())
            .setExpiryMonth(dateCard?.month)
            .setExpiryYear(dateCard?.year)
            .build()

        // Only an empty number is rejected here. Any other invalid input is left for the creation
        // flow in the view model to report.
        if (cardNumber.isEmpty()) {
            viewModel.onError(getString(R.string.payment_add_method_card_not_good))
            return
        }

        val paymentMethodCreateParams = PaymentMethodCreateParams.create(card)
        // The checkbox state and the clicked view are passed along with the card parameters.
        viewModel.createPaymentMethod(
            paymentMethodCreateParams,
            requireView().findViewById<CheckBox>(R.id.create_payment_method_checkBox).isChecked,
            v
        )
    }

    private fun setupListeners() {
        requireView().findViewById<MaterialButton>(R.id.create_payment_method_button).setOnClickListener { v ->
            submitPaymentMethod(v)
        }

        // Each field shows its hint only while it has focus and clears it on blur.
        requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).hint = if (hasFocus) getString(R.string.card_number_hint) else null
        }

        requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_etExpiryDate).setOnFocusChangeListener { _, hasFocus ->
            requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_etExpiryDate).hint = if (hasFocus) getString(R.string.expiry_date_hint) else null
        }

        requireView().findViewById<CvcEditText>(R.id.payment_method_create_etCvc).setOnFocusChangeListener { _, hasFocus ->
            val show = if (requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).cardBrand == CardBrand.AmericanExpress) {  getString(R.string.cvc_multiline_helper_amex) } else { getString(R.string.cvc_multiline_helper) }
            requireView().findViewById<CvcEditText>(R.id.payment_method_create_etCvc).hint = if (hasFocus) show else null
        }
        //Focus Number CARD
        requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).showKeyboard()
        // On every change, all three logos are reset to unselected at 0.25 alpha, then the logo
        // matching the detected brand is selected at full alpha. Any other brand leaves all three
        // dimmed.
        requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).doAfterTextChanged {
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewVisa).isSelected = false
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewMasterCard).isSelected = false
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewAmex).isSelected = false

            requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewVisa).alpha = 0.25f
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewMasterCard).alpha = 0.25f
            requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewAmex).alpha = 0.25f

            when (requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).cardBrand) {
                CardBrand.Visa -> requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewVisa)
                CardBrand.MasterCard -> requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewMasterCard)
                CardBrand.AmericanExpress -> requireView().findViewById<ImageView>(R.id.payment_method_create_imageViewAmex)
                else -> null
            }?.apply {
                isSelected = true
                alpha = 1f
            }

            // Spaces are stripped before counting. For example, "4242 4242 4242 4242" is 19
            // characters, which becomes 16, so focus jumps to the expiry field. A 15-digit number
            // never reaches 16 and never triggers the jump.
            if (it.toString().replace(" ", "").length == 16)
                requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_etExpiryDate).requestFocus()
        }
        //Focus Date Expire Card
        requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_etExpiryDate).doAfterTextChanged {
            // Focus moves to the CVC field only once the typed date passes the field's validity
            // check.
            if (requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_etExpiryDate).isDateValid) {
                requireView().findViewById<CvcEditText>(R.id.payment_method_create_etCvc).requestFocus()
            }
        }
    }

    private fun setupCardFields() {
        // The CVC hint starts empty; the focus listener sets it when the field gains focus.
        requireView().findViewById<CvcEditText>(R.id.payment_method_create_etCvc).hint = null
        // The number field takes focus and opens the keyboard so typing can start right away.
        requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).apply {
            hint = getString(R.string.card_number_hint)
            requestFocus()
            showKeyboard()
        }

        // setAutofillHints exists only from API 26 (O), so older devices skip autofill hints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireView().findViewById<CardNumberEditText>(R.id.payment_method_create_etCardNumber).setAutofillHints("creditCardNumber")
            requireView().findViewById<ExpiryDateEditText>(R.id.payment_method_create_etExpiryDate).setAutofillHints("creditCardExpirationDate")
            requireView().findViewById<CvcEditText>(R.id.payment_method_create_etCvc).setAutofillHints("creditCardSecurityCode")
        }
    }
}
