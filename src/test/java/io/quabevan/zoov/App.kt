package io.quabevan.zoov

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import backend.BackendStandIn
import bike.BikeStandIn
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.app.Session
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the app as Android would, against the back-end stand-in: shared by the tests and the start command. */
object App {

    /** Starts the back-end stand-in and its bikes, and points the app's endpoint setting at it. */
    fun pointAtBackend(): String = BackendStandIn.start().also {
        AppSettings.BaseUrl.setEndpoint(RuntimeEnvironment.getApplication(), it)
        BikeStandIn.install()
    }

    private var users = 0

    /** A user registered at the back end (which keeps its users for the whole run: a new number by default), signed in on
     *  this device as the code screen leaves it; permissions granted. */
    fun signedIn(phone: String = "+3361234%04d".format(++users), firstName: String = "Alice"): String {
        val base = pointAtBackend()
        fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("$base/$path")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        post("auth/register", """{"phone":"$phone","email":"a@example.org"}""")
        val tokens = JSONObject(post("auth/verify_register", """{"phone":"$phone","code":"${BackendStandIn.lastSmsCode(phone)}",
            "firstname":"$firstName","birthdate":"1990-01-01","newsletter_opt_in":false}""")).let { it.optJSONObject("data") ?: it }
        Session.saveCredentials(phone, tokens.getString("refresh_token"))
        grantPermissions()
        return phone
    }

    /** Location, Bluetooth and camera granted, Bluetooth on. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.CAMERA)
        @Suppress("DEPRECATION") shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /** Launches the launcher activity with [intent] (MAIN/LAUNCHER by default) and lets its main looper run. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            .setup().also { settle() }

    /** Runs the main looper while the app's background work answers, for up to [seconds]. */
    fun settle(seconds: Double = 1.0) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds, or fails after [seconds]. */
    fun until(seconds: Double = 15.0, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until [activity] shows the destination [name], or fails naming the one it shows. */
    fun reach(activity: MainActivity, name: String, seconds: Double = 15.0) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (destination(activity) != name) {
            check(System.currentTimeMillis() < end) { "still on ${destination(activity)}, waiting for $name" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity): String? = activity.findNavController(R.id.nav_host_fragment)
        .currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    /** The visible texts of the screen with their view ids, one "id: text" a line. */
    fun screen(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) {
                val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
                out += "${id ?: "-"}: ${v.text.toString().replace('\n', ' ')}"
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
