/*
 * Shows a booked trip: the departure and arrival addresses, the pickup label and a countdown to
 * the booking's expiry, with buttons to scan, open a menu or cancel. The booking and estimation
 * come from the navigation arguments. onViewCreated fills the card and wires the buttons, onResume
 * starts the countdown from booking.expiresAt, and onPause stops it. The countdown ending, an
 * already past expiry and a successful cancellation each navigate to home. Cancelling goes from a
 * confirm modal to a loading dialog that the user can't dismiss, then to TripService.cancel.
 */
package io.quabevan.zoov.view.map.booked

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.fillLayoutAddressOld
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.ui.ModalError
import io.quabevan.zoov.view.BaseBottomContentFragment
import io.quabevan.zoov.view.BaseBottomFragment
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale
import splitties.init.appCtx

class BookedFragment : BaseBottomContentFragment<BookedFragment.Listener>() {
    interface Listener : BaseBottomFragment.BaseBottomFragmentListener

    /**
     * Supplies booking (id, pickup, expiresAt), estimation (departure, arrival) and
     * departureUseCurrentLocation.
     */
    private val navArgs: BookedFragmentArgs by navArgs()
    /**
     * Set in setCountdownTimer on each resume and cancelled and nulled on pause, so a paused
     * screen has no ticking timer.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Holds the latest overflow sheet so a menu choice or expiry can dismiss it; each overflow
     * click replaces it with a new dialog.
     */
    private var bottomSheetDialog: Dialog? = null

    fun onScanClick(v: View) {
        Analytics.logEvent(context, "click_trip_booked_scan")
        // Passes the same booking on to the scan screen.
        findNavController().navigateSafe(BookedFragmentDirections.actionBookedScanFragment(navArgs.booking))
    }

    private fun onOverflowClick(v: View) {
        this.bottomSheetDialog = BottomSheetDialog(
            this.requireContext(),
            R.style.AppTheme_CustomBottomSheetDialogTheme
        )

        // Inflated without a parent; setContentView below attaches it to the dialog.
        val sheetView: View = this.layoutInflater.inflate(R.layout.modal_booking_menu, null)

        val navigationView: NavigationView = sheetView.findViewById(R.id.modal_booking_navigationView)
        navigationView.setNavigationItemSelectedListener {
            onMenuItemSelected(it)
        }

        this.bottomSheetDialog?.setContentView(sheetView)
        this.bottomSheetDialog?.show()
    }

    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Dismisses the sheet for every item, even ones with no action, and returning true marks
        // the item as handled.
        this.bottomSheetDialog?.dismiss()

        when(menuItem.itemId) {
            R.id.menu_booking_cancel -> {
                Analytics.logEvent(context, "click_trip_booked_cancel")
                showCancelDialog()
            }

            else -> {}
        }

        return true
    }

    private fun onCloseClick(v: View) {
        showCancelDialog()
    }

    private fun setupButtons() {
        this.requireView().findViewById<MaterialButton>(R.id.booked_buttonScan).setOnClickListener { this.onScanClick(it) }
        this.requireView().findViewById<ImageButton>(R.id.booked_imageButtonOverflow).setOnClickListener { this.onOverflowClick(it) }
        this.requireView().findViewById<FloatingActionButton>(R.id.booked_fabClose).setOnClickListener { this.onCloseClick(it) }
    }


    /**
     * A null expiry starts no timer and never triggers expiry. For example, an expiry 90,500 ms
     * away shows 90 seconds, that is "01:30", then ticks every 1000 ms until onFinish.
     */
    private fun setCountdownTimer(date: Date?) {
        if (date == null) {
            return
        }

        // If the date is already past, no timer is built and the booking expires at once.
        if (!StringUtils.isPastDate(date)) {
            val timeoutMilliseconds = date.time - Date().time

            // Integer division drops the sub-second rest, so the text is set in whole seconds
            // before the timer starts.
            this.updateCountdownText(timeoutMilliseconds / 1000)

            countdownTimer = object : CountDownTimer(timeoutMilliseconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    updateCountdownText(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    // Runs once the full remaining time has elapsed, unless onPause cancelled the
                    // timer first.
                    onBookingExpired()
                }
            }.start()
        } else {
            onBookingExpired()
        }
    }

    private fun showCancelDialog() {
        val modal = ModalError(this.requireContext(), this.layoutInflater)

        modal.apply {
            setIcon(R.mipmap.icon_question)
            setTitle("Annuler la r\u00e9servation")
            // The "No" choice only logs an event and sends no request.
            setRedButton("Non") {
                Analytics.logEvent(this@BookedFragment.context, "click_trip_booked_cancel_confirm_false")
            }
            setGreenButton("Oui") {
                Analytics.logEvent(this@BookedFragment.context, "click_trip_booked_cancel_confirm_true")
                // The loading dialog is shown before the request and setCancelable(false) stops
                // the user from dismissing it while cancel runs.
                val builder: AlertDialog.Builder = AlertDialog.Builder(this@BookedFragment.requireContext())
                builder.setMessage("Loading ...")
                builder.setCancelable(false)
                val dialog = builder.show()
                // Both outcomes dismiss the loading dialog and call dismiss on the receiver in
                // scope. On error, UnknownHostException and SocketTimeoutException are IOException
                // subtypes, so all three give the no-internet text, service errors get a
                // code-based message and anything else a generic one. On completion a success
                // message is shown and the app navigates home.
                TripService.cancel(this@BookedFragment.navArgs.booking.id)
                    .subscribeBy(
                        onError = { e ->
                            Analytics.logEvent(appCtx, "trip_cancel_fail")
                            val message = when (e) {
                                is ServiceError.TripServiceError -> ErrorCode.getUserMessage(appCtx, e, 0)
                                is UnknownHostException,
                                is IOException,
                                is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                                else -> appCtx.getString(R.string.error_message_error_occurred)
                            }
                            showErrorMessage(message)
                            this.dismiss()
                            dialog.dismiss()
                        },
                        onComplete = {
                            Analytics.logEvent(appCtx, "trip_cancel_success")
                            this.dismiss()
                            dialog.dismiss()
                            showSuccessMessage("Votre r\u00e9servation a bien \u00e9t\u00e9 annul\u00e9e")
                            findNavController().navigate(
                                BookedFragmentDirections.actionGlobalHomeFragment()
                            )
                        }
                    )
            }
        }

        modal.show()
    }

    /**
     * Callers pass whole seconds. For example, 125 gives seconds = 5 and minutes = (125 − 5) / 60
     * = 2, shown as "02:05"; minutes are not capped, so 3725 shows "62:05".
     */
    private fun updateCountdownText(millisUntilFinished: Long) {
        val numberOfSecondsInAMinute: Long = 60
        val seconds = millisUntilFinished % numberOfSecondsInAMinute
        val minutes = (millisUntilFinished - seconds) / numberOfSecondsInAMinute

        this.requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleTimeout).text = String.format("%02d:%02d", minutes, seconds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the base class's backButtonIsAllowed flag to false for this screen before the
        // layout is set.
        backButtonIsAllowed = false
        this.setContentView(R.layout.fragment_booked)
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks and any onBookingExpired call while paused; onResume recomputes the time
        // left from expiresAt, so the countdown stays tied to the real expiry.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume builds a new timer from the booking's expiry time.
        this.setCountdownTimer(navArgs.booking.expiresAt)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reaches the start and end address blocks through the booked_include layout and sets
        // their overline captions.
        this.requireView().findViewById<View>(R.id.booked_include).findViewById<View>(R.id.map_card_includeStart).findViewById<TextView>(R.id.layoutAddress_textViewOverline).text = this.requireContext().getString(R.string.booked_departure_overline)
        this.requireView().findViewById<View>(R.id.booked_include).findViewById<View>(R.id.map_card_includeEnd).findViewById<TextView>(R.id.layoutAddress_textViewOverline).text = this.requireContext().getString(R.string.booked_destination_overline)
        // These two lines hide the footer and show the swap button, but the lookups further down
        // hide the swap button and show the footer again, so the card ends with the footer shown
        // and no swap button.
        this.requireView().findViewById<View>(R.id.booked_include).findViewById<ConstraintLayout>(R.id.map_card_layoutFooterSimple).visibility = View.GONE
        this.requireView().findViewById<View>(R.id.booked_include).findViewById<ImageButton>(R.id.map_card_imageButtonSwap).visibility = View.VISIBLE

        // A departure with a primary address is filled directly. With none, but
        // departureUseCurrentLocation set, it shows the "my location" label and looks up a
        // reverse-geocoded address asynchronously. Otherwise the start block is left as inflated.
        navArgs.estimation.departure.let {
            if (it.addressPrimary != null) {
                it.fillLayoutAddressOld(this.requireView().findViewById(R.id.map_card_includeStart))
            } else if (navArgs.departureUseCurrentLocation) {
                lifecycleScope.launch {
                    this@BookedFragment.requireView().findViewById<View>(R.id.map_card_includeStart).findViewById<TextView>(R.id.textViewAddressPrimary).text = getString(R.string.booked_my_location)
                    this@BookedFragment.requireView().findViewById<View>(R.id.map_card_includeStart).findViewById<TextView>(R.id.textViewAddressSecondary).text =
                        Geocoder.getAddressPrimary(this@BookedFragment.requireContext(), this@BookedFragment.navArgs.estimation.departure.location) ?: ""
                }
            }
        }

        // The arrival is always filled, with no current-location fallback.
        navArgs.estimation.arrival.fillLayoutAddressOld(this.requireView().findViewById(R.id.map_card_includeEnd))

        this.requireView().findViewById<ImageButton>(R.id.map_card_imageButtonSwap).visibility = View.GONE

        this.requireView().findViewById<ConstraintLayout>(R.id.map_card_layoutFooterSimple).visibility = View.VISIBLE
        this.requireView().findViewById<Chip>(R.id.map_card_textViewFooterSimpleChip).text = getString(R.string.booked_label_trip_is_booked).uppercase(Locale.getDefault())
        this.requireView().findViewById<Chip>(R.id.map_card_textViewFooterSimpleChip).setChipBackgroundColorResource(R.color.colorChipBooking)
        this.requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleBikeId).visibility = View.VISIBLE

        // Throws if the booking has no pickup. A STACK pickup shows a type label with no icon; any
        // other type shows the pickup id with the rider icon at the start.
        when (navArgs.booking.pickup!!.productType) {
            Pickup.ProductType.STACK -> {
                this.requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleBikeId).text = this.getString(R.string.booked_type_stack)
                this.requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleBikeId).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            else -> {
                this.requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleBikeId).text = navArgs.booking.pickup!!.id
                this.requireView().findViewById<TextView>(R.id.map_card_textViewFooterSimpleBikeId).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rider,0, 0, 0)
            }
        }

        setupButtons()
    }

    /**
     * Reached from the timer finishing or from an expiry already in the past. It also closes an
     * open overflow sheet before leaving for home.
     */
    private fun onBookingExpired() {
        this.showErrorMessage(getString(R.string.booked_booking_expired))
        bottomSheetDialog?.dismiss()

        findNavController().navigate(
            BookedFragmentDirections.actionGlobalHomeFragment()
        )
    }
}
