package io.quabevan.zoov.utils.extension

/**
 * Returns the same collection, or null when empty, so callers can skip empty ones with ?.
 */
fun <C : Collection<*>> C.notEmpty(): C? = this.takeUnless { it.isEmpty() }
