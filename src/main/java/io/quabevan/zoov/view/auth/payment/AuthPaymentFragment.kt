/*
 * Collects a card during sign-up, registers it through AddPaymentMethodViewModel, and runs Stripe
 * setup-intent authentication when the view model asks for it. Continue reads the card params and
 * hands them to the view model, whose LiveData state drives onStateChanged. An AuthRequired state
 * launches Stripe's next action, and the outcome returns through onActivityResult, which reports
 * success or failure back to the view model so it can emit the next state. Both Skip and a Success
 * state navigate to the same destination, carrying the source argument forward. The binding is
 * created in onCreateView and read with !! afterwards, so view-touching methods must run only
 * while the view exists.
 */
package io.quabevan.zoov.view.auth.payment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.SetupIntentResult
import com.stripe.android.model.StripeIntent
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthPaymentBinding
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.getStripePaymentAuthConfig
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.payment_method.add_payment_method.AddPaymentMethodViewModel
import io.quabevan.zoov.view.payment_method.add_payment_method.AddPaymentMethodViewModel.State

class AuthPaymentFragment : Fragment() {
  /**
   * Assigned in onCreateView; every later access uses !!, so it must be read only after view
   * creation.
   */
  private var binding: FragmentAuthPaymentBinding? = null

  private val navArgsLazy by navArgs<AuthPaymentFragmentArgs>()

  private val args
    get() = navArgsLazy

  private val viewModelLazy by viewModels<AddPaymentMethodViewModel>()
  private val viewModel
    get() = viewModelLazy

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentAuthPaymentBinding.inflate(inflater)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    setupClickListeners()
  }

  /**
   * Stripe's onSetupResult returns false when it does not treat the request as one of its own. In
   * that case the fallback branch reports success only if resultCode is RESULT_OK.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    ZoovLog.PAYMENT.i(
      "Setup payment method result: ${(resultCode == RESULT_OK)} ; ${data?.extras}"
    )
    if (!getStripe(this).onSetupResult(
        requestCode,
        data,
        object : ApiResultCallback<SetupIntentResult> {
          override fun onError(e: Exception) {
            ZoovLog.PAYMENT.e(e, "Error on setup payment method")
            viewModel.onAuthenticatePaymentMethodResult(
              success = false
            )
          }

          override fun onSuccess(result: SetupIntentResult) {
            ZoovLog.PAYMENT.i(
              "Setup payment method result: ${result.intent.status} - outcome : ${result.outcome}"
            )
            // Processing counts as success alongside Succeeded. Any other status reports failure
            // with the intent's last setup error message, which may be null.
            when (result.intent.status) {
              StripeIntent.Status.Processing, StripeIntent.Status.Succeeded -> viewModel.onAuthenticatePaymentMethodResult(
                success = true
              )
              else -> viewModel.onAuthenticatePaymentMethodResult(
                success = false,
                result.intent.lastSetupError?.message
              )
            }
          }
        }
      )
    ) {
      ZoovLog.PAYMENT.e("Setup intent result: ERROR NOT HANDLED BY STRIPE")
      viewModel.onAuthenticatePaymentMethodResult(success = (resultCode == RESULT_OK))
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, which keeps
    // binding!! from running without a view.
    viewModel.liveDataState.observe(viewLifecycleOwner) { onStateChanged(it) }
  }

  private fun onStateChanged(state: State) {
    // Both indicators are reset first so each state turns on only what it needs; going from Error
    // to Loader, for example, hides the old error text.
    binding!!.layoutLoader.isVisible = false
    binding!!.textViewError.isVisible = false
    when (state) {
      is State.FillData -> {
        // ... nothing to do
      }
      is State.Loader -> {
        binding!!.layoutLoader.isVisible = true
        view?.hideKeyBoard()
      }
      is State.Error -> {
        binding!!.textViewError.isVisible = true
        binding!!.textViewError.text = state.message
      }
      is State.Success -> {
        view?.hideKeyBoard()
        navigateNext()
      }
      is State.AuthRequired -> {
        // The loader stays up while Stripe's authentication screen runs and clears on the next
        // state, which follows the result reported from onActivityResult.
        binding!!.layoutLoader.isVisible = true
        handleNextAction(state.clientSecret)
      }
    }
  }

  private fun handleNextAction(clientSecret: String) {
    // The 3DS2 configuration is set before launching the next action, so the authentication screen
    // uses the app's UI customization.
    PaymentAuthConfig.init(
      PaymentAuthConfig.Builder()
        .set3ds2Config(
          PaymentAuthConfig.Stripe3ds2Config.Builder()
            .setTimeout(5)
            .setUiCustomization(getStripePaymentAuthConfig())
            .build()
        )
        .build()
    )

    // The launch is skipped when the fragment is no longer attached to a context.
    if (context != null) {
      getStripe(this).handleNextActionForSetupIntent(this, clientSecret)
    }
  }

  private fun setupViews() {
    setupAppbarProgress(binding!!.appbar, 0, 5, 5)
    binding!!.textViewError.isVisible = false
    binding!!.content.isVisible = true
    binding!!.content.alpha = 1f

    binding!!.layoutLoader.apply {
      // Raising the loader by 42dp on the z axis lets it cover the card form.
      translationZ = requireContext().dp(42).toFloat()
      isVisible = false
    }

    // With the postal code field off, the created params carry no postal code.
    binding!!.cardInputWidget.postalCodeEnabled = false
  }

  private fun setupClickListeners() {
    binding!!.buttonSkip.setOnClickListener {
      navigateNext(it)
    }

    binding!!.buttonContinue.setOnClickListener {
      onContinueClicked(it)
    }
  }

  private fun onContinueClicked(view: View) {
    // This is null when the card input is incomplete or invalid. The error goes through the view
    // model so it shows up as an Error state.
    val params = binding!!.cardInputWidget.paymentMethodCreateParams
    if (params == null) {
      viewModel.onError(getString(R.string.payment_add_method_card_not_good))
    } else {
      viewModel.createPaymentMethod(
        params = params,
        setAsDefault = true,
        view
      )
    }
  }

  /**
   * Both Skip and a Success state lead here, passing the source argument on to the next
   * destination.
   */
  private fun navigateNext(view: View? = null) {
    findNavController().navigate(
      AuthPaymentFragmentDirections.actionSplashLoadingFragment(args.source)
    )
  }
}
