/*
 * Covers what is reached from the signed-in map: the introduction tutorial, the hidden debug menu,
 * a campaign card, push notifications and the upload of the previous session's log, plus the
 * forced update gate at start. Most tests open the map through SupportApp, drive a view or call a
 * service directly, and read the outcome through Robolectric shadows. The outcome is a
 * destination, a toast, a dialog, a started intent, an upload or a notification. inDialog reads
 * views from the dialog fragment that SupportApp.top returns, since the introduction shows as a
 * dialog over the map.
 */
package io.quabevan.zoov

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import backend.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.Button
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.Text
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.view.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import io.quabevan.zoov.service.notifications.ZoovFirebaseMessagingService
import io.quabevan.zoov.utils.log.FileLoggingTree
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Onboarding, debug tools, log upload, push notifications and the forced update. */
@RunWith(App.Runner::class)
class OnboardingAndToolsTest {

    /** The view with [id] in the dialog fragment shown over the map. */
    private fun MainActivity.inDialog(id: Int): View = (SupportApp.top(this) as DialogFragment).requireDialog().findViewById(id)

    @Test
    fun theIntroductionFromTheDrawerPlaysTheTutorialUntilSkipped() {
        val activity = SupportApp.onTheMap()
        // The menu action runs as a tap on the introduction item without opening the drawer.
        activity.findViewById<NavigationView>(R.id.include_drawer).menu.performIdentifierAction(R.id.nav_drawer_introduction, 0)
        App.reach(activity, "startOnBoardingDialogFragment")
        // The short settle lets the dialog's views show before its start button is clicked.
        App.settle(0.2)
        activity.inDialog(R.id.tutorial_start).performClick()
        App.reach(activity, "onBoardingFragment")
        App.settle()
        // The tutorial is no navigation destination; it is found by its tag among the fragments
        // held by the navigation host.
        val tutorial = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentByTag("tutorial") as DialogFragment
        // The second step's title shows, so the tutorial has moved past its first step.
        assertEquals(activity.getString(R.string.onboarding_tutorial_alert_title_02),
            tutorial.requireDialog().findViewById<TextView>(R.id.tutorial_title).text.toString())
        tutorial.requireDialog().findViewById<View>(R.id.tutorial_skip).performClick()
        App.reach(activity, "homeFragment")
    }

    @Test
    fun theDebugMenuStaysClosedToAUserWithoutTheDebugPrivilege() {
        val activity = SupportApp.onTheMap()
        // A long press on the support button asks for the debug menu; without the privilege only
        // the shrug toast appears, the setting stays off and the map stays.
        activity.findViewById<View>(R.id.baseFabSupport).performLongClick()
        App.settle()
        assertEquals("¯\\_(ツ)_/¯", ShadowToast.getTextOfLatestToast())
        assertFalse(AppSettings.Debug.getDebugMenuEnabled(activity))
        assertEquals("homeFragment", App.destination(activity))
    }

    @Test
    fun aTooOldBuildIsStoppedAtTheForcedUpdateScreen() {
        // The remote setting for the oldest usable build is set so that this build counts as too
        // old, and the splash stops there before any sign-in screen.
        SupportApp.remoteConfig("android_prod_older_usable_version", "3156")
        SupportApp.newUser()
        val activity = App.launch().get()
        App.reach(activity, "forceUpdateFragment")
    }

    @Test
    fun aCampaignCardIsShownOverTheMapAndItsButtonOpensItsLink() {
        val activity = SupportApp.onTheMap()
        val clicked = ArrayList<String?>()
        val callbacks = object : FirebaseInAppMessagingDisplayCallbacks {
            override fun impressionDetected() = Unit
            // Only clicks are recorded, so the list holds the URL of each action pressed.
            override fun messageClicked(action: Action) { clicked += action.actionUrl }
            override fun messageDismissed(dismissType: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) = Unit
            override fun displayErrorEncountered(errorReason: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) = Unit
        }
        val card = CardMessage(Text("Spring offer"), Text("Half price"), Action("https://example.org/spring", Button(Text("See"))), null, null)
        // displayMessage answers true once the app's display takes the card.
        assertTrue(FirebaseInAppMessaging.getInstance().displayMessage(card, callbacks))
        App.settle()
        // The card shows as the last fragment of the activity's own manager, not inside the
        // navigation host.
        val dialog = (activity.supportFragmentManager.fragments.last() as DialogFragment).requireDialog()
        assertEquals("Spring offer", dialog.findViewById<TextView>(R.id.title_text_view).text.toString())
        dialog.findViewById<View>(R.id.primary_button).performClick()
        assertEquals(listOf("https://example.org/spring"), clicked)
        // The button both reports the click to the callbacks and opens its link as a started
        // intent.
        assertEquals("https://example.org/spring", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun thePreviousSessionsLogIsUploadedAtStart() {
        val context = RuntimeEnvironment.getApplication()
        // the app starts again: the log of the session before is put aside for upload
        FileLoggingTree(context)
        val previous = context.filesDir.walk().first { it.parentFile?.name == "previous_log" && it.isFile }
        // The bytes are read before the map opens, so the comparison uses the contents as they
        // were set aside.
        val bytes = previous.readBytes()
        SupportApp.onTheMap()
        // Uploads are named by user id, then prod, then the log file's own name.
        val name = "logs/${Session.user?.id}/prod/${previous.name}"
        App.until(what = "log upload") { BackendStandIn.uploadedFile(name) != null }
        assertArrayEquals(bytes, BackendStandIn.uploadedFile(name))
    }

    @Test
    fun aPushWithANotificationIsShownOnTheAppsChannel() {
        val service = Robolectric.buildService(ZoovFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n keys carry the notification fields of a push message, and gcm.n.e set
            // marks it as one to show.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Ride on")
            putString("gcm.n.body", "Ten free minutes today")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails unless exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(service.getString(R.string.notification_channel_id), shown.channelId)
        assertEquals("Ride on", shown.extras.getString("android.title"))
    }
}
