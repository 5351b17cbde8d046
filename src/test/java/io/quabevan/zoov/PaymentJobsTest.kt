/*
 * Drives the payment screens reached from the map's drawer: the list of payment methods with its
 * card options sheet, adding a card, coupons, the wallet top-up and the referral share. A new user
 * signs in before each test. Most tests go through openPayments, which reaches the list and waits
 * for the session's customer to load. Cards are created with PaymentProvider and posted to the
 * back end before the screens open. Results are checked on Session, on the back end's records
 * through BackendStandIn, and in the visible texts of the shown fragment.
 */
package io.quabevan.zoov

import android.content.Intent
import android.view.View
import android.widget.EditText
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

/** Payment methods, card, coupon, wallet and referral, from the drawer of the map. */
@RunWith(App.Runner::class)
class PaymentJobsTest {

    private lateinit var activity: MainActivity

    /**
     * Kept so the test can look up this user's records in BackendStandIn.
     */
    private lateinit var phone: String

    /**
     * Each test starts with a new user, because the back end and the session outlive each test.
     */
    @Before
    fun signIn() {
        phone = PayScreens.signIn()
    }

    private fun openPayments() {
        activity = PayScreens.onMap()
        PayScreens.drawer(activity, R.id.nav_drawer_payment, "listPaymentMethodFragment")
        // The list shows the customer's payment methods, so the test waits until the session's
        // customer has loaded.
        App.until(what = "the customer") { Session.customer != null }
        App.settle(0.5)
    }

    /**
     * Looked up through the shown fragment on each call, so it keeps working after the fragment or
     * the activity is replaced.
     */
    private fun list() = PayScreens.shown(activity).requireView().findViewById<RecyclerView>(R.id.payment_method_list_recyclerView)

    private fun text(id: Int, value: String) = PayScreens.shown(activity).requireView().findViewById<EditText>(id).setText(value)

    private fun click(id: Int) = PayScreens.shown(activity).requireView().findViewById<View>(id).performClick()

    @Test
    fun paymentMethodsListSetsTheDefaultAndDeletesACard() {
        // Kept so that the activity can be restored from its saved state at the end.
        val controller = App.launch()
        activity = PayScreens.onMap(controller)
        val (first, second) = PaymentProvider.create("visa", "4111111111111111", 1, 2040) to PaymentProvider.create("mastercard", "2223000048402222", 2, 2041)
        // Both cards reach the back end before the drawer opens, so the list has two from its
        // first load.
        PayScreens.post("users/${Session.getUserIdFromToken()}/payment_method", """{"payment_method_id":"$first"}""")
        PayScreens.post("users/${Session.getUserIdFromToken()}/payment_method", """{"payment_method_id":"$second"}""")
        PayScreens.drawer(activity, R.id.nav_drawer_payment, "listPaymentMethodFragment")
        App.until(what = "two cards") { Session.customer?.paymentMethods?.size == 2 }
        App.settle(0.5)

        // The row is found by its masked card number, and clicking it opens that card's options
        // sheet.
        PayScreens.clickRow(list(), "**** 2222")
        App.settle(0.3)
        PayScreens.shown(activity).requireView().findViewById<View>(R.id.modal_card_options_buttonSetDefault).performClick()
        // Waits on the session, which the back end's answer updates.
        App.until(what = "the new default") { Session.customer?.defaultPaymentMethod == second }

        App.settle(0.5)
        PayScreens.clickRow(list(), "**** 1111")
        App.settle(0.3)
        PayScreens.shown(activity).requireView().findViewById<View>(R.id.modal_card_options_imageButtonDelete).performClick()
        // Only the second card may remain.
        App.until(what = "the card deleted") { Session.customer?.paymentMethods?.map { it.id } == listOf(second) }
        App.settle(0.5)
        assertTrue(PayScreens.texts(activity), "**** 1111" !in PayScreens.texts(activity))
        // the app restored with the card's options open: the sheet comes back with its card
        PayScreens.clickRow(list(), "**** 2222")
        App.settle(0.3)
        // The options sheet was left open, so the restored activity must show it again for the
        // same card.
        activity = PayScreens.restored(controller)
        assertEquals("**** 2222", PayScreens.shown(activity).requireView().findViewById<TextView>(R.id.modal_card_options_textViewCardNumber).text)
    }

    @Test
    fun addingACardSavesItAsTheDefaultPaymentMethod() {
        openPayments()
        // The add row is found by its label text.
        PayScreens.clickRow(list(), activity.getString(R.string.payment_manage_methods_add_new))
        App.reach(activity, "addPaymentMethodFragment")
        text(R.id.payment_method_create_etCardNumber, "4242 4242 4242 4242")
        text(R.id.payment_method_create_etExpiryDate, "12/40")
        text(R.id.payment_method_create_etCvc, "123")
        click(R.id.create_payment_method_button)
        App.reach(activity, "listPaymentMethodFragment")
        App.until(what = "the card at the back end") { Session.customer?.paymentMethods?.size == 1 }
        // The first card saved becomes the default.
        assertEquals(Session.customer!!.paymentMethods!![0].id, Session.customer!!.defaultPaymentMethod)
        App.settle(0.5)
        // The list row shows the brand, the masked number and the expiry.
        assertTrue(PayScreens.texts(activity), "Visa **** 4242" in PayScreens.texts(activity) && "12/40" in PayScreens.texts(activity))
    }

    @Test
    fun aCouponCodeAddsItsDiscount() {
        openPayments()
        PayScreens.clickRow(list(), activity.getString(R.string.payment_manage_methods_add_new_discount))
        App.reach(activity, "addDiscountFragment")
        text(R.id.editText, "welcome")
        click(R.id.create_payment_method_button)
        App.reach(activity, "listPaymentMethodFragment")
        // The code entered in lower case is stored as WELCOME.
        assertEquals(listOf("WELCOME"), Session.getDiscounts()!!.map { it.code })
    }

    @Test
    fun aRefusedCouponTellsWhy() {
        openPayments()
        PayScreens.clickRow(list(), activity.getString(R.string.payment_manage_methods_add_new_discount))
        App.reach(activity, "addDiscountFragment")
        text(R.id.editText, "NOSUCHCODE")
        click(R.id.create_payment_method_button)
        val message = activity.getString(R.string.error_payment_coupon_unknown)
        App.until(what = "the refusal") { message in PayScreens.texts(activity) }
        // After the refusal the user stays on the coupon screen.
        assertEquals("addDiscountFragment", App.destination(activity))
    }

    @Test
    fun anUnpaidWalletTopUpLeavesTheWalletEmpty() {
        openPayments()
        click(R.id.wallet_cta)
        App.reach(activity, "walletFragment")
        App.settle(0.5)
        text(R.id.amountEditText, "10")
        click(R.id.amountCTA)
        val message = activity.getString(R.string.error_message_error_occurred)
        // The top-up of 10 is not paid, and the app shows the generic error.
        App.until(what = "the failed payment") { message in PayScreens.texts(activity) }
        assertEquals("walletFragment", App.destination(activity))
        // A null wallet counts as 0.
        assertEquals(0, Session.customer?.wallet ?: 0)
        // 19.99 euros are 1999 cents, though 19.99 * 100 is a little less in floating point
        text(R.id.amountEditText, "19.99")
        click(R.id.amountCTA)
        // The pending deposits are read under BackendStandIn's lock. The first, unpaid top-up is
        // still there as 1000 cents, so two deposits are expected.
        App.until(what = "the second deposit") { BackendStandIn.locked { users.getValue(phone).pendingDeposits.size == 2 }!! }
        assertEquals(listOf(1000, 1999), BackendStandIn.locked { users.getValue(phone).pendingDeposits })
    }

    @Test
    fun referralScreenSharesTheUsersCode() {
        activity = PayScreens.onMap()
        PayScreens.drawer(activity, R.id.nav_drawer_referral, "referralFragment")
        App.settle(1.0)
        val code = Session.user!!.referralCode!!
        assertTrue(PayScreens.texts(activity), "referral_textViewCoupon: $code" in PayScreens.texts(activity))
        click(R.id.buttonShare)
        // The share button starts a chooser, and the share intent itself sits in the chooser's
        // EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }
}
