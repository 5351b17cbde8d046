/*
 * Shows a bottom sheet that either checks out a finished trip, when the navigation args carry one,
 * or only lets the customer change their payment method. `PaymentCheckoutViewModel` drives the UI
 * through two LiveData streams: customer content rebinds the views, and state picks among the
 * loader, the error, the normal view and finishing. Pressing pay reads the method chosen in
 * `PaymentMethodSpinner`, tells the view model, and starts the Stripe confirmation with the args'
 * secret. The result comes back through `onActivityResult` and is turned into view-model states.
 * The `Finished` state writes "success" for the previous screen and dismisses the dialog.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.StripeIntent
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPaymentCheckoutBinding
import io.quabevan.zoov.model.trip.MoneyAmount
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.extension.confirmPayment
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.toLogs
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment
import io.quabevan.zoov.view.subscription.old.payment.PaymentMethodSpinner
import io.quabevan.zoov.viewmodel.NavigationData
import kotlinx.coroutines.launch

/**
 * Implements the spinner's add-method callback so the spinner can open the payment method list
 * through `openAddPaymentMethod`; `setupButtons` registers it.
 */
class PaymentCheckoutFragment : BaseBottomSheetDialogFragment(), PaymentMethodSpinner.OnAddPaymentMethodSelected {

    private var _binding: FragmentPaymentCheckoutBinding? = null
    /**
     * Only valid between `onCreateView` and `onDestroyView`; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private val viewModel: PaymentCheckoutViewModel by viewModels(ownerProducer = { this })
    private val args: PaymentCheckoutFragmentArgs by navArgs()

    /**
     * Holds the id from the last navigation emission; 0 means nothing has been observed yet, which
     * `onScreenChanged` uses to skip the first emission.
     */
    private var currentDestinationId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setExpended(requireDialog())

        // Observers use `viewLifecycleOwner`, so they stop when the view is destroyed and are
        // added again if the view is recreated.
        observeViewModels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPaymentCheckoutBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeViewModels() {
        viewModel.liveDataContent.observe(viewLifecycleOwner) {
            onCustomerChanged(it)
        }
        viewModel.liveDataState.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }

        mainViewModel.liveDataCurrentScreen.observe(viewLifecycleOwner) {
            onScreenChanged(it)
        }
    }

    private fun bindTripInfo(customer: User.Customer?) {
        val trip = args.trip

        // Both trip sections are hidden first and shown only when a trip exists, so a rebind
        // without a trip leaves them hidden.
        binding.groupPriceInfo.isVisible = false
        binding.cardViewTripInfo.isVisible = false

        if (trip != null) {
            binding.groupPriceInfo.isVisible = true
            binding.cardViewTripInfo.isVisible = true

            trip.startedAt?.let { date ->
                binding.textViewTripDate.text = StringUtils.getShortFormatDatePretty(requireContext(), date)
                binding.textViewTripTime.text = StringUtils.getFormatTimePretty(requireContext(), date)
            }

            // A missing duration is treated as 0 rather than leaving the field empty.
            val (duration, unit) = UnitSplittedUtils.getDurationPrettyPrint(trip.duration?.toLong() ?: 0L)
            binding.textViewTripDuration.text = "$duration $unit"

            val (distance, distUnit) = UnitSplittedUtils.getValuePrettyPrint(trip.distance ?: 0.0)
            binding.textViewTripDistance.text = "$distance $distUnit"+ "m"

            // Geocoding runs in a coroutine, so the address fields fill in after the rest of the
            // bind; a null departure or arrival leaves that text null.
            lifecycleScope.launch {
                binding.textViewTripStart.text = trip.departure
                    ?.let { Geocoder.getPlace(requireContext(), it) }
                    ?.addressFull

                binding.textViewTripEnd.text = trip.arrival
                    ?.let { Geocoder.getPlace(requireContext(), it) }
                    ?.addressFull
            }

            // The already-paid line always shows zero in the total's currency; it stays null if
            // the trip has no pricing currency.
            binding.textViewAlreadyPayed.text = trip.pricing?.total?.currency
                ?.let { MoneyAmount(0, it).prettyPrint() }

            binding.textViewTotal.text = trip.pricing?.total
                .prettyPrint()

            // The amount to pay shows the same full total as the total line.
            binding.textViewToPay.text = trip.pricing?.total
                .prettyPrint()

            binding.textViewTitle.setText(R.string.payment_modal_checkout_title)
            binding.textViewSubtitle.setText(R.string.payment_modal_checkout_subtitle)
            binding.buttonPay.setText(R.string.payment_modal_checkout_cta_pay)

        } else {
            binding.textViewTitle.setText(R.string.payment_modal_change_method_title)
            binding.textViewSubtitle.setText(R.string.payment_modal_change_method_subtitle)
            binding.buttonPay.setText(R.string.payment_modal_change_method_cta_use_pm)
        }

        // Spinner
        binding.layoutSpinner.updateView(
            customer = customer,
            next = binding.buttonPay,
            addPaymentButton = binding.buttonAddPm,
        )
    }

    /**
     * May run many times, once per content or Normal-state emission; setting the listeners again
     * just replaces the earlier ones.
     */
    private fun bindCustomer(customer: User.Customer?) {
        bindTripInfo(customer)

        // Spinner
        binding.layoutSpinner.updateView(
            customer = customer,
            next = binding.buttonPay,
            addPaymentButton = binding.buttonAddPm
        )
        setupButtons()
    }

    private fun setupButtons(){
        binding.buttonPay.setOnClickListener { onPayClick(it) }
        binding.buttonAddPm.setOnClickListener { onAddPaymentMethodClick(it) }
        binding.layoutSpinner.onAddPaymentMethodListener = this
    }

    private fun onStateChanged(state: PaymentCheckoutViewModel.State?) {
        // Every state change first hides the loader and makes the dialog cancelable again, so only
        // the `Loader` branch shows the loader.
        binding.layoutLoader.root.isVisible = false
        this.requireDialog().setCancelable(true)

        // `Normal` rebinds from the current `liveDataContent` value, not from data carried by the
        // state.
        when (state) {
            is PaymentCheckoutViewModel.State.Normal -> bindCustomer(viewModel.liveDataContent.value)
            is PaymentCheckoutViewModel.State.Loader -> binding.layoutLoader.root.isVisible = true
            is PaymentCheckoutViewModel.State.ErrorMessage -> showPaymentMethodError()
            is PaymentCheckoutViewModel.State.Finished -> finishWithSuccess()
            null -> Unit
        }
    }

    private fun onCustomerChanged(customer: User.Customer?) {
        bindCustomer(customer)
    }

    private fun onScreenChanged(data: NavigationData) {
        // `viewModel.onResume` runs only when coming back to this screen from another one. For
        // example, moving from the payment method list back here gives a previous id that is
        // neither this screen nor 0, so it fires; the first emission and repeated emissions for
        // this screen do not.
        if (data.destination.id == R.id.paymentCheckoutFragment
            && currentDestinationId != R.id.paymentCheckoutFragment
            && currentDestinationId != 0) viewModel.onResume()

        currentDestinationId = data.destination.id
    }

    // UI Actions //

    private fun onPayClick(view: View) {
        confirmPayment()
    }

    private fun onAddPaymentMethodClick(view: View) {
        openAddPaymentMethod()
    }

    /**
     * Called both from the add button and from the spinner's listener.
     */
    override fun openAddPaymentMethod() {
        findNavController().navigate(
            PaymentCheckoutFragmentDirections.actionListPaymentMethodFragment(
                autoDismissOnDefaultPaymentMethod = true,
                needDoubleReturn = true
            )
        )
    }

    private fun showPaymentMethodError() {
        // The message depends on the mode: with a trip it asks for a method before paying,
        // otherwise it gives instructions for changing the method.
        binding.layoutSpinner.error = (
            if (args.trip != null)
                getString(R.string.payment_modal_checkout_error_need_method)
            else
                getString(R.string.payment_modal_change_method_error_instruction)
        )
    }

    private fun finishWithSuccess() {
        // The result is stored on the previous back stack entry before dismissing, so the calling
        // screen can read it under `NAVIGATION_PAYMENT` once it is visible again.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(NAVIGATION_PAYMENT, "success")
        requireDialog().dismiss()
    }

    private fun confirmPayment() {
        // Does nothing when no method is selected in the spinner.
        val paymentMethod = binding.layoutSpinner.selectedPaymentMethod

        if (paymentMethod != null) {
            viewModel.payLastTrip()
            ZoovLog.PAYMENT.i(message = "Create payment intent to pay last trip")

            confirmPayment(
                this,
                paymentMethodId = paymentMethod.id,
                secret = args.paymentInfo.secret,
            )
            // The dialog becomes non-cancelable while the payment is being confirmed; the next
            // state change in `onStateChanged` makes it cancelable again.
            requireDialog().setCancelable(false)
        }
    }

    // Payment Result //

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ZoovLog.PAYMENT.i(message = "Payment verification onActivityResult: $requestCode"
                + " ; RESULT: ${resultCode == Activity.RESULT_OK}"
                + " ; ${data?.extras.toLogs()}")

        // `onPaymentResult` returns false when the request code is not one of Stripe's payment
        // requests; otherwise the outcome arrives through the callback below.
        val handled = getStripe(this).onPaymentResult(
            requestCode,
            data,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onError(e: Exception) {
                    ZoovLog.PAYMENT.e(e, message = "Payment result: ERROR")

                    showErrorMessage(getString(R.string.payment_message_method_action_canceled))
                    // No payment method id is known here, so null is passed along with the
                    // exception.
                    viewModel.setErrorState(paymentMethodId = null, exception = e)
                }

                override fun onSuccess(result: PaymentIntentResult) {
                    val paymentIntent = result.intent
                    val status = paymentIntent.status

                    ZoovLog.PAYMENT.i(message = "Payment result: $status")

                    when (result.outcome) {
                        StripeIntentResult.Outcome.SUCCEEDED -> {
                            // A `RequiresCapture` status means the payment was only authorized, so
                            // a pre-authorization message is shown instead of the plain success
                            // message; both cases then move to `Finished`.
                            if (status == StripeIntent.Status.RequiresCapture) showSuccessMessage(
                                getString(R.string.payment_message_pre_auth_success)
                            )
                            else showSuccessMessage(
                                getString(R.string.payment_message_success)
                            )
                            // The `Finished` state reaches `onStateChanged`, which calls
                            // `finishWithSuccess`.
                            viewModel.setFinishedState()
                        }
                        StripeIntentResult.Outcome.CANCELED -> {
                            showErrorMessage(getString(R.string.error_payment_canceled))
                            // Canceled, failed and any other outcome all pass the intent's payment
                            // method id to the error state; only the message differs.
                            viewModel.setErrorState(
                                paymentMethodId = result.intent.paymentMethodId,
                            )
                        }
                        StripeIntentResult.Outcome.FAILED -> {
                            showErrorMessage(getString(R.string.error_payment_could_not_be_processed))
                            viewModel.setErrorState(
                                paymentMethodId = result.intent.paymentMethodId
                            )
                        }
                        else -> {
                            showErrorMessage(getString(R.string.error_payment_canceled))
                            viewModel.setErrorState(
                                paymentMethodId = result.intent.paymentMethodId
                            )
                        }
                    }
                }
            }
        )
        // Covers results Stripe did not claim, reported as a canceled action with no method id and
        // no exception.
        if (!handled) {
            ZoovLog.PAYMENT.e(message = "Payment result: ERROR NOT HANDLED BY STRIPE")

            showErrorMessage(getString(R.string.payment_message_method_action_canceled))
            viewModel.setErrorState(paymentMethodId = null, exception = null)
        }
    }

    override fun onStop() {
        super.onStop()
        // When the current back stack destination is `startAndConnectFragment` and payment has not
        // reached `Finished`, the fragment navigates up from the stack.
        if (findNavController().currentBackStackEntry?.destination?.id == R.id.startAndConnectFragment
            && viewModel.liveDataState.value !is PaymentCheckoutViewModel.State.Finished
        ) {
            findNavController().navigateUp()
        }
    }

    companion object {
        /**
         * Key under which `finishWithSuccess` stores the result in the previous entry's
         * `savedStateHandle`.
         */
        const val NAVIGATION_PAYMENT = "payment"
    }
}
