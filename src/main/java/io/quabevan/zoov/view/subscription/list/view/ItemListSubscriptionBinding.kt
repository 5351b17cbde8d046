/*
 * Fills one subscription card layout from a Pricing model: price and unit, name and summary,
 * action buttons, status badge, warning banner, border, area list, reset date, color scheme and
 * the rule list. itemListSubscriptionBinding works through these sections in order, and later
 * sections can overwrite what earlier ones set. Many views are first reset to a default (hidden,
 * or primary badge colors) and then overridden case by case. getIntervalWithValue supplies the
 * localized unit words, and getTextViews gathers the text views that the highlight scheme
 * recolors.
 */
package io.quabevan.zoov.view.subscription.list.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutSubscriptionBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.prettyPrint
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.context
import io.quabevan.zoov.view.subscription.list.rules.RuleAdapter

/**
 * Maps the plan's interval string to a plural resource whose form follows intervalCount, so
 * ("month", 1) gives the singular form. A null or unknown interval gives "", and callers test for
 * that before using it.
 */
fun getIntervalWithValue(context: Context, interval: String?, intervalCount: Int): String {
  return when (interval) {
    "day" -> context.resources.getQuantityString(R.plurals.day, intervalCount)
    "week" -> context.resources.getQuantityString(R.plurals.week, intervalCount)
    "month" -> context.resources.getQuantityString(R.plurals.month, intervalCount)
    "year" -> context.resources.getQuantityString(R.plurals.year, intervalCount)
    else -> ""
  }
}

/**
 * Walks the view tree depth-first and flattens each ViewGroup's children in order. Any TextView
 * subclass counts, buttons included, and every other leaf adds nothing.
 */
fun View.getTextViews(): List<TextView> {
  return when (this) {
    is ViewGroup -> {
      this
        .children
        .toList()
        .flatMap(View::getTextViews)
    }

    is TextView -> {
      listOf(this)
    }

    else -> emptyList()
  }
}

/**
 * In settingsMode both buttons are hidden and the border section is skipped.
 */
fun itemListSubscriptionBinding(pricing: Pricing, itemBinding: LayoutSubscriptionBinding, settingsMode: Boolean) {

  // Hidden by default, because only a plan with a second tier turns it back on.
  itemBinding.subscriptionPriceDescription.isVisible = false

  when {
    pricing.type == Pricing.Kind.DEFAULT -> {
      // From the rules of type 1 that have a duration, picks the one with the largest beginning,
      // with a null beginning treated as 0. Its price becomes the headline.
      val rule = pricing.rules
        ?.filter { it.type == 1 && it.duration != null }
        ?.maxByOrNull { it.beginning ?: 0 }

      itemBinding.subscriptionPriceValue.isVisible = true
      itemBinding.subscriptionPriceUnit.isVisible = true
      itemBinding.subscriptionPriceValue.text = rule?.price.prettyPrint()

      // A null or 0 duration leaves the unit text as it was. A duration of 1 passes "" so no count
      // is shown, and 15 passes "15".
      rule?.duration
        ?.takeIf { it != 0 }
        ?.let {
          if (it == 1) ""
          else it.toString()
        }
        ?.let {
          itemBinding.subscriptionPriceUnit.text =
            itemBinding.context.getString(R.string.estimate_pricing_per_minute, "", it)
        }
    }

    else -> {
      // Headline price comes from the first tier, and the unit uses the singular interval with a
      // "/ " prefix when the interval is known.
      val pricingTier = pricing.plan?.tiers?.get(0)
      val firstPrice = pricingTier?.price
      val interval = getIntervalWithValue(itemBinding.context, pricing.plan?.interval, 1)
      if (interval.isNotEmpty())
        itemBinding.subscriptionPriceUnit.text = "/ $interval"

      itemBinding.subscriptionPriceValue.text = firstPrice.prettyPrint()

      // With two or more tiers, the first tier's upTo is the count after which the second tier's
      // price applies, and a null upTo becomes 0. For example, upTo 3 with "month" passes 3, the
      // plural month word and the second price.
      pricing.plan?.let { plan ->
        if (plan.tiers.size > 1) {
          val secondPrice = plan.tiers[1].price
          val intervalCount = plan.tiers[0].upTo ?: 0
          val intervalWithValue =
            getIntervalWithValue(itemBinding.context, plan.interval, intervalCount)

          itemBinding.subscriptionPriceDescription.isVisible = true
          itemBinding.subscriptionPriceDescription.text =
            itemBinding.context.getString(
              R.string.subscription_premium_price_beyond,
              intervalCount,
              intervalWithValue,
              secondPrice.prettyPrint()
            )
        }
      }
    }
  }

  // Falls back to name when there is no title.
  itemBinding.subscriptionName.text = pricing.title ?: pricing.name
  itemBinding.subscriptionDescription.text = pricing.summary

  // Button choice: settings mode hides both. An existing status shows the edit button, and the CTA
  // goes INVISIBLE so it still takes up its space. With no status, the CTA shows and the edit
  // button is made invisible.
  when {
    settingsMode -> {
      itemBinding.subscriptionCTA.isVisible = !settingsMode
      itemBinding.subscriptionEdit.isVisible = !settingsMode
    }

    pricing.status != null -> {
      itemBinding.subscriptionCTA.visibility = View.INVISIBLE
      itemBinding.subscriptionEdit.isVisible = true

      itemBinding.subscriptionEdit.setText(
        if (pricing.type == Pricing.Kind.DEFAULT) R.string.subscription_card_manage_offer_cta else R.string.subscription_card_manage_offer_cta
      )
    }

    else -> {
      itemBinding.subscriptionCTA.isVisible = true
      itemBinding.subscriptionEdit.visibility = View.INVISIBLE

      itemBinding
        .subscriptionCTA
        .text = itemBinding.context.getText(
        when {
          // Label precedence: default pricing activates, then a ctaUrl means more info, and
          // everything else subscribes.
          pricing.type == Pricing.Kind.DEFAULT -> R.string.subscription_card_activate_cta
          pricing.metadata?.ctaUrl != null -> R.string.subscription_card_more_info_cta
          else -> R.string.subscription_card_subscribe_cta
        }
      )
    }
  }

  // Badge visibility and primary colors are reset first, so only NEEDS_PAYMENT has to switch to
  // danger colors.
  itemBinding.subStatusText.isVisible = true
  itemBinding.subStatusBack.isVisible = true

  itemBinding.subStatusText.setTextColor(
    ContextCompat.getColor(
      itemBinding.context,
      R.color.primary
    )
  )
  itemBinding.subStatusBack.setCardBackgroundColor(
    ContextCompat.getColor(
      itemBinding.context,
      R.color.primary_light_02
    )
  )

  // No status hides the badge. A canceled subscription still shows the active badge, and its end
  // date goes in the warning below.
  when (pricing.status) {
    null -> {
      itemBinding.subStatusText.isVisible = false
      itemBinding.subStatusBack.isVisible = false
    }

    Pricing.Status.ACTIVE,
    Pricing.Status.CANCELED -> {
      itemBinding
        .subStatusText
        .setText(R.string.badge_active)
    }

    Pricing.Status.PENDING -> {
      // A pending default offer has no badge. Only a paid plan shows the pending badge.
      if (pricing.type == Pricing.Kind.DEFAULT) {
        itemBinding.subStatusText.isVisible = false
        itemBinding.subStatusBack.isVisible = false
      } else {
        itemBinding
          .subStatusText
          .setText(R.string.badge_pending)
      }
    }

    Pricing.Status.NEEDS_PAYMENT -> {
      itemBinding
        .subStatusText
        .setText(R.string.badge_error)

      itemBinding.subStatusText.setTextColor(
        ContextCompat.getColor(
          itemBinding.context,
          R.color.danger
        )
      )
      itemBinding.subStatusBack.setCardBackgroundColor(
        ContextCompat.getColor(
          itemBinding.context,
          R.color.danger_light_02
        )
      )
    }
  }

  // Hidden unless a case below matches. Paid plans are checked against status, and default offers
  // against statusDefault.
  itemBinding.subscriptionWarning.isVisible = false

  if (pricing.type != Pricing.Kind.DEFAULT) {
    if (pricing.status == Pricing.Status.CANCELED) {
      itemBinding.subscriptionWarning.isVisible = true

      // endingAt must be set for a canceled paid plan, or the !! throws.
      itemBinding.subscriptionWarningTest.text =
        itemBinding.context.getString(
          R.string.subscription_card_cancelled_still_active_text,
          StringUtils.getLongFormatDatePretty(itemBinding.context, pricing.endingAt!!)
        )
    } else if (pricing.status == Pricing.Status.PENDING) {
      itemBinding.subscriptionWarning.isVisible = true
      itemBinding.subscriptionWarningTest.setText(R.string.subscription_card_pending_documents_text)
    }
  } else {
    // Sub for default
    if (pricing.statusDefault == Pricing.Status.CANCELED) {
      itemBinding.subscriptionWarning.isVisible = true
      itemBinding.subscriptionWarningTest.text =
        itemBinding.context.getString(R.string.subscription_card_will_active_text)
    } else if (pricing.statusDefault == Pricing.Status.PENDING) {
      itemBinding.subscriptionWarning.isVisible = true
      itemBinding.subscriptionWarningTest.text =
        itemBinding.context
          .getString(R.string.subscription_card_valid_until_text, pricing.pendingSubTitle)
    }
  }

  // Border handling only runs outside settings mode. It starts from a white stroke with the dotted
  // overlay hidden. Active or canceled then uses a primary stroke, and pending shows the dotted
  // overlay.
  if (!settingsMode) {
    itemBinding.background.setStrokeColor(
      ContextCompat.getColorStateList(
        itemBinding.context,
        R.color.white
      )
    )
    itemBinding.dottedBackground.isVisible = false
    when (pricing.status) {
      Pricing.Status.CANCELED, Pricing.Status.ACTIVE -> itemBinding
        .background
        .setStrokeColor(
          ContextCompat.getColorStateList(
            itemBinding.context,
            R.color.primary
          )
        )

      Pricing.Status.PENDING -> itemBinding.dottedBackground.isVisible = true
      else -> {
        // Empty Clause
      }
    }
  }

  // Shown only when the label list is present and non-empty, with labels joined by ", ".
  itemBinding.areaList.isVisible = false
  pricing.areaLabelList?.let {
    if (it.isNotEmpty()) {
      itemBinding.areaList.isVisible = true
      itemBinding.areaList.text = itemBinding.context.getString(
        R.string.subscription_card_available_areas,
        it.joinToString(", ")
      )
    }
  }

  // The reset date line appears only when validUntil is set.
  itemBinding.validUntil.isVisible = pricing.validUntil != null

  if (pricing.validUntil != null) {
    itemBinding.validUntil.text =
      itemBinding.context.getString(
        R.string.subscription_detail_rules_reset,
        StringUtils.getDateTimePretty(pricing.validUntil)
      )
  }

  // A highlighted offer the user has no status on gets inverted colors. Every text view turns
  // white, the buttons turn white with secondary text, the card turns secondary, and white is
  // returned for the rule list. Otherwise each view gets its normal color one by one, because the
  // highlight path may have recolored all of them, and null is returned.
  val infoListColor =
    if (pricing.metadata?.highlight == true && pricing.status == null) {

      itemBinding.root.getTextViews().forEach { it.setTextColor(itemBinding.context.getColor(R.color.white)) }

      val metricsColor = itemBinding.context.getColor(R.color.white)

      itemBinding.subscriptionCTA.setTextColor(
        itemBinding.context.getColor(R.color.secondary)
      )
      itemBinding.subscriptionCTA.setBackgroundColor(
        itemBinding.context.getColor(R.color.white)
      )
      itemBinding.subscriptionEdit.setTextColor(
        itemBinding.context.getColor(R.color.secondary)
      )
      itemBinding.subscriptionEdit.setBackgroundColor(
        itemBinding.context.getColor(R.color.white)
      )
      itemBinding.background.setCardBackgroundColor(
        itemBinding.context.getColor(R.color.secondary)
      )
      itemBinding.background.setStrokeColor(
        itemBinding.context.getColor(R.color.secondary)
      )

      metricsColor
    } else {
      itemBinding.subscriptionName.setTextColor(
        itemBinding.context.getColor(R.color.neutral_dark_04)
      )
      itemBinding.subscriptionDescription.setTextColor(
        itemBinding.context.getColor(R.color.neutral_dark_02)
      )
      itemBinding.subscriptionPriceValue.setTextColor(
        itemBinding.context.getColor(R.color.primary)
      )
      itemBinding.subscriptionPriceUnit.setTextColor(
        itemBinding.context.getColor(R.color.primary)
      )
      itemBinding.subscriptionPriceDescription.setTextColor(
        itemBinding.context.getColor(R.color.neutral_dark_03)
      )
      itemBinding.validUntil.setTextColor(
        itemBinding.context.getColor(R.color.neutral_dark_02)
      )
      itemBinding.areaList.setTextColor(
        itemBinding.context.getColor(R.color.neutral_dark_02)
      )
      itemBinding.subscriptionCTA.setTextColor(
        itemBinding.context.getColor(R.color.white)
      )
      itemBinding.subscriptionCTA.setBackgroundColor(
        itemBinding.context.getColor(R.color.primary)
      )
      itemBinding.subscriptionEdit.setTextColor(
        itemBinding.context.getColor(R.color.neutral_dark_03)
      )
      itemBinding.subscriptionEdit.setBackgroundColor(
        itemBinding.context.getColor(R.color.white)
      )
      itemBinding.background.setCardBackgroundColor(
        itemBinding.context.getColor(R.color.white)
      )
      itemBinding.background.setStrokeColor(
        itemBinding.context.getColor(R.color.white)
      )

      null
    }

  // Missing rules become an empty list. The adapter gets the highlight color, or null for normal
  // styling.
  itemBinding.subscriptionInfoList.adapter = RuleAdapter(pricing.rules ?: emptyList(), infoListColor)
}
