package io.quabevan.zoov

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.quabevan.zoov.view.MainActivity

/** Test helpers of the support, onboarding and tools tests. */
object SupportApp {
    /** Signs in a user not registered before (the back-end stand-in lives as long as the test run). */
    fun newUser() = App.signedIn("+336%08d".format(System.nanoTime() / 1000 % 100_000_000))

    /** A new user signed in, on the map with the referral invitation of the first launch closed. */
    fun onTheMap(): MainActivity {
        // Phone number example: nanoTime 12_345_678_901_234 / 1000 % 100_000_000 = 45_678_901,
        // giving "+33645678901". %08d pads short values to 8 digits.
        newUser()
        val activity = App.launch().get()
        // The invitation shows on a first launch only. Cancelling it leaves the map on top.
        App.reach(activity, "referralModalInciteFragment")
        (PayScreens.shown(activity) as DialogFragment).requireDialog().cancel()
        App.reach(activity, "homeFragment")
        return activity
    }

    /** The fragment the navigation shows last (a dialog over the map, or the screen). */
    fun top(activity: MainActivity): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /** Sets a Remote Config value in the stand-in, as a fetch from the console would. */
    fun remoteConfig(key: String, value: String) {
        // Writes into the instance's private "defaults" map by reflection, under the map's lock.
        @Suppress("UNCHECKED_CAST")
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as HashMap<String, String>
        synchronized(values) { values[key] = value }
    }
}
