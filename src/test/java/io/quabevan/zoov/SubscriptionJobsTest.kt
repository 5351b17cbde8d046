/*
 * Drives the subscription screens for a new user each test: signIn, run before each, creates the
 * user with PayScreens.signIn and opens the map with PayScreens.onMap. Tests open the plans list
 * from the drawer, press rows by their text with PayScreens.clickRow and reach the details screen.
 * Setup the screens do not cover, such as cards and a subscription, is posted to the back end
 * directly. Billing answers unpaid, so a paid plan needs BackendStandIn.markPaid and a new launch.
 */
package io.quabevan.zoov

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.PaymentProvider
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Plans on offer, the user's plans, subscribing (billing answers unpaid) and unsubscribing. */
@RunWith(App.Runner::class)
class SubscriptionJobsTest {

    private lateinit var activity: MainActivity

    /**
     * The phone is kept so a test can mark this user's plan paid.
     */
    private lateinit var phone: String

    @Before
    fun signIn() {
        phone = PayScreens.signIn()
        activity = PayScreens.onMap()
    }

    private fun openPlans() {
        PayScreens.drawer(activity, R.id.nav_drawer_subscription, "listSubscriptionFragment")
        // The available list gets its adapter once the plans are loaded.
        App.until(what = "the plans") { list(R.id.recyclerViewAvailable).adapter != null }
    }

    private fun list(id: Int) = PayScreens.shown(activity).requireView().findViewById<RecyclerView>(id)

    /**
     * clickRow presses the first of these shown in the row, the call to action or the edit button,
     * and the row itself if neither is shown.
     */
    private val buttons = intArrayOf(R.id.subscriptionCTA, R.id.subscriptionEdit)

    private fun view(id: Int) = PayScreens.shown(activity).requireView().findViewById<View>(id)

    @Test
    fun plansListShowsTheUsersPlanAndThePlansOnOffer() {
        openPlans()
        App.settle(0.3)
        // A new user's own list holds "Pay as you go".
        PayScreens.clickRow(list(R.id.recyclerViewSelected), "Pay as you go", *buttons)
        App.reach(activity, "subscriptionDetailsFragment")
        activity.onBackPressedDispatcher.onBackPressed()
        App.reach(activity, "listSubscriptionFragment")
        PayScreens.clickRow(list(R.id.recyclerViewAvailable), "Monthly pass", *buttons)
        App.reach(activity, "subscriptionDetailsFragment")
    }

    @Test
    fun subscribingLeavesThePlanUnpaidWhenThePaymentFails() {
        // Two cards are posted, this one first; the details screen must later pay with it.
        val card = PaymentProvider.create("mastercard", "5555555555554444", 1, 2040)
        PayScreens.post("users/${Session.getUserIdFromToken()}/payment_method", """{"payment_method_id":"$card"}""")
        PayScreens.post("users/${Session.getUserIdFromToken()}/payment_method", """{"payment_method_id":"${PaymentProvider.create("visa", "4242424242424242", 12, 2040)}"}""")
        PayScreens.drawer(activity, R.id.nav_drawer_payment, "listPaymentMethodFragment")
        // Opening the payment list reloads the customer; the wait ends once both cards are there.
        App.until(what = "the cards") { Session.customer?.paymentMethods?.size == 2 }
        activity.onBackPressedDispatcher.onBackPressed()
        App.reach(activity, "homeFragment")
        openPlans()
        App.settle(0.3)
        PayScreens.clickRow(list(R.id.recyclerViewAvailable), "Monthly pass", *buttons)
        App.reach(activity, "subscriptionDetailsFragment")
        App.settle(0.3)
        val spinner = PayScreens.shown(activity).requireView().findViewById<Spinner>(R.id.spinnerPaymentMethods)
        // The assertion below checks that this position shows the card ending 4444.
        spinner.setSelection(2) // the rider picks a card
        App.settle(0.3)
        assertTrue(App.screen(spinner).toString(), App.screen(spinner).any { it.endsWith("**** **** **** 4444") })
        view(R.id.subscriptionDetailsSubscribe).performClick()
        // Subscribing starts a confirmation activity for a result, whose intent carries the chosen
        // card's id.
        App.until(what = "the payment confirmation") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(card, started.intent.getStringExtra("stripe.paymentMethodId"))
        // The confirmation answers RESULT_OK with its own extras, yet billing answers unpaid, so
        // the error text is shown.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtras(started.intent))
        App.settle(0.5)
        assertEquals(activity.getString(R.string.error_payment_could_not_be_processed),
            (view(R.id.paymentError) as TextView).text.toString())
    }

    @Test
    fun unsubscribingFromAPaidPlanShowsItCanceled() {
        PayScreens.post("users/${Session.getUserIdFromToken()}/payment_method", """{"payment_method_id":"${PaymentProvider.create("visa", "4242424242424242", 12, 2040)}"}""")
        // The subscription is made by the back end call, not through the screens.
        PayScreens.post("payments/discounts/subscriptions", """{"pricing_id":"pricing_monthly"}""")
        BackendStandIn.markPaid(phone) // billing answers unpaid: the test pays the plan
        // The new launch loads the plan now marked paid.
        activity = App.launch().get() // started again, the app has the paid plan
        App.reach(activity, "homeFragment")
        openPlans()
        App.settle(0.3)
        PayScreens.clickRow(list(R.id.recyclerViewSelected), "Monthly pass", *buttons) // Manage
        App.reach(activity, "subscriptionDetailsFragment")
        App.settle(0.3)
        view(R.id.subscriptionDetailsUnsubscribe).performClick()
        for (n in 1..2) { // the question, then the notice once the back end has it
            App.until(what = "dialog $n") { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Both dialogs use the same positive button id.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout_positive).performClick()
        }
        App.reach(activity, "listSubscriptionFragment")
        // The list shows the canceled state only after it reloads from the back end, hence the
        // wait.
        App.until(what = "the canceled plan") { "Cancelled, active until" in PayScreens.texts(activity) }
    }
}
