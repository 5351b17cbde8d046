package io.quabevan.zoov

import android.app.Activity
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import bike.BikeStandIn
import androidx.navigation.Navigation
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.RemoteMessage
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.quabevan.zoov.service.notifications.ZoovFirebaseMessagingService
import java.io.File
import java.nio.file.Files
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README, "Start"): plays the host's part for a person. It launches the launcher activity against the
 * back-end stand-in, on a phone standing in the stand-in's service area, prints the screen, then performs one action per
 * line of standard input and prints the screen after each (actions: README, "Start"). Not a test: surefire doesn't run it.
 */
@RunWith(AppSession.Phone::class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once its saved files are back in place
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, so that lists show more than a few rows
class AppSession {

    /**
     * Robolectric as the phone. Each process of the app gets a sandbox of its own, so that a relaunch starts from what the
     * app saved and nothing it kept in memory; the back-end stand-in (package backend) and [RunApp] live outside them.
     */
    class Phone(test: Class<*>) : RobolectricTestRunner(test) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.").doNotAcquireClass(RunApp::class.java.name)
                .doNotAcquireClass("process ${RunApp.process}") // no such class: a configuration, so a sandbox, of its own
                .build()
    }

    /** The activities the app has started, the top one last. */
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val activities get() = controllers.map { it.get() }
    private var lastToast: String? = null
    /** When the screen was last printed. */
    private var shown = 0L
    private var notifications = 0
    /** The permission request the app has pending, which the system would show in its dialog. */
    private var asked: Intent? = null
    /** The last intent the app opened outside itself (a camera, a chooser), which waits for its result. */
    private var outside: Intent? = null

    @Test
    fun run() {
        // This must come before the first getApplication() call. The app is created lazily, so it
        // then starts from the files the last process saved.
        RunApp.saved?.copyRecursively(RuntimeEnvironment.getTempDirectory().createIfNotExists("${BuildConfig.APPLICATION_ID}-dataDir").toFile(), true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*RunApp.granted.toTypedArray())
        App.pointAtBackend()
        App.standAt()
        controllers += if (RunApp.target.isEmpty()) App.launch() else App.launch(intentFor(RunApp.target))
        App.settle(2.0)
        show()
        for (line in generateSequence { readLine() }.map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $line")
            // Moves the app's clock on by the wall time since the screen was printed.
            App.settle(0.0, since = shown) // the time the person took
            // At most 3 words, so the last keeps its spaces: "type name Ann Lee" gives ["type",
            // "name", "Ann Lee"].
            val words = line.split(Regex("\\s+"), 3)
            // the system's permission dialog stays on top until answered
            if (asked != null && words[0] !in setOf("allow", "deny", "back", "wait")) {
                println("a permission waits: allow, deny (or back)")
                continue
            }
            when (words[0]) {
                "tap" -> find(words.getOrNull(1), words.getOrNull(2)?.toIntOrNull() ?: 1)?.let(App::tap)
                "type" -> (find(words.getOrNull(1)) as? TextView)?.setText(words.getOrElse(2) { "" })
                "back" -> if (asked != null) answer(false)
                    else ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: @Suppress("DEPRECATION") activities.last().onBackPressed()
                "wait" -> App.settle(words.getOrNull(1)?.toDoubleOrNull() ?: 1.0)
                "allow", "deny" -> if (asked != null) answer(words[0] == "allow") else println("no permission asked")
                "goto" -> App.standAt(words[1].toDouble(), words[2].toDouble())
                "open" -> open(line.substringAfter(' ').trim())
                "push" -> Robolectric.buildService(ZoovFirebaseMessagingService::class.java).create().get()
                    .onMessageReceived(RemoteMessage(Bundle().apply {
                        // Marks the message as carrying a notification, so its notification part
                        // holds the title and body below.
                        putString("gcm.n.e", "1")
                        putString("gcm.n.title", line.substringAfter(' ').substringBefore('|').trim())
                        // With no '|' the body is empty and the title is the whole rest. "push
                        // Ride over | Thanks" gives title "Ride over", body "Thanks".
                        putString("gcm.n.body", line.substringAfter('|', "").trim())
                    }))
                "relaunch" -> return relaunch(line.substringAfter(' ', "").trim())
                "photo" -> photo()
                "ride" -> BikeStandIn.ride(words.getOrNull(1)?.toDoubleOrNull() ?: 0.0)
                "pass" -> if (!BikeStandIn.pass()) println("(no bike waits for a pass)")
                "pull" -> if (!BikeStandIn.pull()) println("(no bike is connected)")
                "qr" -> if (!App.showQrCode(line.substringAfter(' ').trim())) println("(no camera is on)")
                else -> println("actions: tap <id> [n], type <id> <text>, back, wait <seconds>, allow, deny, goto <lat> <lng>, " +
                    "open <uri or action>, push <title> | <body>, relaunch [uri or action], photo, ride <km/h>, pass, pull, qr <text>")
            }
            // After each action: let the app run, take up started or finished activities, then
            // print.
            App.settle(1.0)
            followActivities()
            show()
            // Only the bottom activity is left when this is true, since followActivities pops
            // finishing ones above it.
            if (activities.last().isFinishing) return println("(the app has finished)")
        }
    }

    /** The person's answer to the system's permission dialog: all granted or all denied. */
    private fun answer(granted: Boolean) {
        // Callers call this only while a request is pending.
        App.answerPermissions(activities.last(), asked!!, granted)
        asked = null
    }

    /** Kills the app's process, keeping what it saved and the permissions it was granted, and has [RunApp] launch it again with [target]. */
    private fun relaunch(target: String) {
        RunApp.target = target
        // Flushes pending SharedPreferences apply() writes, so the copy below holds them.
        android.app.QueuedWork.waitToFinish() // preferences written, as before a kill
        val app = RuntimeEnvironment.getApplication()
        // Each relaunch gets a fresh directory. The previous one is deleted only after the new
        // copy is complete.
        val saved = Files.createTempDirectory("app-data").toFile()
        app.dataDir.copyRecursively(saved, true)
        RunApp.saved?.deleteRecursively()
        RunApp.saved = saved
        // requestedPermissions is null when the app requests none. Only those granted now are
        // carried over.
        RunApp.granted = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
            .filter { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        // Read by main once run() returns, to start another process.
        RunApp.relaunch = true
        println("(the app's process is killed; launching it again)")
    }

    /** Opens [target] as the launcher or another app would; MainActivity is singleTask: the running one gets the intent. */
    private fun open(target: String) {
        val intent = intentFor(target)
        val name = intent.component!!.className
        val running = controllers.indexOfFirst { it.get().javaClass.name == name }
        if (running < 0) return start(intent)
        // The activities above the running one are destroyed, top first, as a singleTask launch
        // clears them.
        while (controllers.size > running + 1) controllers.removeAt(controllers.size - 1).pause().stop().destroy()
        controllers.last().pause().newIntent(intent).resume()
    }

    /**
     * The intent that opens [target] in the app: a link or an action, for the activity whose filter takes it. A Dynamic Link
     * (http) comes as Play services hands it on, in its extra, to the launcher activity when no filter takes the link.
     */
    private fun intentFor(target: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = if (':' in target) Intent(Intent.ACTION_VIEW, Uri.parse(target)) else Intent(target)
        if (target.startsWith("http")) SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(target, target, 0, 0, Bundle(), null),
            intent.setPackage(app.packageName), "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        // Order: the activity whose filter takes the intent, then the launcher activity for an
        // http link, else the launcher's plain intent.
        val name = intent.resolveActivity(app.packageManager)?.className
            ?: if (target.startsWith("http")) app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
            else return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).also { println("(no activity of the app opens $target)") }
        return intent.setClassName(app, name)
    }

    /** The id [name] of the app's resources, or of Android's (the buttons of a system dialog: button1, button2). */
    private fun id(name: String) = RuntimeEnvironment.getApplication().resources.let { r ->
        r.getIdentifier(name, "id", RuntimeEnvironment.getApplication().packageName).takeIf { it != 0 } ?: r.getIdentifier(name, "id", "android")
    }

    /** The windows on screen, the top one last: the top activity, then its dialogs and pop-ups (a spinner's list). */
    private fun windows(): List<View> = listOf(activities.last().window.decorView) +
        App.roots().filter { root -> root.isShown && activities.none { it.window.decorView === root } }

    /** The [n]th shown view with the id [name] (a drawer's rows have their menu item's id) in the topmost window that has one. */
    private fun find(name: String?, n: Int = 1): View? {
        val id = name?.let(::id) ?: 0
        // The top window is searched first. n counts only within the first window that has a
        // match. A null name gives id 0, which matches no view.
        val found = windows().reversed().map { w -> all(w).filter { it.id == id && App.seen(it) }.toList() }
            .firstOrNull { it.isNotEmpty() }?.getOrNull(n - 1)
        if (found == null) println("no view shown with id ${name ?: "(none given)"}" + if (n > 1) " (number $n)" else "")
        return found
    }

    /**
     * Depth first, each parent before its children, so n follows layout order.
     */
    private fun all(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** Opens the activities the app starts, and returns to the one below when the top one finishes, with its result. */
    private fun followActivities() {
        while (true) {
            val top = activities.last()
            // The bottom activity is never popped. run() sees it finishing and ends the session.
            if (top.isFinishing && controllers.size > 1) {
                controllers.removeAt(controllers.size - 1).pause().stop().destroy()
                // only an activity started for a result has one to hand back
                runCatching { shadowOf(activities.last()).receiveResult(top.intent, shadowOf(top).resultCode, shadowOf(top).resultIntent) }
                controllers.last().restart().resume() // restart() starts it too
                App.settle(1.0)
                continue
            }
            // nextStartedActivity removes the intent it returns, so each start is handled once.
            // The loop ends when none is pending.
            val intent = shadowOf(top).nextStartedActivity ?: return
            if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                asked = intent
                continue
            }
            if (intent.action == BluetoothAdapter.ACTION_REQUEST_ENABLE) { // Bluetooth is on: the system answers at once
                shadowOf(top).receiveResult(intent, Activity.RESULT_OK, null)
                continue
            }
            start(intent)
        }
    }

    /**
     * For example, android.permission.ACCESS_FINE_LOCATION is shown as "access fine location".
     */
    private fun permissions(request: Intent) = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        .joinToString { it.substringAfterLast('.').lowercase().replace('_', ' ') }

    /** The camera's part of [intent]: itself, or the camera offered in a chooser. */
    private fun camera(intent: Intent): Intent? = if (intent.action == MediaStore.ACTION_IMAGE_CAPTURE) intent
        else intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS, Intent::class.java)?.firstOrNull { it.action == MediaStore.ACTION_IMAGE_CAPTURE }

    /** The phone's camera: takes a photo (a plain grey picture) where the app asked, and hands the app its result. */
    private fun photo() {
        // The same message covers no intent waiting and an intent with no camera or output URI.
        val asked = outside ?: return println("no camera asked")
        val output = camera(asked)?.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java) ?: return println("no camera asked")
        activities.last().contentResolver.openOutputStream(output)!!.use {
            // The photo is a 640×480 grey bitmap written as a JPEG at quality 90.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activities.last()).receiveResult(asked, Activity.RESULT_OK, null)
        outside = null
    }

    /** Starts the activity of the app that [intent] names, over the others. */
    private fun start(intent: Intent) {
        val top = activities.last()
        // An intent whose class isn't an Activity of this class loader (a camera, a chooser) is
        // kept as opened outside the app.
        val name = intent.component?.className ?: intent.resolveActivity(top.packageManager)?.className
        val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            outside = intent
            return println("(the app opens outside itself: $intent" + if (camera(intent) != null) "; the camera can answer: photo)" else ")")
        }
        // Same order as Android: the old top pauses, the new one is created through resume, then
        // the old one stops.
        controllers.last().pause()
        @Suppress("UNCHECKED_CAST")
        controllers += Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
        controllers[controllers.size - 2].stop()
        App.settle(1.0)
    }

    private fun show() {
        val top = activities.last()
        // Not every activity has a nav_host_fragment, so a missing one just means no destination
        // is printed.
        val destination = runCatching { Navigation.findNavController(top, R.id.nav_host_fragment).currentDestination?.id }
            .getOrNull()?.let { top.resources.getResourceEntryName(it) }
        println("== ${top.javaClass.simpleName}" + (destination?.let { ", destination $it" } ?: ""))
        windows().forEachIndexed { i, w ->
            if (i > 0) println("-- dialog")
            App.screen(w).forEach(::println)
            all(w).filterIsInstance<MapView>().filter { it.isShown }.forEach(::showMap)
        }
        asked?.let { println("-- the system's dialog\nAllow the app to ${permissions(it)}? allow, deny") }
        // Only a toast text different from the last one printed is shown, so the same text twice
        // in a row prints once.
        ShadowToast.getTextOfLatestToast()?.takeIf { it != lastToast }?.let { lastToast = it; println("toast: $it") }
        val posted = shadowOf(top.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Prints only notifications posted since the last screen. This relies on the list only
        // growing.
        posted.drop(notifications).forEach { println("notification: ${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text") ?: ""}") }
        notifications = posted.size
        println()
        // Read by the next action's settle(since = shown).
        shown = System.currentTimeMillis()
    }

    /** What the map stand-in shows once the app has drawn on it: its camera, and the features of each source (with their ids). */
    private fun showMap(view: MapView) {
        view.getMapAsync { map ->
            val sources = map.style?.sources.orEmpty().filterIsInstance<GeoJsonSource>().map { it.id to it.querySourceFeatures(null) }
                .filter { it.second.isNotEmpty() }.ifEmpty { return@getMapAsync }
            val camera = map.cameraPosition
            println("map: camera %.5f, %.5f zoom %.1f".format(camera.target.latitude, camera.target.longitude, camera.zoom))
            println("map: " + sources.joinToString("; ") { (id, features) ->
                "${id.lowercase().removePrefix("source_")} ${features.size}" +
                    features.mapNotNull { it.id() }.takeIf { it.isNotEmpty() }?.joinToString(", ", " (", ")", 10).orEmpty()
            })
        }
        // Runs the map callback queued above, so the map lines print with this screen.
        App.settle(0.0)
    }
}

/** Entry of the start command: runs [AppSession] under Robolectric, once per process of the app, and exits with its result. */
object RunApp {
    /** The process of the app that runs, counted from 0; set by [AppSession] for a relaunch. */
    @JvmStatic var process = 0
    @JvmStatic var relaunch = false
    /** The app's files as its last process left them, and the permissions the phone has granted it. */
    @JvmStatic var saved: File? = null
    @JvmStatic var granted = listOf<String>()
    /** What the next process is launched with: a link or an action, the launcher's intent if empty. */
    @JvmStatic var target = ""

    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        // Runs one process per pass. A relaunch during the pass asks for another.
        do {
            relaunch = false
            val result = JUnitCore.runClasses(AppSession::class.java)
            result.failures.forEach { println(it.trace) }
            // A failed process ends the command with status 1, after its traces are printed.
            if (!result.wasSuccessful()) System.exit(1)
            // A new process number gives the next run a new configuration, so a new sandbox, with
            // nothing kept in memory from this one.
            process++
        } while (relaunch)
        System.exit(0)
    }
}
