/*
 * Tests the screens after a trip: the summary with its price and rating, the feedback, and the
 * trip history list both online and offline. Trips are made by ridden, which opens its own socket
 * to the back end as the signed-in user. For each trip it starts the trip, ends it with an error,
 * then marks it paid through BackendStandIn. home signs in, reaches the map and saves a card,
 * while the history test rides before the app starts. dropSession runs after each test, so the
 * next user finds no open socket or session.
 */
package io.quabevan.zoov

import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import backend.PaymentProvider
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.view.MainActivity
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** After the trip: its summary and rating, the feedback, and the list of past trips. */
@RunWith(App.Runner::class)
class TripHistoryTest {

    @After
    fun dropSession() {
        // the socket and the session outlive the test: close and drop them for the next user
        if (WebSocket.isConnected) WebSocket.close()
        // Waits until the socket reports it is closed, and only then drops the session.
        App.until(what = "socket closed") { !WebSocket.isConnected }
        Session.disconnect()
    }

    private fun nav(activity: MainActivity) = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /**
     * Returns the root view of the nav host's last fragment, once the destination is reached and
     * the main thread has settled.
     */
    private fun on(activity: MainActivity, name: String): View {
        App.reach(activity, name)
        App.settle()
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last().requireView()
    }

    /** [count] trips ridden and ended on the back end's socket (ended for an error, then paid), newest last. */
    private fun ridden(phone: String, count: Int) {
        // Holds the back end's replies in the order they arrive, so that ask can take one at a
        // time.
        val replies = LinkedBlockingQueue<JSONObject>()
        val ws = OkHttpClient().newWebSocket(Request.Builder().url("${App.pointAtBackend()}/socket")
            .header("Authorization", "Bearer ${Session.accessToken}").build(), object : WebSocketListener() {
            // Only binary frames are read, and each is parsed as a JSON object.
            override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) { replies.add(JSONObject(bytes.utf8())) }
        })
        // Sends one message and waits up to 10 s for one reply. With no reply, poll gives null and
        // the !! fails the test.
        fun ask(type: String, data: String) = ws.send("""{"type":"$type","data":$data}""").let { replies.poll(10, TimeUnit.SECONDS)!! }
        repeat(count) {
            // Each trip uses its own bike id: 300000 for the first, 300001 for the second.
            ask("start", """{"bike_id":${300000 + it}}""")
            ask("end_verify", """{"errors":[{"code":31,"message":"Emergency end trip"}]}""")
            // The trip is marked paid before the next one starts.
            BackendStandIn.markPaid(phone)
        }
        // 1000 is the normal-closure code of the WebSocket protocol.
        ws.close(1000, null)
    }

    /** Signed in with a card, on the map home. */
    private fun home(phone: String): MainActivity {
        App.signedIn(phone)
        val activity = PayScreens.onMap()
        // The card is saved after the map shows, and the body is sent with no media type.
        OkHttpClient().newCall(Request.Builder().url("${App.pointAtBackend()}/users/${Session.user!!.id}/payment_method")
            .header("Authorization", "Bearer ${Session.accessToken}")
            .post(okhttp3.RequestBody.create(null, """{"payment_method_id":"${PaymentProvider.create("visa", "4242424242424242", 12, 2040)}"}""")).build()).execute().close()
        return activity
    }

    private fun tripsJson() = JSONObject(OkHttpClient().newCall(Request.Builder().url("${App.pointAtBackend()}/trips")
        .header("Authorization", "Bearer ${Session.accessToken}").build()).execute().body!!.string())

    private fun lastTrip(): TripEnded {
        var trip: TripEnded? = null
        // The subscribe callback stores the first trip in the list, and the wait below blocks
        // until the callback has run.
        TripService.getTrips(1, 1).subscribe { list -> trip = list.trips!!.first() }
        App.until(what = "trips") { trip != null }
        return trip!!
    }

    @Test
    fun ratingTheSummaryOpensTheFeedback_sendingItEndsOnHome() {
        val activity = home("+33612000001")
        ridden("+33612000001", 1)
        val trip = lastTrip()
        // as MainActivity opens it when the socket ends the trip
        nav(activity).navigate(NavigationMainDirections.actionGlobalTripSummaryFragment(trip))
        val summary = on(activity, "tripSummaryFragment")
        // 1.00 to unlock and 0.15 a minute: not the minimum price
        assertEquals(listOf("textViewPrice: €1.15"), App.screen(summary).filter { it.contains("Price") })
        // The yes answer leads to the feedback screen and sends the rate.
        summary.findViewById<View>(R.id.tripSummaryFragmentRatingYesButton).performClick()
        val feedback = on(activity, "tripFeedbackFragment")
        // The first trip at the back end must have rate 3.
        App.until(what = "rate sent") { tripsJson().getJSONArray("trips").getJSONObject(0).optInt("rate") == 3 }
        // a top rating goes straight to the comment
        feedback.findViewById<EditText>(R.id.editText).setText("Smooth ride")
        feedback.findViewById<View>(R.id.button).performClick()
        App.reach(activity, "tripFeedbackGoodModalFragment")
    }

    @Test
    fun theHistoryListsTheTrips_offlineItSaysSo() {
        App.signedIn("+33612000002") // ridden before the app starts, which would follow the trip's socket
        // The access token is refreshed first, because the card post sends Session.accessToken.
        Session.accessToken = JSONObject(OkHttpClient().newCall(Request.Builder().url("${App.pointAtBackend()}/auth/refresh_token")
            .post(okhttp3.RequestBody.create(null, """{"refresh_token":"${Session.refreshToken}"}""")).build()).execute().body!!.string()).getString("token")
        PayScreens.post("users/${Session.getUserIdFromToken()}/payment_method", """{"payment_method_id":"${PaymentProvider.create("visa", "4242424242424242", 12, 2040)}"}""")
        // Ridden before onMap starts the app.
        ridden("+33612000002", 1)
        val activity = PayScreens.onMap()
        PayScreens.drawer(activity, R.id.nav_drawer_trip_history, "listTripHistoryFragment")
        App.until(what = "the trip") { "trip_history_result_price: €1.15" in App.screen(activity.window.decorView) }
        // the phone offline: opened again, the list says so instead of showing no trips
        nav(activity).popBackStack()
        // offline is reset in the finally block, so later tests find the back end reachable.
        BackendStandIn.offline = true
        try {
            PayScreens.drawer(activity, R.id.nav_drawer_trip_history, "listTripHistoryFragment")
            val message = "snackbar_text: " + activity.getString(R.string.error_no_internet)
            App.until(what = "error message") { message in App.screen(activity.window.decorView) }
        } finally {
            BackendStandIn.offline = false
        }
    }
}
