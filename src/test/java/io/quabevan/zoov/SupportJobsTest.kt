package io.quabevan.zoov

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import io.quabevan.zoov.utils.ConstantUtils
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.ScanQrCodeDialogFragment
import android.content.DialogInterface
import androidx.navigation.findNavController
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.view.support.HelpMenuFragmentDirections
import io.quabevan.zoov.view.unstack.UnstackActivity
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/** Help menu, reports, emergency end, unstack and demo (jobs J35-J40). */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {

    private fun openHelpMenu(activity: MainActivity) {
        activity.findViewById<View>(R.id.baseFabSupport).performClick()
        App.reach(activity, "helpMenuFragment")
        App.settle(0.2)
    }

    /** The help menu's own view with this id (it is a bottom sheet over the activity). */
    private fun MainActivity.inMenu(id: Int): View = (SupportApp.top(this) as androidx.fragment.app.DialogFragment).requireDialog().findViewById(id)

    private fun nextStarted(activity: MainActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun helpMenuOpensTheFaqTheHelpCentreAndTheDialer() {
        SupportApp.remoteConfig("support_opening_hours", """{"opening_hours":[${(1..7).joinToString(",") {
            """{"day_of_week":"${SUNDAY_FIRST[it - 1]}","start_of_day":0,"end_of_day":1439}""" }}]}""")
        val activity = SupportApp.onTheMap()
        openHelpMenu(activity)
        assertTrue(activity.inMenu(R.id.cardViewTalk).isShown)

        activity.inMenu(R.id.layoutFaqOne).performClick()
        nextStarted(activity).let {
            assertEquals(ViewArticleActivity::class.java.name, it.component?.className)
            assertEquals("Article 360009660753", it.getStringExtra("zendesk.title"))
        }
        activity.inMenu(R.id.layoutFaqThree).performClick()
        assertEquals(HelpCenterActivity::class.java.name, nextStarted(activity).component?.className)
        activity.inMenu(R.id.makeCallContainer).performClick()
        nextStarted(activity).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:+33100000000", it.dataString)
        }
    }

    /** Reports from the help menu: the bike scanned, the first item chosen, a comment, sent; the request the support got. */
    private fun report(menuItem: Int, screen: String, comment: String, activity: MainActivity = SupportApp.onTheMap(), serial: Int = 123456): JSONObject {
        openHelpMenu(activity)
        activity.inMenu(menuItem).performClick()
        App.reach(activity, screen)
        App.settle(0.2)
        val view = activity.findViewById<View>(R.id.nav_host_fragment)
        view.findViewById<View>(R.id.bikeIdContainer).performClick()
        App.settle(0.5)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // the camera reads the bike's QR code
        (host.findFragmentByTag("ScanQrCodeDialogFragment") as ScanQrCodeDialogFragment).onQrCodeDetected(serial)
        App.settle(0.5)
        view.findViewById<GridView>(R.id.damagePartGridView).getChildAt(0).performClick()
        view.findViewById<EditText>(R.id.commentEditText).setText(comment)
        view.findViewById<View>(R.id.sendButton).performClick()
        val sent = File(activity.filesDir, "zendesk/requests/1.json")
        App.until(what = "request sent") { sent.isFile && App.destination(activity) != screen }
        return JSONObject(sent.readText())
    }

    private fun JSONObject.field(id: Int): String? = getJSONArray("custom_fields").let { fields ->
        val key = RuntimeEnvironment.getApplication().getString(id).toLong()
        (0 until fields.length()).map { fields.getJSONObject(it) }.firstOrNull { it.getLong("id") == key }?.optString("value")
    }

    @Test
    fun reportDamageSendsASupportRequestForTheScannedBike() {
        val request = report(R.id.damageBikeContainer, "reportDamageFragment", "Front brake loose")
        assertEquals("Front brake loose", request.getString("subject"))
        assertTrue(request.getString("tags"), request.getJSONArray("tags").toString().contains("\"handlebar\""))
        assertEquals("123456", request.field(R.string.BIKE_ID))
        assertEquals("DAMAGE", request.field(R.string.SOURCE_TYPE))
    }

    @Test
    fun reportBadParkingSendsAParkingRequest() {
        val request = report(R.id.badlyParkedBikeContainer, "reportParkingFragment", "On the pavement")
        assertTrue(request.getJSONArray("tags").toString().contains(ConstantUtils.REPORT_TAG_HARMFUL_PARKING))
        assertEquals("PARKING", request.field(R.string.SOURCE_TYPE))
    }

    @Test
    fun aDamagedBikeInAStackIsOfferedForUnstacking() {
        val activity = SupportApp.onTheMap()
        fun get(path: String) = OkHttpClient().newCall(Request.Builder().url("${App.pointAtBackend()}/$path")
            .header("Authorization", "Bearer ${Session.accessToken}").build()).execute().body!!.string()
        get("trips/pickups?coordinates=[2.3487,48.8534]") // the map asks for the bikes and stacks around
        val serial = Regex(""""bikes":\[(\d+)""").find(get("stacks/available"))!!.groupValues[1].toInt()
        report(R.id.damageBikeContainer, "reportDamageFragment", "Stuck in the stack", activity, serial)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        App.settle(0.2)
        val unstack = nextStarted(activity)
        assertEquals(UnstackActivity::class.java.name, unstack.component?.className)
        assertEquals(serial, unstack.getIntExtra(UnstackActivity.ARG_BIKE_ID, 0))
    }

    @Test
    fun demoUnlocksABatteryByItsCode() {
        val activity = SupportApp.onTheMap()
        openHelpMenu(activity)
        activity.findNavController(R.id.nav_host_fragment).navigate(HelpMenuFragmentDirections.actionDemoFragment())
        App.reach(activity, "demoFragment")
        App.settle(0.2)
        val demo = SupportApp.top(activity).requireView()
        demo.findViewById<EditText>(R.id.editText).setText("123456")
        demo.findViewById<View>(R.id.buttonUnlock).performClick()
        App.until(what = "unlock answer") { App.screen(activity.window.decorView).any { it.endsWith(": succeeded") } }
    }

    companion object {
        private val SUNDAY_FIRST = listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")

    }
}
