/*
 * Static helpers that send events and screen views to FirebaseAnalytics, getting the instance from
 * the supplied context on every call. The logEvent overloads differ only in how parameters are
 * attached. Both setCurrentScreen overloads also log the screen name as an event of its own.
 */
package io.quabevan.zoov.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.Size
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

class Analytics {
    companion object {
        const val TRIP_ID = "trip_id"

        /**
         * A null context drops the event silently and raises no error.
         */
        fun logEvent(context: Context?, @Size(min = 1L, max = 40L) event: String) {
            if (context == null)
                return

            FirebaseAnalytics.getInstance(context).logEvent(event, null)
        }

        fun setCurrentScreen(activity: Activity, screenName: String?) {
            FirebaseAnalytics
                .getInstance(activity)
                .setCurrentScreen(activity, screenName, null)

            // The screen name is reused as an event name, so it is bound by the same 1 to 40
            // character rule.
            screenName?.let {
                logEvent(activity, it)
            }
        }

        fun logEvent(context: Context?, @Size(min = 1L, max = 40L) event: String, bundle: Bundle) {
            if (context == null)
                return

            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        }

        /** Log an event to firebase analytics
         * @param event Event name of 1 to 40 characters
         * @param data Properties attached to this event
         */
        fun logEvent(context: Context?, @Size(min = 1L, max = 40L) event: String, vararg data: Pair<String, String>) {
            // With no pairs the bundle stays null, the same as the two-argument overload. A
            // repeated key keeps only its last value, because putString overwrites.
            val bundle: Bundle? = if (data.isNotEmpty()) {
                val tmp = Bundle()
                data.forEach { pair ->
                    tmp.putString(pair.first, pair.second)
                }

                tmp
            } else
                null

            // The bundle is built before this check, so with a null context that work is simply
            // discarded.
            if (context == null)
                return

            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        }

        /** Log current screen page
         *
         * @param fragment parent Activity is taken from fragment.activity
         */
        fun setCurrentScreen(fragment: Fragment, screenName: String?) {
            // A fragment with no activity logs nothing at all, neither the screen nor the event.
            fragment.activity?.let {
                // screenClassOverride: the fragment's class name
                FirebaseAnalytics
                    .getInstance(it)
                    .setCurrentScreen(it, screenName, fragment.javaClass.simpleName)

                screenName?.let { name ->
                    logEvent(it, name)
                }
            }
        }
    }
}
