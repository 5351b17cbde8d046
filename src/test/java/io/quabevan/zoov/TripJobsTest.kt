package io.quabevan.zoov

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import bikestate.BikeState
import com.mapbox.geojson.Point
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.trip.NavigationChangeDestinationFragment
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.service.ble.BleService
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The trip, from scanning a bike to the trip's summary and rating, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class TripJobsTest {

    @After
    fun closeSocket() {
        // BLE can't be reached here: let the app's BLE watchdogs run out; the socket and the session
        // outlive the test: close and drop them, so the next user opens their own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        BleService.shouldBeConnected = false
        if (WebSocket.isConnected) WebSocket.close()
        App.until(what = "socket closed") { !WebSocket.isConnected }
        Session.disconnect()
    }

    private fun rest(path: String, body: String? = null) = OkHttpClient().newCall(Request.Builder()
        .url("${App.pointAtBackend()}/$path").header("Authorization", "Bearer ${Session.accessToken}")
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()).execute().body!!.string()

    private fun nav(activity: MainActivity) = Navigation.findNavController(activity, R.id.nav_host_fragment)

    private fun vm(activity: MainActivity) = ViewModelProvider(activity)[MainViewModel::class.java]

    /** The screen on top, dialogs included, once it shows [name]. */
    private fun on(activity: MainActivity, name: String): androidx.fragment.app.Fragment {
        App.reach(activity, name)
        App.settle()
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()
    }

    private fun click(activity: MainActivity, screen: String, id: Int) = on(activity, screen).requireView().findViewById<View>(id).performClick()

    private fun confirmModal() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.modal_error_buttonGreen).performClick()
        App.settle()
    }

    /** Signed in (with a card unless [card] is false), on the map home. */
    private fun home(phone: String, card: Boolean = true): MainActivity {
        App.signedIn(phone)
        val activity = App.launch().get()
        App.reach(activity, "referralModalInciteFragment")
        nav(activity).popBackStack()
        on(activity, "homeFragment")
        if (card) rest("users/${Session.user!!.id}/payment_method", """{"payment_method_id":"pm_card_visa"}""")
        return activity
    }

    /** J13: home "scan", the bike number typed on the manual page of the pairing pager. */
    private fun scan(activity: MainActivity, bikeId: Int, screen: String = "directScanFragment") {
        click(activity, screen, R.id.rightLabel)
        App.settle()
        on(activity, screen).requireView().findViewById<EditText>(R.id.bikeIdEditText).setText(bikeId.toString())
    }

    /** The bike as its BLE link reports it (speed in tenths of km/h, its trip state). */
    private fun bikeReports(bikeId: Int, tripState: BikeState.trip_state, speed: Int = 0) {
        BleService.shouldBeConnected = true
        B2ppChannelManager.bikeData.value = BikeData(bikeId, isConnected = true, speed = speed,
            bikeStateExtended = BikeState.bike_state_extended.newBuilder()
                .setBikeState(BikeState.bike_state.newBuilder().setTripState(tripState)).build())
    }

    /** Ends the trip from the navigation screen at the phone's position (as the GPS gives it), until [screen] shows. */
    private fun endAt(activity: MainActivity, lng: Double, screen: String) {
        vm(activity).liveDataLocation.value = LocationUpdate(Location(LocationManager.GPS_PROVIDER).apply {
            longitude = lng
            latitude = 48.8550
        }, SystemClock.elapsedRealtimeNanos())
        click(activity, "navigationFragment", R.id.endButton)
        confirmModal()
        // no bike over BLE: the end goes on once the connection gives up
        App.until(what = screen) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            App.destination(activity) == screen
        }
    }

    /** J13-J15: scanned, started, unlocked: on the navigation screen. */
    private fun inTrip(phone: String, bikeId: Int): MainActivity {
        val activity = home(phone)
        activity.findViewById<View>(R.id.home_layoutHelp2).performClick()
        scan(activity, bikeId)
        App.until(what = "trip started") { vm(activity).currentTrip.value != null }
        // the BLE unlock is the bike's part: the app then reports the bike unlocked on the socket
        WebSocket.bikeUnlocked()
        on(activity, "navigationFragment")
        return activity
    }

    @Test
    fun typingTheBikeNumberOnThePairingPagerOpensTheStartOfThatBike() {
        val activity = home("+33611000001")
        activity.findViewById<View>(R.id.home_layoutHelp2).performClick()
        scan(activity, 12345) // five digits: not a bike number yet
        App.settle()
        assertEquals("directScanFragment", App.destination(activity))
        scan(activity, 123456)
        on(activity, "startAndConnectFragment")
        assertEquals(123456, vm(activity).bikeId)
    }

    @Test
    fun startingOnTheSocketStoresTheTripAndTheUnlockOpensNavigation() {
        val activity = inTrip("+33611000002", 123457)
        val status = vm(activity).tripStatus.value
        assertTrue(status is MainViewModel.TripStatus.InTrip)
        assertEquals(123457, (status as MainViewModel.TripStatus.InTrip).trip.bikeSerialNumber)
        assertEquals("3", JSONObject(rest("trips/recovery")).getJSONObject("data").getJSONObject("trip").getString("status"))
    }

    @Test
    fun navigationShowsTheBikeSpeed() {
        val activity = inTrip("+33611000003", 123458)
        val screen = on(activity, "navigationFragment").requireView()
        bikeReports(123458, BikeState.trip_state.trip_state_in_trip, speed = 157)
        assertEquals("15", screen.findViewById<android.widget.TextView>(R.id.speedThumbnail).text)
    }

    @Test
    fun aNewDestinationIsEstimatedThenSetOnTheTrip() {
        val activity = inTrip("+33611000004", 123459)
        click(activity, "navigationFragment", R.id.search)
        val arrival = Point.fromLngLat(2.3600, 48.8600)
        (on(activity, "navigationChangeDestinationFragment") as NavigationChangeDestinationFragment)
            .onPlaceSelected(Place(addressPrimary = "Rue de Rivoli", location = arrival))
        App.until(what = "estimate") {
            on(activity, "navigationConfirmNewDestinationFragment").requireView().findViewById<View>(R.id.estimatePositive).isShown
        }
        click(activity, "navigationConfirmNewDestinationFragment", R.id.estimatePositive)
        on(activity, "navigationFragment")
        assertEquals(arrival.longitude(), vm(activity).currentTrip.value!!.arrival!!.longitude(), 1e-6)
        val trip = JSONObject(rest("trips/recovery")).getJSONObject("data").getJSONObject("trip")
        assertEquals(48.86, trip.getJSONObject("arrival").getJSONArray("coordinates").getDouble(1), 1e-6)
    }

    @Test
    fun pausingLocksTheBikeAndTheSocketOpensThePause_resumingReopensNavigation() {
        val activity = inTrip("+33611000005", 123460)
        click(activity, "navigationFragment", R.id.pauseButton)
        confirmModal()
        on(activity, "pauseAndLockFragment")
        bikeReports(123460, BikeState.trip_state.trip_state_in_pause)
        App.settle()
        on(activity, "pauseFragment")
        assertTrue(vm(activity).tripStatus.value is MainViewModel.TripStatus.InPause)
        // J18: resume, scan the same bike
        click(activity, "pauseFragment", R.id.resume)
        scan(activity, 123460, "pauseScanFragment")
        App.settle() // the resume screen connects over BLE, which can't be had here (it may give up at once)
        bikeReports(123460, BikeState.trip_state.trip_state_in_trip)
        App.settle()
        on(activity, "navigationFragment")
        assertTrue(vm(activity).tripStatus.value is MainViewModel.TripStatus.InTrip)
    }

    @Test
    fun endingTheTripSendsTheEndAndTheSocketOpensItsSummary() {
        val activity = inTrip("+33611000006", 123461)
        endAt(activity, 2.3500, "tripSummaryFragment")
        val summary = on(activity, "tripSummaryFragment").requireView()
        assertTrue(vm(activity).tripStatus.value is MainViewModel.TripStatus.Inactive)
        assertEquals("9", JSONObject(rest("trips")).getJSONArray("trips").getJSONObject(0).getString("status"))
        assertTrue(App.screen(summary).toString(), App.screen(summary).any { it.startsWith("textViewPrice: ") })
    }

    @Test
    fun startingWithoutAPaymentMethodAsksForAPlanAndKeepsNoTrip() {
        val activity = home("+33611000007", card = false)
        activity.findViewById<View>(R.id.home_layoutHelp2).performClick()
        scan(activity, 123462)
        on(activity, "noActivePlanDialog")
        assertEquals(null, vm(activity).currentTrip.value)
    }

    @Test
    fun endingOutsideTheAreaOpensTheRerouteAndTheTripGoesOn() {
        val activity = inTrip("+33611000008", 123463)
        endAt(activity, 2.6000, "restitutionRerouteFragment") // some 18 km east of the area
        assertEquals("3", JSONObject(rest("trips/recovery")).getJSONObject("data").getJSONObject("trip").getString("status"))
    }
}
