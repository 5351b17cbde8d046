package io.quabevan.zoov

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.user.Sex
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.account.AccountActivity
import io.quabevan.zoov.view.account.delete_user.DeletedUserDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Account jobs: account edits, delete account, logout. */
@RunWith(App.Runner::class)
class AccountJobsTest {

    /** The session object outlives a test: each starts signed out in memory, as a new process does. */
    @Before
    fun newProcess() {
        Session.user = null
        Session.accessToken = null
    }

    /** A signed-in app on the map (the referral invitation over it leaves the drawer where it is). */
    private fun onTheMap(phone: String): MainActivity {
        App.signedIn(phone, "Dave")
        val activity = App.launch().get()
        App.reach(activity, "referralModalInciteFragment")
        return activity
    }

    /** The account screen, opened from the drawer footer as MainActivity starts it. */
    private fun openAccount(main: MainActivity): AccountActivity {
        main.findViewById<View>(R.id.drawer_textViewFooterAccount).performClick()
        // Robolectric only records the start, so the recorded intent and request code are read
        // back. REQUEST_DELETE is the code under which MainActivity later reads the result.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(AccountActivity.REQUEST_DELETE, started.requestCode)
        return Robolectric.buildActivity(AccountActivity::class.java, started.intent).setup().get().also { App.settle() }
    }

    /** Clicks [id], then lets a moment pass (the edit screens ask for the keyboard 100 ms after they show). */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // 300 ms of looper time covers the 100 ms keyboard delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        App.settle()
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** The view [id] of the dialog shown last that has one. */
    private fun dialogView(activity: FragmentActivity, id: Int): View {
        // Dialogs live either in the activity's manager or in the child manager of its first
        // fragment. Both are searched, and .last() throws when no shown dialog has the id.
        val host = activity.supportFragmentManager.fragments.first().childFragmentManager
        return (activity.supportFragmentManager.fragments + host.fragments).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.findViewById<View>(id) }.last()
    }

    /** Delete account, confirmed, then the feedback sent. */
    private fun askToDelete(account: AccountActivity) {
        click(account, R.id.deleteAccountContainer)
        // Confirms the deletion; settle lets the feedback dialog appear before its own positive
        // button is clicked.
        dialogView(account, R.id.positive).performClick()
        App.settle()
        dialogView(account, R.id.positive).performClick()
    }

    private fun shown(account: AccountActivity, id: Int) = account.findViewById<TextView>(id).text.toString()

    @Test
    fun editFirstNameBirthdateSexAndEmail() {
        val account = openAccount(onTheMap("+33655555555"))
        click(account, R.id.firstNameContainer)
        type(account, R.id.editFirstNameEditText, "Erin")
        click(account, R.id.editFirstNameSaveButton)
        App.until(what = "first name shown") { account.findViewById<TextView>(R.id.firstNameValueTextView)?.text == "Erin" }

        click(account, R.id.birthdayContainer)
        // The birthday is typed as dd/MM/yyyy and expected back in the same form on the account
        // screen.
        type(account, R.id.editBirthdayEditText, "24/12/1985")
        click(account, R.id.editSexFemaleButtonContainer)
        click(account, R.id.editSexAndAgeSaveButton)
        // The sex is checked in Session, since its save goes through the back end and has no text
        // to wait on.
        App.until(what = "sex saved") { Session.user?.sex == Sex.FEMALE }
        assertEquals("24/12/1985", shown(account, R.id.birthdayValueTextView))

        click(account, R.id.emailContainer)
        type(account, R.id.editEmailEditText, "erin@example.org")
        click(account, R.id.editEmailSaveButton)
        App.until(what = "email shown") { account.findViewById<TextView>(R.id.emailValue)?.text == "erin@example.org" }
        // After the birthday and email edits, the first name is still Erin.
        assertEquals("Erin", Session.user?.firstName)
    }

    @Test
    fun deleteAccountSignsOutAndReturnsToTheSplash() {
        val main = onTheMap("+33666666666")
        val account = openAccount(main)
        askToDelete(account)
        App.until(what = "deleted dialog") {
            account.supportFragmentManager.fragments.first().childFragmentManager.fragments.any { it is DeletedUserDialog }
        }
        // The DeletedUserDialog's button sets RESULT_DELETE and signs out. The result is then
        // handed to MainActivity by hand, which must land on authLandingFragment.
        dialogView(account, R.id.positive).performClick()
        App.settle()
        assertEquals(AccountActivity.RESULT_DELETE, shadowOf(account).resultCode)
        assertFalse(Session.userHasCredentials())
        shadowOf(main).receiveResult(account.intent, AccountActivity.RESULT_DELETE, null)
        App.reach(main, "authLandingFragment")
    }

    @Test
    fun backOnTheDeletedDialogAlsoSignsOut() {
        val account = openAccount(onTheMap("+33666666667"))
        askToDelete(account)
        App.until(what = "deleted dialog") {
            account.supportFragmentManager.fragments.first().childFragmentManager.fragments.any { it is DeletedUserDialog }
        }
        // Back on the dialog must end just like its button does.
        @Suppress("DEPRECATION") ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()
        App.settle()
        assertEquals(AccountActivity.RESULT_DELETE, shadowOf(account).resultCode)
        assertFalse(Session.userHasCredentials())
    }

    @Test
    fun logoutFromTheDrawerFooterGoesBackToTheLanding() {
        val main = onTheMap("+33677777777")
        main.findViewById<View>(R.id.drawer_textViewFooterLogout).performClick()
        App.settle()
        // The logout dialog's confirm button has its own id, logout_positive.
        dialogView(main, R.id.logout_positive).performClick()
        App.reach(main, "authLandingFragment")
        assertFalse(Session.userHasCredentials())
        assertNull(Session.accessToken)
        assertNull(Session.user)
    }

    @Test
    fun deleteIsRefusedWithTheBackEndsReasonWhileTheWalletHoldsMoney() {
        val phone = "+33612121212"
        val main = onTheMap(phone)
        var deposited = false
        PaymentService.deposeMoney(500).subscribe({ deposited = true }, { throw it })
        App.until(what = "deposit") { deposited }
        BackendStandIn.markPaid(phone)
        val account = openAccount(main)
        askToDelete(account)
        // App.screen writes each text as "id: text", so the snackbar line reads "snackbar_text: "
        // plus the refusal message.
        val message = "snackbar_text: " + account.getString(R.string.error_anonymize_wallet_not_empty)
        App.until(what = "refusal") { message in App.screen(account.window.decorView) }
        // A refused deletion leaves the user signed in.
        assertTrue(Session.userHasCredentials())
    }
}
