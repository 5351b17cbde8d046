package io.quabevan.zoov.view.search_address

/**
 * What the address search is opened for: a plain search, or changing the departure or the
 * destination of the current estimate.
 */
enum class OpenMode {
    /**
     * Passed as a Serializable argument, so renaming a constant breaks arguments restored by name.
     */
    NULL,
    MODIFY_DEPARTURE,
    MODIFY_DESTINATION
}
