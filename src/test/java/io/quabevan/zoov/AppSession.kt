package io.quabevan.zoov

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import bike.BikeStandIn
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README, "Start"): plays the host's part for a person. It launches the launcher activity against the
 * back-end stand-in, prints the screen, then performs one action per line of standard input (`tap <id>`,
 * `type <id> <text>`, `back`, `wait <seconds>`) and prints the screen after each. Not a test: surefire doesn't run it.
 */
@RunWith(RobolectricTestRunner::class)
class AppSession {

    /** The activities the app has started, the top one last. */
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val activities get() = controllers.map { it.get() }
    private var lastToast: String? = null

    @Test
    fun run() {
        App.pointAtBackend()
        controllers += App.launch()
        App.settle(2.0)
        show()
        for (line in generateSequence { readLine() }.map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $line")
            val words = line.split(Regex("\\s+"), 3)
            when (words[0]) {
                "tap" -> find(words.getOrNull(1))?.let { v ->
                    if (v is View) v.performClick() else (v as NavigationView).menu.performIdentifierAction(id(words[1]), 0)
                }
                "type" -> (find(words.getOrNull(1)) as? TextView)?.setText(words.getOrElse(2) { "" })
                "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: @Suppress("DEPRECATION") activities.last().onBackPressed()
                "wait" -> App.settle(words.getOrNull(1)?.toDoubleOrNull() ?: 1.0)
                "ride" -> BikeStandIn.ride(words.getOrNull(1)?.toDoubleOrNull() ?: 0.0)
                "pass" -> if (!BikeStandIn.pass()) println("(no bike waits for a pass)")
                else -> println("actions: tap <id>, type <id> <text>, back, wait <seconds>")
            }
            App.settle(1.0)
            followActivities()
            show()
            if (activities.last().isFinishing) return println("(the app has finished)")
        }
    }

    private fun id(name: String) = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", RuntimeEnvironment.getApplication().packageName)

    /** The windows on screen, the top one last: the top activity, then its dialogs. */
    private fun windows(): List<View> = listOf(activities.last().window.decorView) +
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }

    /** The shown view with the id [name] in the topmost window that has one, or a drawer menu holding that item. */
    private fun find(name: String?): Any? {
        val id = name?.let(::id) ?: 0
        val found = windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: windows().firstNotNullOfOrNull { w -> all(w).filterIsInstance<NavigationView>().firstOrNull { it.menu.findItem(id) != null } }
        if (found == null) println("no view shown with id ${name ?: "(none given)"}")
        return found
    }

    private fun all(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** Opens the activities the app starts, and returns to the one below when the top one finishes, with its result. */
    private fun followActivities() {
        while (true) {
            val top = activities.last()
            if (top.isFinishing && controllers.size > 1) {
                controllers.removeAt(controllers.size - 1).pause().stop().destroy()
                // only an activity started for a result has one to hand back
                runCatching { shadowOf(activities.last()).receiveResult(top.intent, shadowOf(top).resultCode, shadowOf(top).resultIntent) }
                controllers.last().restart().resume() // restart() starts it too
                App.settle(1.0)
                continue
            }
            val intent = shadowOf(top).nextStartedActivity ?: return
            val name = intent.component?.className ?: intent.resolveActivity(top.packageManager)?.className
            val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
                println("(the app opens outside itself: $intent)")
                return
            }
            controllers.last().pause()
            @Suppress("UNCHECKED_CAST")
            controllers += Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
            controllers[controllers.size - 2].stop()
            App.settle(1.0)
        }
    }

    private fun show() {
        val top = activities.last()
        val destination = runCatching { Navigation.findNavController(top, R.id.nav_host_fragment).currentDestination?.id }
            .getOrNull()?.let { top.resources.getResourceEntryName(it) }
        println("== ${top.javaClass.simpleName}" + (destination?.let { ", destination $it" } ?: ""))
        windows().forEachIndexed { i, w -> if (i > 0) println("-- dialog"); App.screen(w).forEach(::println) }
        ShadowToast.getTextOfLatestToast()?.takeIf { it != lastToast }?.let { lastToast = it; println("toast: $it") }
        println()
    }
}

/** Entry of the start command: runs [AppSession] under Robolectric and exits with its result. */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
