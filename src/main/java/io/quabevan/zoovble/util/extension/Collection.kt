/*
 * Turns an empty collection into null, otherwise returning the same-typed receiver.
 */
package io.quabevan.zoovble.util.extension

internal fun <C : Collection<*>> C.notEmpty(): C? = if (this.isEmpty()) null else this
