/*
 * A reusable no-op error callback that accepts any Throwable and does nothing.
 */
package io.quabevan.zoov.viewmodel

object IgnoreThrowableLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
