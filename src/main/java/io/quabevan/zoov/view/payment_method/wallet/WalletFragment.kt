/*
 * Runs a wallet top-up screen. It shows the balance, four tappable amounts from remote config, and
 * rules built from the provider account. It checks a typed amount in cents against the account
 * limits and asks the view model to deposit it. States from the view model's LiveData drive the
 * loader, error messages, the Stripe payment sheet and the exit navigation, and the sheet's result
 * goes back to the view model. The binding must be set in onCreateView and the payment sheet
 * created in onViewCreated before any StripeUI state arrives.
 */
package io.quabevan.zoov.view.payment_method.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import io.quabevan.zoov.R
import io.quabevan.zoov.api.payment.model.DepositResponse
import io.quabevan.zoov.api.payment.model.ProviderAccount
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentWalletBinding
import io.quabevan.zoov.databinding.IncludeAssumptionWalletBinding
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment

class WalletFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    private val args by navArgs<WalletFragmentArgs>()

    private val viewModel: WalletViewModel by viewModels()

    private var binding: FragmentWalletBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView has stored the binding.
     */
    private val nonNullBinding: FragmentWalletBinding
        get() = checkNotNull(binding)

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException, so
     * presentPaymentSheet relies on that order.
     */
    private lateinit var paymentSheet: PaymentSheet

    /*
       Lifecycle
    */

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = FragmentWalletBinding.inflate(inflater).also {
        // The binding is stored before run reads nonNullBinding.root, which would otherwise throw.
        binding = it
    }.run {
        nonNullBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setupAppbar(nonNullBinding.appbar.toolbar, R.string.wallet_topup_title)
        // The sheet is built during view creation and bound to this fragment, and every sheet
        // outcome is delivered to onPaymentSheetResult.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        nonNullBinding.amountCTA.setOnClickListener(::onDepositClick)
        viewModel.liveDataState.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.liveDataProviderAccount.observe(viewLifecycleOwner, ::renderBulletPoints)
        // With no session customer the balance shows "0€".
        nonNullBinding.walletValue.text = Session.customer?.priceWithTwoDecimals ?: "0€"
        // Until this account arrives, the bullet points stay unset and onDepositClick falls back
        // to its default limits.
        viewModel.getProviderAccount()
        setupAssumptions()
    }

    /*
        Assumption
   */

    private fun setupAssumptions() {
        val assumptions = RemoteConfigHelper.walletConfig?.assumptions
        nonNullBinding.amountAssumption1.walletAssumptionsValue.text = assumptions?.getOrElse(0) { 0 }.toString()
        nonNullBinding.amountAssumption2.walletAssumptionsValue.text = assumptions?.getOrElse(1) { 0 }.toString()
        nonNullBinding.amountAssumption3.walletAssumptionsValue.text = assumptions?.getOrElse(2) { 0 }.toString()
        nonNullBinding.amountAssumption4.walletAssumptionsValue.text = assumptions?.getOrElse(3) { 0 }.toString()
        // Each call replaces the text set just above with the value divided by 100 and attaches
        // the touch handling for that card.
        setupAssumption(nonNullBinding.amountAssumption1, 0)
        setupAssumption(nonNullBinding.amountAssumption2, 1)
        setupAssumption(nonNullBinding.amountAssumption3, 2)
        setupAssumption(nonNullBinding.amountAssumption4, 3)
    }

    private fun setupAssumption(binding: IncludeAssumptionWalletBinding, index: Int) {
        // Integer division turns stored cents into whole euros and drops the rest, so 1050 shows
        // as 10. A missing entry or config shows 0.
        binding.walletAssumptionsValue.text =
                (RemoteConfigHelper.walletConfig?.assumptions?.getOrNull(index) ?: 0).div(100).toString()
        binding.root.setOnTouchListener { _, event -> onAssumptionTouch(binding, event) }
    }

    /**
     * Always returns true, so the card consumes the whole gesture and still receives ACTION_UP
     * after ACTION_DOWN. With no context nothing changes, but the event is still consumed.
     */
    private fun onAssumptionTouch(binding: IncludeAssumptionWalletBinding, event: MotionEvent) =
            context?.let { nonNullContext ->
                when (event.action) {
                    // Pressing highlights the card border in the primary color.
                    MotionEvent.ACTION_DOWN -> binding.amountCardview.setStrokeColor(
                            ContextCompat.getColor(nonNullContext, R.color.primary)
                    )
                    MotionEvent.ACTION_UP -> {
                        binding.amountCardview.setStrokeColor(
                                ContextCompat.getColor(nonNullContext, R.color.white)
                        )
                        // Releasing only copies the card's whole-euro value into the amount field,
                        // and the deposit still waits for the CTA click.
                        nonNullBinding.amountEditText.setText(
                                binding.walletAssumptionsValue.text.toString()
                        )
                    }
                    else -> return@let
                }
            }.run { true }

    /*
        Deposit
   */

    private fun onDepositClick(view: View) {
        // Empty or non-numeric input shows an error and stops before any limit check.
        val amount = nonNullBinding.amountEditText.text.toString().toDoubleOrNull() ?: run {
            val message = getString(R.string.wallet_topup_no_amount_error)
            showErrorMessage(message)
            return
        }
        // The field takes euros and the deposit limits and the view model take cents, so 12.34
        // becomes 1234. The value is rounded to the nearest cent, so 0.999 becomes 100.
        val centsAmount = Math.rint(amount * 100).toInt()
        val account = viewModel.liveDataProviderAccount.value
        // The limits are in cents and both ends are inclusive. With the defaults, 0.40 gives 40,
        // which is rejected as below 50, and 1000.01 gives 100001, which is rejected as above
        // 100000.
        val minAmount: Int = account?.minimumWalletDeposit ?: 50
        val maxAmount: Int = account?.maximumWalletDeposit ?: 100000
        if (centsAmount < minAmount) {
            val message = getString(R.string.wallet_topup_less_than_min_error)
            showErrorMessage(message)
            return
        } else if (centsAmount > maxAmount) {
            val message = getString(R.string.wallet_topup_more_than_max_error)
            showErrorMessage(message)
            return
        }
        // Later progress comes back through liveDataState into onStateChanged.
        viewModel.deposeMoney(centsAmount)
    }

    /*
        State changed
    */

    private fun onStateChanged(state: WalletViewModel.State) {
        // Normal and StripeUI both hide the loader, but Error leaves it as it was.
        when (state) {
            WalletViewModel.State.Loading -> showLoader()
            is WalletViewModel.State.Normal -> nonNullBinding.loader.root.visibility = View.GONE
            is WalletViewModel.State.Error -> showErrorMessage(state.error)
            is WalletViewModel.State.StripeUI -> presentPaymentSheet(state.deposit)
            WalletViewModel.State.Success -> {
                // needRecovery is checked first and wins when both flags are set. With neither
                // flag the screen simply pops once.
                if (args.needRecovery) {
                    findNavController().navigate(
                            WalletFragmentDirections.actionGlobalSplashLoadingFragment()
                    )
                } else if (args.needDoubleReturn) {
                    // Two pops remove this screen and the one beneath it.
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun renderBulletPoints(account: ProviderAccount) {
        // Cents become euros for display, so the default 50 becomes 0.50 and 1500 becomes 15.00.
        // The "%.2f€" format uses the default locale, so the decimal separator may be a comma.
        val minimumWallet: Float = (account.minimumWalletToStart ?: 50) / 100f
        val minimumInsuranceWallet: Float = (account.minimumWalletToSubscribe ?: 50) / 100f
        val textMinimumWallet = "%.2f€".format(minimumWallet)
        val textMinimumCaution = "%.2f€".format(minimumInsuranceWallet)
        nonNullBinding.walletBulletpoint1.text =
                "\u2022 " + getString(R.string.wallet_topup_bulletpoint_1)
        nonNullBinding.walletBulletpoint2.text =
                "\u2022 " + getString(R.string.wallet_topup_bulletpoint_2)
        nonNullBinding.walletBulletpoint3.text =
                "\u2022 " + getString(R.string.wallet_topup_bulletpoint_3, textMinimumWallet)
        nonNullBinding.walletBulletpoint4.text =
                "\u2022 " + getString(R.string.wallet_topup_bulletpoint_4, textMinimumCaution)
    }

    /*
        Loader
    */

    private fun showLoader() {
        nonNullBinding.loader.root.visibility = View.VISIBLE
    }

    /*
        Stripe SDK
    */

    private fun presentPaymentSheet(response: DepositResponse) {
        // The loader is hidden before the sheet opens so it does not sit behind the payment UI.
        nonNullBinding.loader.root.visibility = View.GONE
        val secret = response.secret
        val customerId = response.customerId
        val customerSecret = response.customerSecret

        // The customer id and secret from the deposit response let the sheet attach the payment to
        // that customer.
        val customerConfiguration = PaymentSheet.CustomerConfiguration(customerId, customerSecret)
        val sheetConfiguration = PaymentSheet.Configuration(
                getString(R.string.zoov_app_name),
                customerConfiguration
        )

        // The client secret identifies the payment intent to confirm, and the outcome is later
        // delivered to onPaymentSheetResult.
        paymentSheet.presentWithPaymentIntent(secret, sheetConfiguration)
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                // Only a completed sheet reaches the view model. Cancel and failure just show a
                // message and log, and the view model is not called.
                viewModel.onAuthenticatePaymentMethodResult()
                ZoovLog.PAYMENT.i("Payment sheet resultCompleted")
            }
            is PaymentSheetResult.Canceled -> {
                showErrorMessage(getString(R.string.error_payment_canceled))
                ZoovLog.PAYMENT.i("Payment sheet resultCanceled")
            }
            is PaymentSheetResult.Failed -> {
                showErrorMessage(getString(R.string.error_message_error_occurred))
                ZoovLog.PAYMENT.i("Payment sheet resultError: ${paymentSheetResult.error}")
            }
        }
    }
}
