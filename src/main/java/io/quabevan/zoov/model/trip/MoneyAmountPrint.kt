package io.quabevan.zoov.model.trip

/**
 * The amount in the default locale's currency style; null gives the zero-euro text. The formatting
 * itself is MoneyAmountKt.prettyPrint.
 */
fun MoneyAmount?.prettyPrint(): String = MoneyAmountKt.prettyPrint(this)
