/*
 * Pairs an RFID pass on a bike through the pairing pages, the bike scan and BikeStandIn. It then
 * lists the pass, restores the app with the pass's options sheet open, and removes the pass. next
 * and page find a pairing page by its screen name among the activity's fragments and tap its
 * continue button once it shows. view looks up ids in the fragment that PayScreens.shown returns.
 */
package io.quabevan.zoov

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bike.BikeStandIn
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.pass_rfid.create.PassRfidFragmentChild
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** RFID passes: pairing one on a bike, listing and removing it. */
@RunWith(App.Runner::class)
class RfidJobsTest {

    private lateinit var activity: MainActivity

    private fun view(id: Int): View = PayScreens.shown(activity).requireView().findViewById(id)

    /** Taps the continue button of the pairing page [screen] once it shows. */
    private fun next(screen: PassRfidFragmentChild.RfidChildScreen) {
        App.until(what = "$screen") {
            // Each poll first lets the main looper run for 100 ms, so queued page changes happen
            // before the page is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page(screen)?.isShown == true
        }
        page(screen)!!.performClick()
        App.settle(0.3)
    }

    /**
     * Null until a PassRfidFragmentChild exists whose KEY_SCREEN_ID argument equals the enum's
     * name and whose view has been created.
     */
    private fun page(screen: PassRfidFragmentChild.RfidChildScreen) = activity.supportFragmentManager.fragments
        .filterIsInstance<PassRfidFragmentChild>().firstOrNull { it.arguments?.getString(PassRfidFragmentChild.KEY_SCREEN_ID) == screen.name }
        ?.view?.findViewById<View>(R.id.buttonContinue)

    @Test
    fun aPassPairedOnABikeIsListedAndRemoved() {
        PayScreens.signIn()
        val controller = App.launch()
        activity = PayScreens.onMap(controller)
        PayScreens.drawer(activity, R.id.nav_drawer_rfid, "listRfidFragment")
        App.until(what = "the empty list") { view(R.id.addRfidPass).isShown }
        view(R.id.addRfidPass).performClick()
        App.reach(activity, "passRfidFragment")
        next(PassRfidFragmentChild.RfidChildScreen.SCANNING_BRIEF)
        App.reach(activity, "directScanFragment")
        view(R.id.rightLabel).performClick()
        App.settle()
        // The bike id is typed in on the scan screen.
        view(R.id.bikeIdEditText).let { (it as EditText).setText("123490") }
        App.reach(activity, "passRfidFragment")
        next(PassRfidFragmentChild.RfidChildScreen.START_PAIRING_BRIEF)
        // The pairing is checked on BikeStandIn before the success page is continued.
        assertTrue(BikeStandIn.pass())
        next(PassRfidFragmentChild.RfidChildScreen.SUCCESS_FEEDBACK)
        App.reach(activity, "listRfidFragment")
        // Waits for the list's adapter before any row is clicked.
        App.until(what = "the pass") { (view(R.id.list) as RecyclerView).adapter != null }
        PayScreens.clickRow(view(R.id.list) as RecyclerView, "Transit pass")
        App.settle(0.3)
        // the app restored with the pass's options open: the sheet comes back with its pass, and is closed
        activity = PayScreens.restored(controller)
        assertEquals("Transit pass", (view(R.id.title) as TextView).text)
        // negative closes the restored sheet and keeps the pass; positive, further down, removes
        // the pass.
        view(R.id.negative).performClick()
        App.until(what = "the pass") { (view(R.id.list) as RecyclerView).adapter != null }
        PayScreens.clickRow(view(R.id.list) as RecyclerView, "Transit pass")
        App.settle(0.3)
        view(R.id.positive).performClick()
        App.until(what = "the empty list") { view(R.id.addRfidPass).isShown }
        assertTrue(PayScreens.texts(activity), "Transit pass" !in PayScreens.texts(activity))
    }
}
