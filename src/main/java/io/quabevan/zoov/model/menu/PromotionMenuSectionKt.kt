/*
 * Picks the French title when the device language is French, otherwise English.
 */
@file:JvmName("PromotionMenuSectionKt")

package io.quabevan.zoov.model.menu

import java.util.Locale

val PromotionMenuSection.localizedTitle: String?
    get() = if (Locale.getDefault().language == "fr") literals?.fr else literals?.en
