/*
 * Drives the sign-in, registration, permission and sign-up card screens of MainActivity end to end
 * against the back end that App points the app at. Each test launches the activity and walks the
 * landing, phone and code screens with the small helpers here. It then checks the destination
 * reached and what Session holds. Session outlives each test, so newProcess clears it first. The
 * code typed is the last one BackendStandIn recorded for the phone, so a phone must be sent before
 * its code is read. The last three tests check error decoding, token refresh and user error
 * mapping by calling services directly.
 */
package io.quabevan.zoov

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in jobs: sign in, register, permissions, card at sign-up. */
@RunWith(App.Runner::class)
class AuthJobsTest {

    /** The session object outlives a test: each starts signed out in memory, as a new process does. */
    @Before
    fun newProcess() {
        // A user or token left by an earlier test would let the splash open the map and skip the
        // sign-in screens these tests drive.
        Session.user = null
        Session.accessToken = null
    }

    /** The view [id] once the screen shows it. */
    private fun <T : android.view.View> view(activity: MainActivity, id: Int): T {
        // The resource entry name only labels the wait; it ends once the view exists and is shown,
        // so later clicks and typing never hit a screen still on its way in.
        App.until(what = activity.resources.getResourceEntryName(id)) { activity.findViewById<T>(id)?.isShown == true }
        // The lookup is repeated after the wait; the generic cast is unchecked, so a wrong T fails
        // only where the caller uses the view.
        return activity.findViewById(id)
    }

    /**
     * Because it goes through view, a click waits for its button to be shown rather than missing
     * it.
     */
    private fun click(activity: MainActivity, id: Int) = view<android.view.View>(activity, id).performClick()

    private fun type(activity: MainActivity, id: Int, text: String) = view<EditText>(activity, id).setText(text)

    /** From the landing, the phone screen with [phone] sent. */
    private fun enterPhone(activity: MainActivity, phone: String) {
        // Where authButton leads next depends on the back end: the code screen for a known phone,
        // the register form for an unknown one.
        App.reach(activity, "authLandingFragment")
        click(activity, R.id.buttonContinue)
        App.reach(activity, "authPhoneFragment")
        type(activity, R.id.editTextPhoneNumber, phone)
        click(activity, R.id.authButton)
    }

    private fun enterCode(activity: MainActivity, phone: String) {
        App.reach(activity, "authConfirmationCodeFragment")
        // No button is pressed: the code screen goes on from the typed text alone, and the !!
        // fails the test if no code was sent to that phone.
        type(activity, R.id.editTextCode, BackendStandIn.lastSmsCode(phone)!!)
    }

    @Test
    fun signInWithPhoneAndSmsCode() {
        // The user exists on the back end with this phone and name; disconnect drops only the
        // local credentials, so the app starts at the landing.
        val phone = App.signedIn("+33611111111", "Bob")
        Session.disconnect()
        val activity = App.launch().get()
        enterPhone(activity, phone)
        enterCode(activity, phone)
        // permissions are granted: the code screen goes back to the splash, which opens the map with the introduction
        App.reach(activity, "startOnBoardingDialogFragment")
        // Credentials can only come from the code step, since newProcess and disconnect cleared
        // them.
        assertTrue(Session.userHasCredentials())
        assertEquals("Bob", Session.user?.firstName)
        // the user id is read from the access token, the same the back end gives for the user
        assertEquals(Session.user?.id, Session.getUserIdFromToken())
    }

    /** Landing, phone not found, the register form, the code: leaves the app on the payment step. */
    private fun register(phone: String): MainActivity {
        // No user is created for this phone, so enterPhone leads to the register form rather than
        // the code screen.
        App.pointAtBackend()
        val activity = App.launch().get()
        enterPhone(activity, phone)
        App.reach(activity, "authRegisterFragment")
        type(activity, R.id.editTextFirstName, "Carol")
        type(activity, R.id.editTextEmail, "carol${phone.takeLast(4)}@example.org")
        type(activity, R.id.editTextBirthDate, "01/02/90")
        click(activity, R.id.buttonContinue)
        // Registration finishes only once the code for the new phone is typed.
        enterCode(activity, phone)
        return activity
    }

    @Test
    fun registerAnUnknownPhoneLeadsToThePaymentStep() {
        // Granting permissions first keeps the permission screen out of the way, so the flow lands
        // on payment.
        App.grantPermissions()
        val activity = register("+33622222222")
        App.reach(activity, "authPaymentFragment")
        assertTrue(Session.userHasCredentials())
        assertNotNull(Session.getUserIdFromToken())
    }

    @Test
    fun addCardDuringSignUpSavesItAndOpensTheMap() {
        App.grantPermissions()
        val activity = register("+33633333333")
        App.reach(activity, "authPaymentFragment")
        // The three card fields are filled one by one; the saved method then reads back as last4
        // "4242" and expiry 12/34.
        type(activity, R.id.card_number_edit_text, "4242424242424242")
        type(activity, R.id.expiry_date_edit_text, "12/34")
        type(activity, R.id.cvc_edit_text, "123")
        click(activity, R.id.buttonContinue)
        App.reach(activity, "startOnBoardingDialogFragment")
        assertNotNull(Session.customer?.defaultPaymentMethod)
        // The saved card is formatted as "last4 month/year", so the card typed above gives "4242
        // 12/34".
        assertEquals("4242 12/34", Session.customer!!.paymentMethods!![0].run { "$last4 $expirationMonth/$expirationYear" })
        assertEquals("Carol", Session.user?.firstName)
    }

    @Test
    fun skippingPermissionsAndCardOpensTheMapWithItsDrawer() {
        // Permissions are not granted here, so after the code the permission screen shows and this
        // first Skip is its own.
        val activity = register("+33623232323")
        click(activity, R.id.buttonSkip)
        App.reach(activity, "authPaymentFragment")
        App.settle() // until then the permission screen's Skip is still shown
        // This Skip is the payment screen's, leaving without a card.
        click(activity, R.id.buttonSkip)
        App.reach(activity, "startOnBoardingDialogFragment")
        // The introduction is closed with a back press on its dialog, which leads to the map.
        @Suppress("DEPRECATION") (PayScreens.shown(activity) as DialogFragment).requireDialog().onBackPressed()
        App.reach(activity, "homeFragment")
        PayScreens.drawer(activity, R.id.nav_drawer_payment, "listPaymentMethodFragment")
        // The drawer header shows the phone grouped, so "+33623232323" reads "+33 6 23 23 23 23".
        assertEquals("+33 6 23 23 23 23", activity.findViewById<android.widget.TextView>(R.id.textViewPhoneNumber).text.toString())
    }

    @Test
    fun permissionsScreenAsksForLocationThenGoesOn() {
        val phone = App.signedIn("+33644444444")
        Session.disconnect()
        // Denying both location permissions makes the permission screen appear after the code
        // step.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = App.launch().get()
        enterPhone(activity, phone)
        enterCode(activity, phone)
        App.reach(activity, "authPermissionFragment")
        // an error no one handles would crash the app
        var unhandled: Throwable? = null
        // RxJavaPlugins holds a global handler, so it is reset after the check to leave later
        // tests with the default.
        RxJavaPlugins.setErrorHandler { unhandled = it }
        click(activity, R.id.buttonAcceptAll)
        App.settle()
        // The started intent is the system permission request, whose extra lists the permissions
        // asked.
        val asked = shadowOf(activity).nextStartedActivity
        assertTrue(android.Manifest.permission.ACCESS_FINE_LOCATION in asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!)
        // A granted answer lets the screen go on to the introduction.
        App.answerPermissions(activity, asked, granted = true)
        App.reach(activity, "startOnBoardingDialogFragment")
        App.settle()
        RxJavaPlugins.setErrorHandler(null)
        // Null means no error reached the global handler while asking for and answering the
        // permissions.
        assertNull(unhandled)
    }

    // ---- the rules sign-in rests on ----

    @Test
    fun aWrongSmsCodeIsReadFromTheErrorBodyAndShown() {
        val phone = App.signedIn("+33688888888")
        Session.disconnect()
        val activity = App.launch().get()
        enterPhone(activity, phone)
        App.reach(activity, "authConfirmationCodeFragment")
        // Each digit is raised by one modulo 10, so "4829" becomes "5930": every digit differs and
        // the length stays the same.
        val wrong = BackendStandIn.lastSmsCode(phone)!!.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        type(activity, R.id.editTextCode, wrong)
        // App.screen lists the snackbar's text under its view name, so the message is matched
        // together with that prefix.
        val message = "snackbar_text: " + activity.getString(R.string.error_code_confirmation)
        App.until(what = "error message") { message in App.screen(activity.window.decorView) }
        assertEquals("authConfirmationCodeFragment", App.destination(activity))
        // A refused code leaves the app on the code screen with no credentials stored.
        assertFalse(Session.userHasCredentials())
    }

    @Test
    fun a401RefreshesTheAccessTokenAndRetries() {
        App.signedIn("+33699999999")
        val activity = App.launch().get()
        App.reach(activity, "referralModalInciteFragment")
        val id = Session.user!!.id
        // This token is malformed, so getUser can only emit a user once the app refreshes the
        // token and retries.
        Session.accessToken = "Bearer not.a.token"
        var firstName: String? = null
        UserService.getUser(id).subscribe { r -> firstName = r.user?.firstName }
        App.until(what = "user") { firstName != null }
        // The refreshed token must carry the same user id as before.
        assertEquals(id, Session.getUserIdFromToken())
    }

    @Test
    fun aUserErrorBodyBecomesAUserServiceError() {
        App.signedIn("+33610101010")
        val activity = App.launch().get()
        App.reach(activity, "referralModalInciteFragment")
        var error: Throwable? = null
        UserService.getReferralInfo("someone-else").subscribe({}, { error = it })
        App.until(what = "error") { error != null }
        // The cast fails the test if the error body is decoded to any other error type.
        assertEquals(ErrorCode.UserErrorCode.USER_NOT_FOUND, (error as ServiceError.UserServiceError).code)
    }
}
