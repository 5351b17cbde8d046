package io.quabevan.zoov.view.support

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * When the support chat is open, from the remote config key "support_opening_hours": weekly
 * opening slots, and closing windows that override them (holidays).
 */
data class SupportOpeningHours(
    @SerializedName("opening_hours")
    val openingHours: List<Slot?>? = null,
    @SerializedName("force_closing")
    val forceClosing: List<Window?>? = null
) {
    /**
     * Open on dayOfWeek from startOfDay to endOfDay, both in minutes since midnight.
     */
    data class Slot(
        @SerializedName("day_of_week")
        val dayOfWeek: Day? = null,
        @SerializedName("start_of_day")
        val startOfDay: Long? = null,
        @SerializedName("end_of_day")
        val endOfDay: Long? = null
    )

    /**
     * Closed from start to end.
     */
    data class Window(
        @SerializedName("start")
        val start: Date? = null,
        @SerializedName("end")
        val end: Date? = null
    )

    /**
     * Written by name in the config; dayOfWeek is the Calendar.DAY_OF_WEEK number.
     */
    enum class Day(val dayOfWeek: Int) {
        /**
         * Calendar numbers the week from Sunday (SUNDAY is 1, MONDAY 2), so dayOfWeek does not
         * follow the declaration order here. Compare days by dayOfWeek, never by ordinal.
         */
        MONDAY(Calendar.MONDAY),
        TUESDAY(Calendar.TUESDAY),
        WEDNESDAY(Calendar.WEDNESDAY),
        THURSDAY(Calendar.THURSDAY),
        FRIDAY(Calendar.FRIDAY),
        SATURDAY(Calendar.SATURDAY),
        SUNDAY(Calendar.SUNDAY)
    }
}
