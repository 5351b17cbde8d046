/*
 * Shows a trip estimate inside a bottom-sheet card: departure and destination address rows,
 * cycling distance and duration, a four-row timeline (departure, pickup, deposit, arrival) and a
 * list of pricing lines. The host sets the addresses and click listeners, then calls showEstimate,
 * which unlocks the sheet, works out the departure and arrival times and decides whether each
 * walking leg is shown. showEstimate then calls the four bind*Timeline methods on the shared
 * timeline binding and fills the pricing adapter. The binding is inflated into the parent
 * FrameLayoutBottomSheet rather than into this view, and the sheet behaviour comes from that same
 * parent.
 */
package io.quabevan.zoov.view.map.estimate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.databinding.LayoutEstimateTimelineBinding
import io.quabevan.zoov.databinding.ViewEstimateExpandableBinding
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.UnitSplittedUtils
import io.quabevan.zoov.utils.extension.fillLayoutAddress
import io.quabevan.zoov.utils.extension.visibleText
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.view._recycler_adapter.pricing.BasePricingItem
import io.quabevan.zoov.view._recycler_adapter.pricing.PricingRecyclerAdapter
import io.quabevan.zoov.view_widget.FrameLayoutBottomSheet
import io.quabevan.zoov.view_widget.LockableBottomSheetBehavior

import java.util.Calendar
import java.util.Date

import splitties.init.appCtx

import zendesk.support.guide.ViewArticleActivity

class EstimateExpandableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {

    /**
     * Inflates with attachToParent true into parentLayout, not into this FrameLayout, so the
     * layout's views are siblings of this view. The first read of binding therefore needs this
     * view to already have a FrameLayoutBottomSheet parent, or the cast in parentLayout fails.
     */
    private val bindingLazy: Lazy<ViewEstimateExpandableBinding> = lazy {
        ViewEstimateExpandableBinding.inflate(LayoutInflater.from(context), parentLayout, true)
    }

    val binding: ViewEstimateExpandableBinding by bindingLazy

    fun bindArrivalTimeline(
        binding: LayoutEstimateTimelineBinding, estimate: Estimate,
        timeText: String, showWalking: Boolean,
    ) {
        // Every row view starts GONE so that binding a new estimate leaves nothing visible from an
        // earlier one. Only the walking case below turns views back on.
        binding.arrivalTextViewTime.visibility = View.GONE
        binding.arrivalTextViewName.visibility = View.GONE
        binding.arrivalTextViewExtra.visibility = View.GONE
        binding.arrivalImageViewIcon.visibility = View.GONE
        binding.textViewWalkingEnd.visibility = View.GONE
        binding.viewLineWalkingEnd.visibility = View.GONE

        if (!showWalking) return

        binding.arrivalImageViewIcon.visibility = View.VISIBLE
        binding.textViewWalkingEnd.visibility = View.VISIBLE
        binding.viewLineWalkingEnd.visibility = View.VISIBLE

        binding.arrivalTextViewTime.visibleText = timeText
        binding.arrivalTextViewName.visibleText = estimate.arrival.addressPrimary

        // When walking2 is absent, textViewWalkingEnd is made visible but gets no duration text
        // here.
        estimate.route.walking2?.let { walking ->
            UnitSplittedUtils.fillDurationView(walking.duration.toLong(), binding.textViewWalkingEnd)
        }
    }

    fun bindDepartureTimeline(
        binding: LayoutEstimateTimelineBinding, estimate: Estimate,
        timeText: String, showWalking: Boolean,
    ) {
        // Resets the departure row in the same way as bindArrivalTimeline, including the lottie
        // view, which only the zero-walk branch below turns back on.
        binding.departureTextViewTime.visibility = View.GONE
        binding.departureTextViewName.visibility = View.GONE
        binding.departureTextViewExtra.visibility = View.GONE
        binding.departureImageViewIcon.visibility = View.GONE
        binding.lottieWalkingStart.visibility = View.GONE
        binding.textViewWalkingStart.visibility = View.GONE
        binding.viewLineWalkingStart.visibility = View.GONE

        if (!showWalking) return

        binding.departureImageViewIcon.visibility = View.VISIBLE
        binding.textViewWalkingStart.visibility = View.VISIBLE
        binding.viewLineWalkingStart.visibility = View.VISIBLE

        binding.departureTextViewTime.visibleText = timeText
        binding.departureTextViewName.visibleText = estimate.departure.addressPrimary

        // Yields 0 when walking1 is missing or its duration is 0. showEstimate only passes
        // showWalking true when walking1 exists, so in practice this branch separates a real walk
        // from a zero-second one.
        val walkingTime = estimate.route.walking1?.duration?.toLong() ?: 0L
        if (walkingTime > 0) {
            // The walking icon is put back here because the else branch below strips the compound
            // drawables. A later bind with a real walk after a zero-second one would otherwise
            // show no icon.
            binding.textViewWalkingStart.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_walking_20dp, 0, 0, 0
            )
            UnitSplittedUtils.fillDurationView(walkingTime, binding.textViewWalkingStart)
        } else {
            // For a zero-second walk, the text and icon are cleared and the lottie animation is
            // shown in their place.
            binding.textViewWalkingStart.text = null
            binding.textViewWalkingStart.setCompoundDrawables(null, null, null, null)
            binding.lottieWalkingStart.visibility = View.VISIBLE
        }
    }

    /**
     * Removes everything tied to the departure (swap button, start card, dash, start icon,
     * separator) and the destination arrow, leaving only the destination card. onAttachedToWindow
     * makes that arrow visible again.
     */
    fun hideDeparture() {
        with(binding.includeAddress) {
            mapCardFabSwap.visibility = View.GONE
            mapCardIncludeStart.root.visibility = View.GONE
            mapCardViewDashBetweenIcon.visibility = View.GONE
            mapCardImageViewIconStart.visibility = View.GONE
            mapCardViewSeparatorAddress.visibility = View.GONE
            mapCardIncludeEnd.imageViewArrow.visibility = View.GONE
        }
    }

    fun hideView() {
        binding.root.visibility = View.GONE
    }

    /**
     * The deposit row uses the Pickup enums for its product and entity type. showWalking here is
     * showDeliveryWalking, meaning the rider walks on from where the bike is left.
     */
    fun bindDepositTimeline(
        context: Context,
        binding: LayoutEstimateTimelineBinding,
        estimate: Estimate,
        timeText: String,
        showWalking: Boolean,
    ) {
        binding.depositTextViewTime.visibility = View.GONE
        binding.depositTextViewName.visibility = View.GONE
        binding.depositTextViewExtra.visibility = View.GONE

        when (estimate.deposit.productType) {
            Pickup.ProductType.BIKE, Pickup.ProductType.FREE -> {
                binding.depositImageViewIcon.setImageResource(R.drawable.ic_map_bike)

                // With a walk after the deposit, only the free-floating title is shown, and the
                // arrival time and address go to the arrival row instead. Without one, this row
                // carries the arrival time, the destination address and the extra hint.
                if (showWalking) {
                    binding.depositTextViewName.visibleText = (
                        context.getString(R.string.estimate_timeline_deposite_title_free_floating)
                    )
                } else {
                    binding.depositTextViewTime.visibleText = timeText
                    binding.depositTextViewName.visibleText = estimate.arrival.addressPrimary
                    binding.depositTextViewExtra.visibleText = (
                        context.getString(R.string.estimate_timeline_deposit_extra_free_floating)
                    )
                }

                // The listener is set even when the extra text was not filled in the walking case
                // above.
                binding.depositTextViewExtra.setOnClickListener { view: View ->
                    showFreeFloatingDepositInfo(context, view)
                }
            }
            // LEGACY stations get the stack icon and a formatted title. VIRTUAL ones get the
            // parking icon and the virtual-station string joined by a space to the label. A null
            // label becomes an empty string in both cases.
            Pickup.ProductType.STACK -> {
                when (estimate.deposit.entityType) {
                    Pickup.EntityType.LEGACY -> binding.depositImageViewIcon.setImageResource(R.drawable.ic_map_stack)
                    Pickup.EntityType.VIRTUAL -> binding.depositImageViewIcon.setImageResource(R.drawable.ic_map_parking)
                }
                if (estimate.deposit.entityType == Pickup.EntityType.LEGACY) {
                    binding.depositTextViewName.visibleText = (
                        context.getString(
                            R.string.estimate_timeline_title_stack,
                            estimate.deposit.label ?: ""
                        )
                    )
                } else {
                    binding.depositTextViewName.visibleText = (
                        context.getString(R.string.estimate_timeline_deposit_extra_virtual_station) + " " +
                                (estimate.deposit.label ?: "")
                    )
                }
                binding.depositTextViewExtra.visibleText = (
                    when (estimate.deposit.entityType) {
                        Pickup.EntityType.LEGACY -> context.getString(R.string.estimate_timeline_deposit_extra_stack)
                        Pickup.EntityType.VIRTUAL -> context.getString(R.string.estimate_timeline_deposit_extra_virtual_station)
                    }
                )

                // Passes the estimate itself, so the dialog picks its message from this estimate's
                // deposit entity type.
                binding.depositTextViewExtra.setOnClickListener { view: View ->
                    showStackDepositInfo(context, estimate, view)
                }
            }
        }
    }

    fun bindPickupTimeline(
        context: Context, binding: LayoutEstimateTimelineBinding, estimate: Estimate,
        timeText: String, showWalking: Boolean,
    ) {
        binding.pickupTextViewTime.visibility = View.GONE
        binding.pickupTextViewName.visibility = View.GONE
        binding.pickupTextViewExtra.visibility = View.GONE

        // Mirrors bindDepositTimeline, but for the pickup point and with the branches in the
        // opposite order.
        when (estimate.pickup.productType) {
            Pickup.ProductType.STACK -> {
                when (estimate.pickup.entityType) {
                    Pickup.EntityType.LEGACY -> binding.pickupImageViewIcon.setImageResource(R.drawable.ic_map_stack)
                    Pickup.EntityType.VIRTUAL -> binding.pickupImageViewIcon.setImageResource(R.drawable.ic_map_parking)
                }
                if (estimate.pickup.entityType == Pickup.EntityType.LEGACY) {
                    binding.pickupTextViewName.visibleText = (
                        context.getString(
                            R.string.estimate_timeline_title_stack,
                            estimate.pickup.label ?: ""
                        )
                    )
                } else {
                    binding.pickupTextViewName.visibleText = (
                        context.getString(R.string.estimate_timeline_deposit_extra_virtual_station) + " " +
                                (estimate.pickup.label ?: "")
                    )
                }
                // The plural form is chosen with numberOfBikes, or 0 when info or the count is
                // missing. The shown value falls back to "--" in that case. For example, a null
                // count picks the zero form and displays "--".
                binding.pickupTextViewExtra.visibleText = (
                    context.resources.getQuantityString(
                        R.plurals.estimate_timeline_pickup_extra_bikes_available,
                        estimate.pickup.info?.numberOfBikes ?: 0,
                        estimate.pickup.info?.numberOfBikes ?: "--"
                    )
                )
            }
            Pickup.ProductType.BIKE, Pickup.ProductType.FREE -> {
                binding.pickupImageViewIcon.setImageResource(R.drawable.ic_map_bike)
                // Without a walk to the bike, the pickup is at the departure, so the departure
                // address is used as the name.
                binding.pickupTextViewName.visibleText = (
                    if (showWalking) {
                        context.getString(R.string.estimate_timeline_pickup_title_free_floating)
                    } else {
                        estimate.departure.addressPrimary
                    }
                )
                binding.pickupTextViewExtra.visibleText = (
                    context.getString(
                        R.string.estimate_timeline_pickup_extra_bike_number,
                        estimate.pickup.id,
                    )
                )
            }
        }

        // With a walk to the bike, the departure row already shows the time, so the pickup row
        // only shows it when there is no walk.
        if (!showWalking) {
            binding.pickupTextViewTime.visibleText = timeText
        }

        // Cycling
        val cycling = estimate.route.cycling1.duration
        // Filled for every product type, since cycling1 is always read without a null check.
        UnitSplittedUtils.fillDurationView(cycling.toLong(), binding.textViewCycling)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keeps the details button arrow in step with the sheet: an up arrow while collapsed and a
        // down arrow in every other state, including dragging and settling.
        parentLayout.setBottomSheetListener(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding.buttonDetails.icon = when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_baseline_keyboard_arrow_up_24
                    )
                    else -> AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_baseline_keyboard_arrow_down_24
                    )
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Starts with the up arrow to match the collapsed state that showEstimate sets.
        binding.buttonDetails.icon =
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_up_24)

        val layoutPricing = binding.layoutPricing
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        layoutPricing.recyclerViewPricingItems.layoutManager = linearLayoutManager
        val dividerItemDecoration =
            DividerItemDecoration(context, linearLayoutManager.orientation).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.item_recycler_view_divider_pricing
                    )!!
                )
            }
        layoutPricing.recyclerViewPricingItems.addItemDecoration(dividerItemDecoration)
        // Stops the pricing list from taking part in nested scrolling, so scroll gestures are
        // handled by the enclosing scroll panel and sheet.
        layoutPricing.recyclerViewPricingItems.isNestedScrollingEnabled = false

        binding.buttonDetails.setOnClickListener(::toggleBottomSheet)

        // A missing remote configuration is treated like skipPayment false, so the pricing block
        // stays visible.
        binding.layoutPricing.root.visibility = when (RemoteConfigHelper.configuration?.skipPayment) {
            true -> View.GONE
            false -> View.VISIBLE
            null -> View.VISIBLE
        }
        binding.layoutPricing.imageButtonMinimumPrice.setOnClickListener(::openPricingArticle)

        with(binding.includeAddress) {
            mapCardIncludeStart.textViewOverline.setText(R.string.estimate_address_departure_hint)
            mapCardIncludeEnd.textViewOverline.setText(R.string.estimate_address_destination_hint)

            // Both arrows are set visible on each attach, which undoes the end arrow that
            // hideDeparture hid.
            mapCardIncludeStart.imageViewArrow.visibility = View.VISIBLE
            mapCardIncludeEnd.imageViewArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Computed on each access. A missing parent, or one of another type, throws here.
     */
    val parentLayout: FrameLayoutBottomSheet
        get() = parent as FrameLayoutBottomSheet

    fun setOnAddressEndClickListener(onClickListener: OnClickListener) {
        binding.includeAddress.mapCardIncludeEnd.root.setOnClickListener(onClickListener)
    }

    fun setOnAddressStartClickListener(onClickListener: OnClickListener) {
        binding.includeAddress.mapCardIncludeStart.root.setOnClickListener(onClickListener)
    }

    fun setOnAddressSwapClickListener(onClickListener: OnClickListener) {
        binding.includeAddress.mapCardFabSwap.setOnClickListener(onClickListener)
    }

    /**
     * When pickup on the map is allowed, the start card shows the fixed "my location" text, with
     * the start place's full address underneath (null if there is no place). Otherwise both cards
     * are filled from the places, which may be null.
     */
    fun setViewAddress(placeStart: Place?, placeEnd: Place?, mapPickupAllowed: Boolean) {
        if (mapPickupAllowed) {
            with(binding.includeAddress.mapCardIncludeStart) {
                textViewAddressPrimary.setText(R.string.estimation_my_location)
                textViewAddressSecondary.text = placeStart?.addressFull
            }
        } else {
            placeStart.fillLayoutAddress(binding.includeAddress.mapCardIncludeStart)
        }
        placeEnd.fillLayoutAddress(binding.includeAddress.mapCardIncludeEnd)
    }

    fun setViewDestination(place: Place?) {
        place.fillLayoutAddress(binding.includeAddress.mapCardIncludeEnd)
    }

    fun showEstimate(estimateResponse: EstimateResponse) {
        val estimate = estimateResponse.estimate

        // Unlock the card from state COLLAPSED
        val bottomSheetBehavior = BottomSheetBehavior.from(parentLayout) as LockableBottomSheetBehavior
        bottomSheetBehavior.allowUserDragging = true

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Clears any touch listener set earlier on the scroll panel, so touches reach it normally
        // once an estimate is shown.
        binding.scrollViewDoublePanel.setOnTouchListener(null)

        // Cycling
        UnitSplittedUtils.fillDistanceView(
            value = estimate.route.cycling1.distance,
            textView = binding.textViewCyclingDistance
        )
        UnitSplittedUtils.fillDurationView(
            seconds = estimate.route.cycling1.duration.toLong(),
            textView = binding.textViewCyclingDuration,
        )

        val locatingWalking = estimate.route.walking1 // walking to the bike
        val deliveryWalking = estimate.route.walking2 // walking to the destination

        val showLocatingWalking = locatingWalking != null
        // The walk to the destination only counts when its distance is at least 20.0. A shorter or
        // missing walk2 makes the deposit row show the arrival details itself, as
        // bindDepositTimeline does.
        val showDeliveryWalking = (deliveryWalking?.distance ?: 0.0) >= 20.0

        // Timeline Time
        val departureTimeText = context.getString(
            R.string.estimate_timeline_departure_time,
            StringUtils.getFormatTimePretty(appCtx, Date()),
        )
        // Arrival is now plus every leg's duration in seconds. For example, a 300 s walk, a 900 s
        // ride and a 120 s walk put arrival 1320 s, or 22 minutes, after the current time.
        val c2 = Calendar.getInstance()
        estimate.route.walking1?.let { c2.add(Calendar.SECOND, it.duration.toInt()) }
        c2.add(Calendar.SECOND, estimate.route.cycling1.duration.toInt())
        estimate.route.walking2?.let { c2.add(Calendar.SECOND, it.duration.toInt()) }
        val arrivalTimeText = context.getString(
            R.string.estimate_timeline_arrival_time,
            StringUtils.getFormatTimePretty(appCtx, c2.time),
        )

        // Timeline
        binding.layoutTimeline.apply {
            // Each bind method resets only its own row, so the order matters only in that
            // departure and pickup share departureTimeText while deposit and arrival share
            // arrivalTimeText.
            bindDepartureTimeline(this, estimate, departureTimeText, showLocatingWalking)
            bindPickupTimeline(context, this, estimate, departureTimeText, showLocatingWalking)
            bindDepositTimeline(context, this, estimate, arrivalTimeText, showDeliveryWalking)
            bindArrivalTimeline(this, estimate, arrivalTimeText, showDeliveryWalking)
        }
        // PriceDetails
        val pricingData = mutableListOf<Any?>()
        // Builds rules first, then a null separator only when both rules and discounts are
        // non-empty, then the discounts. For example, 2 rules and 1 discount give [r1, r2, null,
        // d1], while no rules and 1 discount give [d1].
        estimate.pricing.pricing?.rules?.let { pricingData.addAll(it) }
        if (pricingData.isNotEmpty()) {
            estimate.pricing.discounts?.takeIf {
                it.isNotEmpty()
            }?.let {
                // A null entry separates the pricing rules from the discounts
                pricingData.add(null)
            }
        }
        estimate.pricing.discounts?.let { pricingData.addAll(it) }

        binding.layoutPricing.apply {
            recyclerViewPricingItems.adapter = PricingRecyclerAdapter(pricingData as List<BasePricingItem>)
            // Repeats the visibility rule from onAttachedToWindow, where only skipPayment true
            // hides the pricing block.
            root.visibility = when (RemoteConfigHelper.configuration?.skipPayment) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    fun showView() {
        binding.root.visibility = View.VISIBLE
    }

    private fun showFreeFloatingDepositInfo(context: Context, view: View) {
        AlertDialog.Builder(context).apply {
            setMessage(R.string.estimate_timeline_deposit_explanation_free_floating)
            setPositiveButton(android.R.string.ok, null)
        }.show()
    }

    /**
     * The message follows the deposit entity type: the stack explanation for LEGACY and the
     * virtual-station explanation for VIRTUAL.
     */
    private fun showStackDepositInfo(context: Context, estimate: Estimate, view: View) {
        AlertDialog.Builder(context).apply {
            when (estimate.deposit.entityType) {
                Pickup.EntityType.LEGACY -> setMessage(R.string.estimate_timeline_deposit_explanation_stack)
                Pickup.EntityType.VIRTUAL -> setMessage(R.string.estimate_timeline_deposit_explanation_virtual_station)
            }
            setPositiveButton(android.R.string.ok, null)
        }.show()
    }

    /**
     * Any state other than expanded, including collapsed, dragging or settling, expands the sheet.
     * From expanded, the panel first scrolls back to the top and the sheet then collapses.
     */
    private fun toggleBottomSheet(view: View) {
        val bottomSheetBehavior = BottomSheetBehavior.from(parentLayout)
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            binding.scrollViewDoublePanel.smoothScrollTo(0, 0)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun openPricingArticle(view: View) {
        ViewArticleActivity.builder(0L)
            .withContactUsButtonVisible(false)
            .show(view.context)
    }
}
