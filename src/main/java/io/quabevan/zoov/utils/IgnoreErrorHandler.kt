package io.quabevan.zoov.utils

/**
 * This object is meant to be used as error handler, when we don't want to do anything with the error
 */
object IgnoreErrorHandler : (Throwable) -> Unit {
    /**
     * Deliberately empty, so an error passed here is neither logged nor rethrown.
     */
    override fun invoke(t: Throwable) {}
}
