package io.quabevan.zoov

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RFID passes: listing and removing them. */
@RunWith(RobolectricTestRunner::class)
class RfidJobsTest {

    private lateinit var activity: MainActivity

    private fun view(id: Int): View = PayScreens.shown(activity).requireView().findViewById(id)

    @Test
    fun passesListShowsAPassAndRemovesIt() {
        PayScreens.signIn()
        activity = PayScreens.onMap()
        // a pass paired before: the back end adds it to the user a second after the pairing session starts
        PayScreens.post("users/${Session.getUserIdFromToken()}/rfid/session", """{"rfid_product_id":"rfid_pass","serial_number":123456}""")
        App.settle(1.5)
        PayScreens.drawer(activity, R.id.nav_drawer_rfid, "listRfidFragment")
        App.until(what = "the pass") { (view(R.id.list) as RecyclerView).adapter != null }
        PayScreens.clickRow(view(R.id.list) as RecyclerView, "Transit pass")
        App.settle(0.3)
        view(R.id.positive).performClick()
        App.until(what = "the empty list") { view(R.id.addRfidPass).isShown }
        assertTrue(PayScreens.texts(activity), "Transit pass" !in PayScreens.texts(activity))
    }
}
