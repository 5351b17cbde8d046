package io.quabevan.zoov

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.view.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Test helpers of the payment and passes area: the signed-in map, the drawer, the screen shown. */
object PayScreens {

    private var users = 0

    /** A new user signed in (the back end and the session live on from test to test: the last user logs out). */
    fun signIn(): String {
        App.pointAtBackend() // before the socket's first use, which reads the endpoint setting
        Session.disconnect()
        WebSocket.close() // the socket of the last user's session, which the next start opens again
        App.until(what = "the socket closed") { !WebSocket.isConnected }
        return App.signedIn(phone = "+336" + (10_000_000 + users++))
    }

    /** The app started signed in (by [controller]), the referral invitation closed, on the map. */
    fun onMap(controller: ActivityController<MainActivity> = App.launch()): MainActivity {
        val activity = controller.get()
        App.reach(activity, "referralModalInciteFragment")
        @Suppress("DEPRECATION") (shown(activity) as DialogFragment).requireDialog().onBackPressed()
        App.reach(activity, "homeFragment")
        return activity
    }

    /** The app's process killed in the background, and the activity of [controller] restored from its saved state, as Android does. */
    fun restored(controller: ActivityController<MainActivity>): MainActivity {
        val saved = Bundle()
        controller.pause().stop().saveInstanceState(saved).destroy()
        return Robolectric.buildActivity(MainActivity::class.java, controller.intent).setup(saved).get().also { App.settle() }
    }

    /** Picks [item] in the drawer of [activity] and waits for [destination]. */
    fun drawer(activity: MainActivity, item: Int, destination: String) {
        activity.findViewById<NavigationView>(R.id.include_drawer).menu.performIdentifierAction(item, 0)
        App.reach(activity, destination)
    }

    /** The fragment of the destination shown (a dialog destination too), or the sheet shown over it. */
    fun shown(activity: MainActivity): Fragment {
        val manager = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        manager.executePendingTransactions()
        val fragments = manager.fragments
        val destination = activity.findNavController(R.id.nav_host_fragment).currentDestination
        val name = (destination as? FragmentNavigator.Destination)?.className ?: (destination as? DialogFragmentNavigator.Destination)?.className
        return fragments.lastOrNull { it is DialogFragment && it.javaClass.name != name && it.isAdded && it.dialog?.isShowing == true }
            ?: fragments.last { it.javaClass.name == name }
    }

    /** Visible texts of the activity and the shown fragment, joined. */
    fun texts(activity: MainActivity): String =
        (App.screen(activity.window.decorView) + App.screen(shown(activity).requireView().rootView)).distinct().joinToString("\n")

    /** Lays out [list] at its full height (rows below the test's small screen too) and clicks its row that shows [text], or the first shown of [buttons] in it. */
    fun clickRow(list: RecyclerView, text: String, vararg buttons: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { v -> App.screen(v).any { text in it } }
        (buttons.map { row.findViewById<View>(it) }.firstOrNull { it.isShown } ?: row).performClick()
    }

    /** A POST at the back end as the signed-in user, for what a test sets up outside the job it drives. */
    fun post(path: String, body: String) {
        OkHttpClient().newCall(Request.Builder().url("${App.pointAtBackend()}/$path").header("Authorization", "Bearer ${Session.accessToken}")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) { "$path: ${it.body?.string()}" } }
    }
}
