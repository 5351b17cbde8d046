/*
 * Takes screen names for an Activity or Fragment, and event names with optional string pairs or a
 * Bundle; each body is empty, so no call order or setup is required.
 */
package io.quabevan.zoovble.util

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.annotation.Size
import androidx.fragment.app.Fragment

/*
* This class is a placeholder, it doesn't do anything.
 */
class Analytics {
    companion object {
        const val TRIP_ID = "trip_id"

        fun setCurrentScreen(activity: Activity, screen: String?) {}

        fun setCurrentScreen(fragment: Fragment, screen: String?) {}

        fun logEvent(context: Context?, @Size(min = 1L, max = 40L) event: String) {}

        fun logEvent(
            context: Context?,
            @Size(min = 1L, max = 40L) event: String,
            vararg data: Pair<String, String>
        ) {
        }

        fun logEvent(context: Context?, @Size(min = 1L, max = 40L) event: String, bundle: Bundle) {}
    }
}
