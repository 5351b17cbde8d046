package io.quabevan.zoov

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import backend.PaymentProvider
import bike.BikeStandIn
import bikestate.BikeState.lock_state
import bikestate.BikeState.trip_state
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.bike.OtaStatus
import io.quabevan.zoovble.service.bike_file_receiver.BikeFileManager
import io.quabevan.zoovble.service.bike_file_receiver.ZoovBikeFileType
import java.time.Duration
import java.util.zip.ZipInputStream
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/** The trip, from scanning a bike to the trip's summary and rating, against the back-end and bike stand-ins. */
@RunWith(App.Runner::class)
class TripJobsTest {

    @After
    fun closeSocket() {
        // the BLE link, the socket and the session outlive the test: close and drop them, so the next user opens their own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        ZoovBLE.disconnect()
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
        // A modal headed "Error" fails the test here instead of being confirmed.
        assertNotEquals("Error", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.cancelBookingConfirmHeader).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.modal_error_buttonGreen).performClick()
        App.settle()
    }

    /** Signed in (with a card unless [card] is false), on the map home. */
    private fun home(phone: String, card: Boolean = true): MainActivity {
        App.signedIn(phone)
        val activity = App.launch().get()
        App.reach(activity, "referralModalInciteFragment")
        // The referral modal opens over home on sign-in; popping it leaves home on top.
        nav(activity).popBackStack()
        on(activity, "homeFragment")
        // With card false the user has no payment method, which the no-plan test relies on.
        if (card) rest("users/${Session.user!!.id}/payment_method", """{"payment_method_id":"${PaymentProvider.create("visa", "4242424242424242", 12, 2040)}"}""")
        return activity
    }

    /** Home "scan", the bike number typed on the manual page of the pairing pager. */
    private fun scan(activity: MainActivity, bikeId: Int, screen: String = "directScanFragment") {
        // Switches the pager to its manual page; the settle lets the bike id field exist before it
        // is filled.
        click(activity, screen, R.id.rightLabel)
        App.settle()
        on(activity, screen).requireView().findViewById<EditText>(R.id.bikeIdEditText).setText(bikeId.toString())
    }

    /** Runs the main looper, its clock moving (the BLE link and the bike's reports wait on it), until [activity] shows [screen]. */
    private fun untilShown(activity: MainActivity, screen: String) = App.until(30.0, what = screen) {
        // Steps of 100 ms move the clock so timed BLE and bike work runs; the 30 s cap bounds the
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        App.destination(activity) == screen
    }

    /** The bike's lock and trip state, as the app has it from the bike. */
    private fun bikeState() = ZoovBLE.bikeData.value!!.bikeState!!.let { it.lockState to it.tripState }

    /** Ends the trip from the navigation screen at the phone's position (as the GPS gives it), until [screen] shows. */
    private fun endAt(activity: MainActivity, lng: Double, screen: String) {
        App.standAt(48.8550, lng)
        // Waits for this exact longitude so the end is sent from the new position, not the
        // previous fix.
        App.until(what = "the GPS fix") { vm(activity).liveDataLocation.value?.location?.longitude == lng }
        click(activity, "navigationFragment", R.id.endButton)
        confirmModal()
        untilShown(activity, screen)
    }

    /** Scanned, started, unlocked: on the navigation screen. */
    private fun inTrip(phone: String, bikeId: Int): MainActivity {
        val activity = home(phone)
        activity.findViewById<View>(R.id.home_layoutHelp2).performClick()
        scan(activity, bikeId)
        untilShown(activity, "navigationFragment")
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
        assertEquals(lock_state.lock_state_unlocked to trip_state.trip_state_in_trip, bikeState())
        assertEquals("3", JSONObject(rest("trips/recovery")).getJSONObject("data").getJSONObject("trip").getString("status"))
    }

    @Test
    fun navigationShowsTheBikeSpeed() {
        val activity = inTrip("+33611000003", 123458)
        val speed = on(activity, "navigationFragment").requireView().findViewById<android.widget.TextView>(R.id.speedThumbnail)
        BikeStandIn.ride(15.7)
        // 15.7 km/h is shown as "15": the speed is cut, not rounded.
        App.until(what = "the speed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); speed.text == "15" }
    }

    @Test
    fun aNewDestinationIsEstimatedThenSetOnTheTrip() {
        App.standAt() // the phone's fix: where the route starts
        val activity = inTrip("+33611000004", 123459)
        click(activity, "navigationFragment", R.id.search)
        on(activity, "navigationChangeDestinationFragment")
        activity.onBackPressedDispatcher.onBackPressed() // back leaves the search for the trip
        click(activity, "navigationFragment", R.id.search)
        on(activity, "navigationChangeDestinationFragment").requireView().findViewById<EditText>(R.id.editTextDestination).setText("Bastille")
        App.until(what = "the results") { activity.findViewById<View>(R.id.textViewFirst)?.let(App::seen) == true }
        App.tap(activity.findViewById(R.id.textViewFirst))
        App.until(what = "estimate") {
            on(activity, "navigationConfirmNewDestinationFragment").requireView().findViewById<View>(R.id.estimatePositive).isShown
        }
        App.tap(on(activity, "navigationConfirmNewDestinationFragment").requireView().findViewById(R.id.estimatePositive))
        on(activity, "navigationFragment")
        assertEquals(2.3691, vm(activity).currentTrip.value!!.arrival!!.longitude(), 1e-6)
        val trip = JSONObject(rest("trips/recovery")).getJSONObject("data").getJSONObject("trip")
        assertEquals(48.8532, trip.getJSONObject("arrival").getJSONArray("coordinates").getDouble(1), 1e-6)
        // navigation draws the route to it, from the directions stand-in
        var route = emptyList<Feature>()
        App.until(what = "the route") {
            // getMapAsync may call back later, so each poll queries again and checks what the last
            // callback found.
            activity.findViewById<MapView>(R.id.mainMapView).getMapAsync { route = it.style!!.getSourceAs<GeoJsonSource>("source_navigate_line_cycling")!!.querySourceFeatures(null) }
            route.isNotEmpty()
        }
        // The route's end is checked to 1e-5, looser than the trip's arrival.
        assertEquals(2.3691, (route[0].geometry() as LineString).coordinates().last().longitude(), 1e-5)
    }

    @Test
    fun pausingLocksTheBikeAndTheSocketOpensThePause_resumingReopensNavigation() {
        val activity = inTrip("+33611000005", 123460)
        click(activity, "navigationFragment", R.id.pauseButton)
        confirmModal()
        untilShown(activity, "pauseFragment")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20)) // past the start's check, which ends a trip never unlocked
        assertTrue(vm(activity).tripStatus.value is MainViewModel.TripStatus.InPause)
        assertEquals(lock_state.lock_state_locked to trip_state.trip_state_in_pause, bikeState())
        // resume, scan the same bike
        click(activity, "pauseFragment", R.id.resume)
        scan(activity, 123460, "pauseScanFragment")
        untilShown(activity, "navigationFragment")
        assertTrue(vm(activity).tripStatus.value is MainViewModel.TripStatus.InTrip)
        assertEquals(lock_state.lock_state_unlocked to trip_state.trip_state_in_trip, bikeState())
    }

    @Test
    fun endingTheTripSendsTheEndAndTheSocketOpensItsSummary() {
        val activity = inTrip("+33611000006", 123461)
        endAt(activity, 2.3500, "tripSummaryFragment")
        val summary = on(activity, "tripSummaryFragment").requireView()
        assertTrue(vm(activity).tripStatus.value is MainViewModel.TripStatus.Inactive)
        val trip = JSONObject(rest("trips")).getJSONArray("trips").getJSONObject(0)
        assertEquals("9", trip.getString("status"))
        assertTrue(App.screen(summary).toString(), App.screen(summary).any { it.startsWith("textViewPrice: ") })
        assertEquals(lock_state.lock_state_locked to trip_state.trip_state_available, bikeState())
        // the summary's CO2 in grams (0.1 g a metre at the stand-in); the drawer, with the user fetched again, the mileage in metres
        val metres = trip.getDouble("distance")
        // Worked number: 1234 m gives 123.4, shown "123 g"; 1235 m gives 123.5, which roundToInt
        // rounds up to "124 g".
        assertTrue(App.screen(summary).toString(), "textViewCo2: ${(metres * 0.1).roundToInt()} g" in App.screen(summary))
        // The result is dropped. The wait below counts on the fetch refreshing Session.user.
        UserService.getUser(Session.user!!.id).subscribe { _ -> }
        App.until(what = "the user") { Session.user!!.mileage > 0 }
        repeat(2) { activity.findViewById<View>(R.id.baseFabDrawer).performClick(); App.settle() } // home, then the drawer
        assertTrue(App.screen(activity.window.decorView).toString(),
            listOf("textViewMileageValue: ${metres.roundToInt()}", "textViewMileageUnit: m travelled").all { it in App.screen(activity.window.decorView) })
        // started again, the trip unpaid: the checkout pays with the card (not the add-a-card page it opened, looping)
        val again = App.launch().get()
        on(again, "paymentCheckoutFragment").requireView().findViewById<View>(R.id.buttonPay).performClick()
        // The checkout hands the card's payment method id to the activity it starts; its last four
        // digits must be the card added in home.
        val paid = shadowOf(again).nextStartedActivityForResult.intent.getStringExtra("stripe.paymentMethodId")
        assertEquals("4242", PaymentProvider.card(paid!!)?.last4)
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

    @Test
    fun aBikeAskedToEndATripTheBackEndRunsRefusesAndTheAppSeesIt() {
        inTrip("+33611000009", 123464)
        var error: Throwable? = null
        // Calls the bike directly, past the app's screens, so the bike's own refusal is what is
        // checked.
        ZoovBLE.endTrip(onError = { error = it })
        App.until(what = "the refusal") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); error != null }
        assertTrue("$error", error is BikeError)
        // A refused end leaves the bike unlocked and in trip.
        assertEquals(lock_state.lock_state_unlocked to trip_state.trip_state_in_trip, bikeState())
    }

    /** The back end offers a newer firmware than the bike's (2.3.4); the app sends it in chunks the bike acknowledges. */
    @Test
    fun aNewerFirmwareIsSentToTheBikeDuringTheTrip() {
        // Seed 3 gives the same 1000 bytes every run. 2.4.0 is newer than the bike's 2.3.4.
        BackendStandIn.publishFirmware(2, 4, 0, Random(3).nextBytes(1000))
        try {
            inTrip("+33611000010", 123465)
            App.until(seconds = 30.0, what = "the update") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                ZoovBLE.bikeData.value?.otaStatus is OtaStatus.Done
            }
        } finally {
            BackendStandIn.publishFirmware(2, 3, 4, Random(3).nextBytes(1000)) // the fleet's own again: the next tests' bikes need no update
        }
    }

    /** The bike hands over a log and a raw-data file; the upload batch zips each kind and PUTs it to the signed URL. */
    @Test
    fun theBikesLogAndRawDataFilesAreUploaded() {
        inTrip("+33611000011", 123466)
        val types = ZoovBikeFileType.values()
        // listFiles returns null for a missing directory, which the !! turns into a failure.
        fun files() = types.flatMap { t -> t.filesDirectory.listFiles { f -> f.name.endsWith(t.extension) }!!.toList() }
        // Two files: one log and one raw-data file.
        App.until(what = "the files") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); files().size == 2 }
        val objectNames = ArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Upload work may log from other threads, so the list is only touched under its
                // own lock.
                Regex("compressed/\\d+\\.zip").find(message)?.let { synchronized(objectNames) { objectNames += it.value } }
            }
        }
        Timber.plant(tree)
        try {
            // a batch of the app's own loop (every 2 minutes of the run) may be under way: it ends first
            App.until(what = "the loop's batch") { types.all { it.lastUploadStarted == null } }
            // files written in the last 5 seconds wait for the next batch, which the loop starts every 2 minutes: it is started here
            files().forEach { it.setLastModified(System.currentTimeMillis() - 10_000) }
            // The batch method is reached through reflection with access forced. Joining its job
            // waits until the upload is done before the names are read.
            types.forEach { t ->
                BikeFileManager::class.java.getDeclaredMethod("uploadFilesBatch", ZoovBikeFileType::class.java)
                    .apply { isAccessible = true }.invoke(BikeFileManager, t)
                runBlocking { t.job!!.join() }
            }
        } finally {
            // Uprooted in finally, so the tree never collects from later tests.
            Timber.uproot(tree)
        }
        // The same object name can be logged more than once, so duplicates are dropped.
        val entries = synchronized(objectNames) { objectNames.distinct() }.map { name ->
            ZipInputStream(BackendStandIn.uploadedFile(name)!!.inputStream()).let { it.nextEntry!!.name.substringBefore('/') to it.readBytes().decodeToString() }
        }
        // Sorted because the order of the batches' log lines is not fixed.
        assertEquals(listOf("logs", "rawData"), entries.map { it.first }.sorted())
        assertTrue("$entries", entries.all { it.second.startsWith("bike 123466: ") })
    }
}
