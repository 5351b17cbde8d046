package io.quabevan.zoov.view.pass_rfid.create

/**
 * Horizontal swipes SwipeControlTouchListener lets through: every one (ALL), none (NONE), or all
 * but those toward the named side (LEFT, RIGHT).
 */
enum class SwipeDirection {
    ALL,
    NONE,
    LEFT,
    RIGHT
}
