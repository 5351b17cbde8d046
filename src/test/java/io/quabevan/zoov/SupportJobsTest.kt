package io.quabevan.zoov

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import backend.BackendStandIn
import bike.BikeStandIn
import io.quabevan.zoov.utils.ConstantUtils
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoov.view.MainActivity
import android.content.DialogInterface
import androidx.navigation.findNavController
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.view.support.HelpMenuFragmentDirections
import io.quabevan.zoov.view.unstack.UnstackActivity
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.model.support.ReportItem
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.view.support.HelpMenuFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/** Help menu, reports, unstack offer and demo, and the support rules they rest on. */
@RunWith(App.Runner::class)
class SupportJobsTest {

    /**
     * Clicks the support button, then waits for the help menu destination and settles briefly, so
     * that callers can find the sheet's views.
     */
    private fun openHelpMenu(activity: MainActivity) {
        activity.findViewById<View>(R.id.baseFabSupport).performClick()
        App.reach(activity, "helpMenuFragment")
        App.settle(0.2)
    }

    /** The help menu's own view with this id (it is a bottom sheet over the activity). */
    private fun MainActivity.inMenu(id: Int): View = (SupportApp.top(this) as androidx.fragment.app.DialogFragment).requireDialog().findViewById(id)

    /**
     * Robolectric removes the intent it returns from its queue, so successive calls give the
     * activities in the order they were started.
     */
    private fun nextStarted(activity: MainActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun helpMenuOpensTheFaqTheHelpCentreAndTheDialer() {
        // Every day of the week gets a slot from minute 0 to 1439, the whole day, so the talk card
        // shows whatever time the test runs.
        SupportApp.remoteConfig("support_opening_hours", """{"opening_hours":[${(1..7).joinToString(",") {
            """{"day_of_week":"${SUNDAY_FIRST[it - 1]}","start_of_day":0,"end_of_day":1439}""" }}]}""")
        val activity = SupportApp.onTheMap()
        openHelpMenu(activity)
        // The talk card is shown only while support is open, so it depends on the hours set above.
        assertTrue(activity.inMenu(R.id.cardViewTalk).isShown)

        activity.inMenu(R.id.layoutFaqOne).performClick()
        // The intent is consumed here, so the next call reads the one started by the third FAQ
        // item.
        nextStarted(activity).let {
            assertEquals(ViewArticleActivity::class.java.name, it.component?.className)
            assertEquals("Article 360009660753", it.getStringExtra("zendesk.title"))
        }
        activity.inMenu(R.id.layoutFaqThree).performClick()
        assertEquals(HelpCenterActivity::class.java.name, nextStarted(activity).component?.className)
        // The dial intent only fills in the number; it places no call.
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
        // The QR code's URL carries the serial as bike_id, which becomes the report's bike; a
        // false result means no camera screen was waiting.
        assertTrue("the camera is on", App.showQrCode("https://example.org/?bike_id=$serial")) // the bike's QR code
        App.settle(0.5)
        view.findViewById<GridView>(R.id.damagePartGridView).getChildAt(0).performClick()
        view.findViewById<EditText>(R.id.commentEditText).setText(comment)
        view.findViewById<View>(R.id.sendButton).performClick()
        // Only the first stored request is read, so each activity is expected to send a single
        // report.
        val sent = File(activity.filesDir, "zendesk/requests/1.json")
        // The wait needs both the file and the navigation away from the report screen before the
        // file is read.
        App.until(what = "request sent") { sent.isFile && App.destination(activity) != screen }
        return JSONObject(sent.readText())
    }

    /**
     * Matches the custom field whose numeric id is the text of the string resource, such as
     * R.string.BIKE_ID parsed as a Long; it returns null when no field has that id.
     */
    private fun JSONObject.field(id: Int): String? = getJSONArray("custom_fields").let { fields ->
        val key = RuntimeEnvironment.getApplication().getString(id).toLong()
        (0 until fields.length()).map { fields.getJSONObject(it) }.firstOrNull { it.getLong("id") == key }?.optString("value")
    }

    @Test
    fun reportDamageSendsASupportRequestForTheScannedBike() {
        val request = report(R.id.damageBikeContainer, "reportDamageFragment", "Front brake loose")
        assertEquals("Front brake loose", request.getString("subject"))
        // The first item of the damage grid, clicked in report, is expected to carry the
        // "handlebar" tag.
        assertTrue(request.getString("tags"), request.getJSONArray("tags").toString().contains("\"handlebar\""))
        // 123456 is report's default serial.
        assertEquals("123456", request.field(R.string.BIKE_ID))
        assertEquals("DAMAGE", request.field(R.string.SOURCE_TYPE))
    }

    @Test
    fun reportBadParkingSendsAParkingRequest() {
        val request = report(R.id.badlyParkedBikeContainer, "reportParkingFragment", "On the pavement")
        assertTrue(request.getJSONArray("tags").toString().contains(ConstantUtils.REPORT_TAG_HARMFUL_PARKING))
        assertEquals("PARKING", request.field(R.string.SOURCE_TYPE))
    }

    /** The damaged bike in a stack is offered for release; it is unlocked, pulled out by the rider, locked and pulled at the back end. */
    @Test
    fun aDamagedBikeInAStackIsReleasedFromIt() {
        val activity = SupportApp.onTheMap()
        fun get(path: String) = OkHttpClient().newCall(Request.Builder().url("${App.pointAtBackend()}/$path")
            .header("Authorization", "Bearer ${Session.accessToken}").build()).execute().body!!.string()
        get("trips/pickups?coordinates=[2.3487,48.8534]") // the map asks for the bikes and stacks around
        // Takes the first bike id listed in the stacks answer, for example 42 from
        // "bikes":[42,...], as the bike to report.
        val serial = Regex(""""bikes":\[(\d+)""").find(get("stacks/available"))!!.groupValues[1].toInt()
        report(R.id.damageBikeContainer, "reportDamageFragment", "Stuck in the stack", activity, serial)
        // A damage report for a stacked bike ends on an alert that offers to release it; its
        // positive button starts the unstack activity for that bike.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        App.settle(0.2)
        val unstack = nextStarted(activity)
        assertEquals(UnstackActivity::class.java.name, unstack.component?.className)
        assertEquals(serial, unstack.getIntExtra(UnstackActivity.ARG_BIKE_ID, 0))

        // Builds the unstack screen from the very intent the app started, so that it gets the bike
        // id extra.
        val screen = Robolectric.buildActivity(UnstackActivity::class.java, unstack).setup().get()
        val next = screen.findViewById<View>(R.id.unstackNextButton)
        val ok = screen.findViewById<View>(R.id.unstackOkButton)
        App.until(30.0, what = "the bike unlocked") { App.seen(next) }
        // OK stays hidden until the bike is out of the stack; only Next is offered after the
        // unlock.
        assertFalse(ok.isShown)
        App.tap(next)
        val stillStacked = "snackbar_text: " + screen.getString(R.string.unstack_bike_error_still_stacked)
        // A first Next while the bike is still in the stack shows the still-stacked snackbar and
        // offers Next again.
        App.until(what = "the bike still in its stack") { stillStacked in App.screen(screen.window.decorView) && App.seen(next) }
        assertTrue(BikeStandIn.pull())
        App.tap(next)
        App.until(what = "the bike released") { App.seen(ok) }
        App.tap(ok)
        App.until(what = "the release done") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(JSONObject(get("bikes/$serial")).getJSONObject("bike").isNull("stack_id"))
        assertTrue(BackendStandIn.locked { fleet.bikes.getValue(serial).locked }!!)
    }

    @Test
    fun demoUnlocksABatteryByItsCode() {
        val activity = SupportApp.onTheMap()
        openHelpMenu(activity)
        // The demo has no menu item clicked here; it is opened through the navigation action of
        // the help menu.
        activity.findNavController(R.id.nav_host_fragment).navigate(HelpMenuFragmentDirections.actionDemoFragment())
        App.reach(activity, "demoFragment")
        App.settle(0.2)
        val demo = SupportApp.top(activity).requireView()
        demo.findViewById<EditText>(R.id.editText).setText("123456")
        demo.findViewById<View>(R.id.buttonUnlock).performClick()
        // The screen's texts are read as "id: text" lines, so the unlock answer is any text ending
        // in ": succeeded".
        App.until(what = "unlock answer") { App.screen(activity.window.decorView).any { it.endsWith(": succeeded") } }
    }

    // ---- rules: support opening hours, report validation, Zendesk request building ----

    @Test
    fun supportIsOpenInTodaysSlotButNotOnAnotherDayNorInAForcedClosing() {
        val now = Calendar.getInstance()
        // The minute of the day is hours times 60 plus minutes; at 14:30 it is 870.
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // A one-minute slot from the current minute: at 14:30 it covers 870 to 871 on the given
        // day.
        fun slot(day: Int) = """{"day_of_week":"${SUNDAY_FIRST[day - 1]}","start_of_day":$minute,"end_of_day":${minute + 1}}"""
        fun openWith(json: String): Boolean {
            SupportApp.remoteConfig("support_opening_hours", json)
            return HelpMenuFragment().isOpen()
        }
        val today = now.get(Calendar.DAY_OF_WEEK)
        assertTrue(openWith("""{"opening_hours":[${slot(today)}]}"""))
        // today % 7 + 1 gives the next day of the week, wrapping Saturday (7) round to Sunday (1).
        assertFalse(openWith("""{"opening_hours":[${slot(today % 7 + 1)}]}"""))
        val at = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // A forced closing from one hour before now to one hour after it.
        val closing = """{"start":"${at.format(Date(now.timeInMillis - 3_600_000))}","end":"${at.format(Date(now.timeInMillis + 3_600_000))}"}"""
        // The forced closing wins over today's open slot.
        assertFalse(openWith("""{"opening_hours":[${slot(today)}],"force_closing":[$closing]}"""))
    }

    @Test
    fun theDefaultOpeningHoursAreWeekdaysFromNineToSix() {
        val slots = RemoteConfigHelper.getSupportOpeningHours()!!.openingHours!!.map { it!!.dayOfWeek!!.dayOfWeek to it.startOfDay!!..it.endOfDay!! }
        // 540 and 1080 are 9:00 and 18:00 counted in minutes (9 × 60, 18 × 60), for Monday to
        // Friday only.
        assertEquals((Calendar.MONDAY..Calendar.FRIDAY).map { it to 540L..1080L }, slots)
    }

    @Test
    fun aReportNeedsABikeAnIssueAndACommentAndWhenCriticalAPhoto() {
        val form = ReportForm().apply { comment = "Flat tyre" }
        // A single item chosen, the "other" issue.
        form.onReportDataChanged(mutableListOf(ReportItem(R.string.report_issue_other, 0, "other", false).apply { select() }))
        assertFalse(form.isValid)
        form.bikeId = 123456
        assertTrue(form.isValid)
        assertTrue(form.isOtherProblem)
        // A critical report also needs at least one photo.
        form.isCritical = true
        assertFalse(form.isValid)
        form.images.add(File("photo.jpg"))
        assertTrue(form.isValid)
        // A comment of blank text counts as no comment.
        form.comment = " "
        assertFalse(form.isValid)
        form.comment = "Flat tyre"
        // With every item unselected, no issue is chosen and the form is invalid again.
        form.onReportDataChanged(form.items.onEach { it.unselect() })
        assertFalse(form.isValid)
    }

    @Test
    fun aSupportRequestIsTitledByItsCommentElseByItsTypeAndTaggedCritical() = runBlocking {
        // The comment has 102 characters (17 × 6), over the 80 the subject keeps before "...".
        val long = "Brake cable cut, ".repeat(6)
        val damage = ZendeskRequestFactory.createRequest(ZendeskRequestFactory.Type.DAMAGE,
            ReportForm().apply { bikeId = 123456; comment = long; isCritical = true })
        assertEquals(long.take(80) + "...", damage.subject)
        assertEquals(listOf("android-app", "cyclokiosk", "partners", "critical"), damage.tags)
        assertEquals("Cause Tag: (empty)\n-----------\nComment:\n$long", damage.description)
        // With no bike data known, the request carries no bike id field, as checked at the end.
        B2ppChannelManager.bikeData.value = null // no bike known: none connected in this process (another test's stays known)
        val end = ZendeskRequestFactory.createRequest(ZendeskRequestFactory.Type.EMERGENCY_END_TRIP, ReportForm().apply { tripId = "t1" })
        assertEquals("[Emergency end trip] Trip t1", end.subject)
        assertTrue(end.description!!.endsWith("Comment: (empty)"))
        val bikeField = RuntimeEnvironment.getApplication().getString(R.string.BIKE_ID).toLong()
        assertTrue(end.customFields!!.none { it.id == bikeField })
    }

    companion object {
        /**
         * Ordered so that a Calendar.DAY_OF_WEEK value minus one indexes it, since Calendar counts
         * Sunday as 1.
         */
        private val SUNDAY_FIRST = listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")

    }
}
