/*
 * Each constant carries the TutorialInfo for its page: a title, the item kind, a drawable, and a
 * primary and a secondary instruction. All four use TutorialItemFragment.IMAGE and differ only in
 * their resources.
 */
package io.quabevan.zoov.view.tutorial

import io.quabevan.zoov.R

/**
 * The bike handling steps a tutorial page can show; TutorialFragment marks a page done when the
 * bike reports the matching battery or stack state.
 */
enum class AvailableTutorials(val info: TutorialInfo) {
    /**
     * Battery inserted, shown with the full battery icon.
     */
    BATTERY_IN(
        TutorialInfo(
            R.string.tutorial_battery_in_title, TutorialItemFragment.IMAGE, R.drawable.ic_battery_100_24dp,
            R.string.tutorial_battery_in_instruction_primary, R.string.tutorial_battery_in_instruction_secondary
        )
    ),
    /**
     * Battery removed, shown with the empty battery icon.
     */
    BATTERY_OUT(
        TutorialInfo(
            R.string.tutorial_battery_out_title, TutorialItemFragment.IMAGE, R.drawable.ic_battery_0_24dp,
            R.string.tutorial_battery_out_instruction_primary, R.string.tutorial_battery_out_instruction_secondary
        )
    ),
    /**
     * The stack pair uses the stack icon and its empty version.
     */
    STACK_IN(
        TutorialInfo(
            R.string.tutorial_stack_in_title, TutorialItemFragment.IMAGE, R.drawable.ic_map_stack,
            R.string.tutorial_stack_in_instruction_primary, R.string.tutorial_stack_in_instruction_secondary
        )
    ),
    STACK_OUT(
        TutorialInfo(
            R.string.tutorial_stack_out_title, TutorialItemFragment.IMAGE, R.drawable.ic_map_stack_empty,
            R.string.tutorial_stack_out_instruction_primary, R.string.tutorial_stack_out_instruction_secondary
        )
    )
}
