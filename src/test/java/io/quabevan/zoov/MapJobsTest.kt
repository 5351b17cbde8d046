package io.quabevan.zoov

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.navigation.findNavController
import io.quabevan.zoov.view.MainActivity
import backend.BackendStandIn
import io.quabevan.zoov.app.Session
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map before a trip: home, search, favourites, estimate, booking, payment dialogs, external intents. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    companion object {
        var riders = 0 // one rider a test: the stand-in outlives each test
    }

    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** The phone stands in Paris, in the stand-in's service area. */
    private fun standAt(lat: Double = 48.8534, lng: Double = 2.3487) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Signed in, past the first-launch referral modal, on the map home. The location settings check needs
     * Play services, so the listener is started as the app does once the settings are satisfied.
     */
    private fun home(lat: Double = 48.8534, lng: Double = 2.3487): MainActivity {
        App.signedIn("+3361234${"%04d".format(++riders)}")
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        activity.locationEnabler.startLocationListener()
        standAt(lat, lng)
        controller.postCreate(null).resume().visible()
        this.controller = controller
        App.reach(activity, "referralModalInciteFragment")
        nav(activity).popBackStack() // the rider closes the referral sheet
        App.reach(activity, "homeFragment")
        return activity
    }

    /** A call to the back-end stand-in as the signed-in user (test set-up only). */
    private fun api(method: String, path: String, body: String? = null): JSONObject {
        val request = Request.Builder().url("${BackendStandIn.start()}/$path").header("Authorization", Session.accessToken!!)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
    }

    /** Every bike around the rider out of order, so that the back end answers no pickups. */
    private fun emptyFleetAround(lat: Double, lng: Double) {
        val pickups = api("GET", "trips/pickups?coordinates=[$lng,$lat]&range=1000").getJSONArray("data")
        val ids = (0 until pickups.length()).map { pickups.getJSONObject(it).getString("id") }
        val stacks = api("GET", "stacks/available").getJSONArray("stacks").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        val stacked = stacks.filter { it.getString("id") in ids }.flatMap { s -> s.getJSONArray("bikes").let { b -> (0 until b.length()).map { b.get(it).toString() } } }
        (ids.filter { id -> id.all(Char::isDigit) } + stacked).forEach { api("POST", "bikes/$it/set_out_of_order", "{}") }
    }

    private fun nav(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment)

    private fun mainViewModel(activity: MainActivity) = activity.viewModel

    @Test
    fun mapHomeShowsThePickupsAndServiceAreasAroundTheRider() {
        val activity = home()
        val vm = mainViewModel(activity)
        App.until(what = "pickups") { !vm.liveDataPickups.value.isNullOrEmpty() && !vm.liveDataServiceAreas.value.isNullOrEmpty() }
        assertEquals("area_paris", vm.liveDataServiceAreas.value!!.single().id)
        assertTrue(vm.liveDataPickups.value!!.isNotEmpty())
    }

    @Test
    fun withNoBikeAroundTheMapTellsTheRiderOnce() {
        val activity = home(45.76, 4.84) // far from the other tests' riders: the fleet stays out of order
        emptyFleetAround(45.76, 4.84)
        controller.pause().resume() // back to the app: the map polls again at once
        App.reach(activity, "noPickupsAvailableFragment")
    }
}
