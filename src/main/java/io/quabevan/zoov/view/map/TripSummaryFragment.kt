/*
 * Shows the summary of a just-ended trip, passed in as a navigation argument, with its price,
 * duration, distance and carbon figures and three rating buttons. onCreateView binds the
 * view-binding object to a subtree of the view built by the base class. onViewCreated then fills
 * those views, wires the buttons and asks the host's map manager to draw the trip. A rating click
 * logs an analytics event, sends the rating and opens the feedback screen. Payment results that
 * come back to the fragment are handed to Stripe, and the status it reports is shown as a message.
 */
package io.quabevan.zoov.view.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.StripeIntent

import io.quabevan.zoov.R
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.request.RateRequest
import io.quabevan.zoov.databinding.FragmentTripSummaryBinding
import io.quabevan.zoov.model.trip.Rate
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.extension.toLogs
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.reactivex.rxkotlin.subscribeBy

import zendesk.support.guide.ViewArticleActivity

class TripSummaryFragment : BaseBottomContentFragment<TripSummaryFragment.Listener>() {


    /**
     * The host must implement both base listener interfaces, because the map manager is reached
     * through it; every map call is skipped while listener is null.
     */
    interface Listener :
        BaseBottomFragment.BaseBottomFragmentListener,
        BaseBottomFragment.BaseMapManagerListener

    //region FIELDS

    private val args: TripSummaryFragmentArgs by navArgs()

    //region LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backButtonIsAllowed = false
        super.setContentView(R.layout.fragment_trip_summary)
    }

    private var _binding: FragmentTripSummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding covers only the tripSummary_layoutMain subtree inside the view the base
        // class returns, so that view must be non-null and contain this id.
        _binding = FragmentTripSummaryBinding.bind(view!!.findViewById<ConstraintLayout>(R.id.tripSummary_layoutMain))
        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not kept while the fragment instance itself
        // lives on.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Clears every map source listed in MapManager.SOURCE_SUMMARY, undoing the drawing that
        // onResume and onViewCreated request each time.
        listener?.mapManager?.emptySources(*MapManager.SOURCE_SUMMARY)
    }

    override fun onResume() {
        super.onResume()
        listener?.mapManager?.updateSummaryContent(args.endedTrip)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base drawer button becomes a close button that returns to the home screen through
        // the global action.
        this.view!!.findViewById<FloatingActionButton>(R.id.baseFabDrawer).setImageResource(R.drawable.ic_close_24dp)
        this.view!!.findViewById<FloatingActionButton>(R.id.baseFabDrawer).setOnClickListener {
            findNavController().navigateSafe(TripSummaryFragmentDirections.actionGlobalHomeFragment())
        }
        fabCompassVisibility = View.GONE
        fabLocationVisibility = View.GONE

        // Both binding steps rely on binding, which onCreateView has already set by this point.
        bindTripSummary()

        setupRatingButtons()

        listener?.mapManager?.updateSummaryContent(args.endedTrip)

        PaymentService.getCustomerInfo().subscribeBy(
            onError = {},
            onSuccess = {}
        )
    }
    //endregion

    //region BIND DATA

    fun onRateTopClick(view: View) {
        // The event suffix runs 3, 2 and 1 for the top, good and bad ratings.
        Analytics.logEvent(context, "click_trip_summary_rate_3")

        navigateToFeedback(Rate.TOP)
    }

    fun onRateGoodClick(view: View) {
        Analytics.logEvent(context, "click_trip_summary_rate_2")

        navigateToFeedback(Rate.GOOD)
    }

    fun onRateBadClick(view: View) {

        Analytics.logEvent(context, "click_trip_summary_rate_1")

        navigateToFeedback(Rate.BAD)
    }

    private fun navigateToFeedback(rate: Rate) {
        // The rating request is only subscribed, and navigation follows at once without waiting
        // for it to finish.
        submitRating(rate)
        val direction =
            TripSummaryFragmentDirections.actionTripFeedbackFragment(args.endedTrip, rate)
        findNavController().navigateSafe(direction)
    }

    private fun submitRating(rate: Rate) {
        val request = RateRequest(rate)
        TripService.rate(args.endedTrip.id, request).subscribeBy(
            onError = {},
            onComplete = {})
    }

    fun setupRatingButtons() {
        binding.imageButtonMinimumPrice.setOnClickListener {
            // Opens a help article in Zendesk's ViewArticleActivity with its contact-us button
            // hidden; this button is visible only beside the minimum-price text.
            ViewArticleActivity.builder(0L).withContactUsButtonVisible(false).show(it.context)
        }

        // The no, middle and yes buttons map to the bad, good and top ratings.
        binding.tripSummaryFragmentRatingNoButton.setOnClickListener { onRateBadClick(it) }
        binding.tripSummaryFragmentRatingMiddleButton.setOnClickListener { onRateGoodClick(it) }
        binding.tripSummaryFragmentRatingYesButton.setOnClickListener { onRateTopClick(it) }
    }

    @SuppressLint("CheckResult")
    private fun bindTripSummary() {
        with(args.endedTrip) {

            val totalPrice = pricing?.total
            binding.textViewPrice.text = totalPrice.prettyPrint()
            // A null pricing, total or amount counts as 0, so the minimum-price views show only
            // for an amount of exactly 50; 51 or a null amount hides them.
            val isMinimumPrice = (totalPrice?.amount ?: 0) == 50
            binding.textViewMinimumPrice.visibility = if (isMinimumPrice) View.VISIBLE else View.GONE
            binding.imageButtonMinimumPrice.visibility =
                if (isMinimumPrice) View.VISIBLE else View.GONE

            // A missing duration or distance is shown as 0.
            UnitSplittedUtils.fillDurationView(
                duration?.toLong() ?: 0,
                binding.textViewDuration
            )
            UnitSplittedUtils.fillDistanceView(
                distance ?: 0.0,
                binding.textViewDistance
            )

            val carbon = this.carbon ?: 0.0
            val carbonPrint = UnitSplittedUtils.getValuePrettyPrintFull(carbon)
            // The pretty-print result is a pair, joined here as first, a space, then second.
            binding.textViewCo2.text = carbonPrint.first + " " + carbonPrint.second

            binding.tripSummaryFragmentRatingNoButton.outlineProvider = ViewOutlineProvider.BACKGROUND

            // When skipPayment is true the price and both minimum-price views are hidden, otherwise
            // the minimum-price views keep the minimum-price check above.
            binding.textViewMinimumPrice.visibility =
                if (RemoteConfigHelper.configuration?.skipPayment != true && isMinimumPrice) View.VISIBLE else View.GONE
            binding.imageButtonMinimumPrice.visibility =
                if (RemoteConfigHelper.configuration?.skipPayment != true && isMinimumPrice) View.VISIBLE else View.GONE
            // A null remote configuration counts as skipPayment not set, so the price stays
            // visible.
            binding.textViewPrice.visibility =
                if (RemoteConfigHelper.configuration?.skipPayment != true) View.VISIBLE else View.GONE

        }
    }
    //endregion

    //region PAYMENT

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Logs the request code, whether the result was OK, and the extras before Stripe inspects
        // them.
        ZoovLog.PAYMENT.i(
            "Payment verification onActivityResult: $requestCode ; RESULT: ${resultCode == Activity.RESULT_OK} ; ${
                data?.extras.toLogs()
            }"
        )

        // Let Stripe handle the payment result
        if (!getStripe(this).onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val paymentIntent = result.intent
                    val status = paymentIntent.status

                    ZoovLog.PAYMENT.i("Payment result: $status")

                    // Processing counts as success alongside Succeeded. Every other status gets
                    // the canceled-payment error.
                    if (status == StripeIntent.Status.Succeeded || status == StripeIntent.Status.Processing) {
                        // Payment succeeded or is processing
                        showSuccessMessage(getString(R.string.payment_message_success))
                    } else {
                        // Payment failed
                        showErrorMessage(getString(R.string.error_payment_canceled))
                    }
                }

                override fun onError(e: Exception) {
                    // Payment request failed
                    ZoovLog.PAYMENT.e(e, "Payment result: ERROR")

                    // A failed result request shows the method-action-canceled message rather than
                    // the status-based one.
                    showErrorMessage(getString(R.string.payment_message_method_action_canceled))
                }
            })) {
            // Reached when onPaymentResult returns false, meaning Stripe did not treat this
            // request code as a payment result; no message is shown.
            ZoovLog.PAYMENT.e("Payment result: ERROR NOT HANDLED BY STRIPE")
        }
    }

    //endregion
}
