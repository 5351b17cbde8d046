package io.quabevan.zoov.view._recycler_adapter.pricing

/**
 * A row of the price details list: a pricing rule or a discount.
 */
interface BasePricingItem
