/*
 * Drives the main map screens of the activity under Robolectric, with BackendStandIn as the back
 * end: the map home, destination search, the estimate, booking and cancelling, favourites and
 * incoming geo intents. Each test goes through launch, then home. launch signs in a new rider,
 * places the phone and starts the activity into controller. home closes the referral sheet and
 * waits for a GPS fix. Set-up that the screens do not drive, such as a saved card or bikes out of
 * order, goes straight to the back end through api. api reads the session's access token, so it
 * runs only after sign-in. Tests then check the view model, views, dialogs and back-end JSON.
 */
package io.quabevan.zoov

import androidx.navigation.findNavController
import io.quabevan.zoov.view.MainActivity
import backend.BackendStandIn
import backend.PaymentProvider
import io.quabevan.zoov.app.Session
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import android.view.View
import io.quabevan.zoov.view.account.AccountActivity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.view.map.estimate.EstimateFragmentArgs
import io.quabevan.zoov.view.map.home.HomeFragmentDirections
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The map before a trip: home, search, favourites, estimate, booking, payment dialogs, external intents. */
@RunWith(App.Runner::class)
class MapJobsTest {
    companion object {
        var riders = 0 // one rider a test: the stand-in outlives each test
    }

    /**
     * Set by launch and used by home and by the tests that pause, resume or restart the activity;
     * it holds only the current test's activity.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** Signed in, past the first-launch referral modal, on the map home. */
    private fun home(lat: Double = 48.8534, lng: Double = 2.3487, card: Boolean = false): MainActivity {
        val activity = launch(lat, lng, card)
        // The sheet must be the current destination before the pop, so that the pop removes the
        // sheet and not another entry.
        App.reach(activity, "referralModalInciteFragment")
        nav(activity).popBackStack() // the rider closes the referral sheet
        App.reach(activity, "homeFragment")
        // the map polls its content every 30 s, the first time before the GPS's first fix: back to the app, it polls at once
        App.until(what = "GPS fix") { activity.viewModel.liveDataLocation.value != null }
        controller.pause().resume()
        return activity
    }

    /** A call to the back-end stand-in as the signed-in user (test set-up only). */
    private fun api(method: String, path: String, body: String? = null): JSONObject {
        // The token is sent as the Authorization value as it stands, and the !! fails the test at
        // once when no one is signed in.
        val request = Request.Builder().url("${BackendStandIn.start()}/$path").header("Authorization", Session.accessToken!!)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        // The call runs synchronously on the test thread. A body that is not a JSON object throws
        // JSONException, and a missing body fails on !!.
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
    }

    /** The rider saved a card before this launch (set-up only: the stand-in keeps it, nothing is charged). */
    private fun withPaymentMethod() {
        // A fresh access token is fetched with the session's refresh token and stored first,
        // because api reads Session.accessToken for the card call that follows.
        Session.accessToken = JSONObject(OkHttpClient().newCall(Request.Builder().url("${BackendStandIn.start()}/auth/refresh_token")
            .post("""{"refresh_token":"${Session.refreshToken}"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string()).getString("token")
        // The id from PaymentProvider.create is sent as this user's payment_method_id.
        api("POST", "users/${Session.getUserIdFromToken()}/payment_method", """{"payment_method_id":"${PaymentProvider.create("visa", "4242424242424242", 12, 2040)}"}""")
    }

    /** Every bike around the rider out of order, so that the back end answers no pickups. */
    private fun emptyFleetAround(lat: Double, lng: Double) {
        // The query gives longitude first, as in GeoJSON coordinates.
        val pickups = api("GET", "trips/pickups?coordinates=[$lng,$lat]&range=1000").getJSONArray("data")
        val ids = (0 until pickups.length()).map { pickups.getJSONObject(it).getString("id") }
        val stacks = api("GET", "stacks/available").getJSONArray("stacks").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        // Pickups that are stacks are expanded to their bikes: each stack from stacks/available
        // whose id is a pickup id adds every id in its bikes array. Pickups with all-digit ids
        // count as bike ids themselves, and both lists are then set out of order one bike at a
        // time.
        val stacked = stacks.filter { it.getString("id") in ids }.flatMap { s -> s.getJSONArray("bikes").let { b -> (0 until b.length()).map { b.get(it).toString() } } }
        (ids.filter { id -> id.all(Char::isDigit) } + stacked).forEach { api("POST", "bikes/$it/set_out_of_order", "{}") }
    }

    /** A signed-in launch, the phone at [lat], [lng], with a saved [card] or none. */
    private fun launch(lat: Double, lng: Double, card: Boolean): MainActivity {
        // riders is incremented before it is formatted, so the first rider's number ends in 0001
        // and the second's in 0002.
        App.signedIn("+3367755${"%04d".format(++riders)}") // map riders: a number range of their own
        // The card is saved before launch, so the app starts with it already on the back end.
        if (card) withPaymentMethod()
        // Set before launch, so the activity starts with the phone already at this point.
        App.standAt(lat, lng)
        // Replaces the controller of any earlier launch in this test instance.
        controller = App.launch()
        return controller.get()
    }

    private fun nav(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment)

    private fun mainViewModel(activity: MainActivity) = activity.viewModel

    @Test
    fun mapHomeShowsThePickupsAndServiceAreasAroundTheRider() {
        val activity = home()
        val vm = mainViewModel(activity)
        // Waits for both lists, since each arrives on its own and either may still be null or
        // empty.
        App.until(what = "pickups") { !vm.liveDataPickups.value.isNullOrEmpty() && !vm.liveDataServiceAreas.value.isNullOrEmpty() }
        // single() fails the test unless exactly one service area came back.
        assertEquals("area_paris", vm.liveDataServiceAreas.value!!.single().id)
        assertTrue(vm.liveDataPickups.value!!.isNotEmpty())
    }

    @Test
    fun withNoBikeAroundTheMapTellsTheRiderOnce() {
        val activity = home(45.76, 4.84) // far from the other tests' riders: the fleet stays out of order
        // This runs after home, so the map's first poll has already happened; the resume below
        // makes it ask again and find no pickups.
        emptyFleetAround(45.76, 4.84)
        controller.pause().resume() // back to the app: the map polls again at once
        App.reach(activity, "noPickupsAvailableFragment")
    }

    @Test
    fun backInTheAppTheGpsFixesStillComeOnce() {
        home()
        // Counts the listeners on the shadow LocationManager afresh on each call, so the counts
        // before and after can be compared.
        val listeners = { shadowOf(controller.get().getSystemService(android.location.LocationManager::class.java)).locationUpdateListeners.size }
        val before = listeners()
        controller.pause().stop().start().resume() // the rider left the app for another and came back
        App.settle()
        // Equal counts show that coming back did not add a second location listener.
        assertEquals(before, listeners())
    }

    @Test
    fun aSearchedAddressOpensTheEstimateToIt() {
        val activity = home()
        activity.findViewById<View>(R.id.home_layoutDestination).performClick()
        App.reach(activity, "searchFragment")
        // The field can appear after the destination is reached, so the test waits for it before
        // setText.
        App.until(what = "search screen") { activity.findViewById<EditText>(R.id.editTextDestination) != null }
        activity.findViewById<EditText>(R.id.editTextDestination).setText("Gare de Lyon")
        val list = activity.findViewById<RecyclerView>(R.id.search_recyclerView)
        // Results arrive asynchronously, and the wait ends once any row's text shows the expected
        // line.
        App.until(what = "search results") { App.screen(list).any { "Place Louis-Armand" in it } }
        // findViewHolderForAdapterPosition is null until the list has laid the row out, which the
        // wait above ensures for row 0.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        App.reach(activity, "estimateFragment")
        // The picked place reaches the estimate through its navigation arguments.
        assertEquals("Gare de Lyon", estimateArgs(activity).selectedDestination!!.addressPrimary)
        // the departure is the rider's position, named by the phone's geocoder
        App.until(what = "the departure's address") { activity.findViewById<TextView>(R.id.departure_textViewName).text == "6 Parvis Notre-Dame" }
    }

    /**
     * Reads the current back-stack entry's arguments, so it is valid only while the estimate is
     * the current destination.
     */
    private fun estimateArgs(activity: MainActivity) =
        EstimateFragmentArgs.fromBundle(nav(activity).currentBackStackEntry!!.arguments!!)

    /**
     * A fixed Place for the tests that open the estimate directly. Its latitude 48.8443 is the
     * arrival that theEstimateShowsTheTripAndItsPrice expects.
     */
    private val gareDeLyon = Place("fr-paris-gare-de-lyon", "Gare de Lyon", "75012 Paris", "Gare de Lyon, 75012 Paris",
        Point.fromLngLat(2.3744, 48.8443))

    /** The estimate to [place], opened as home opens it for a picked place. */
    private fun estimate(activity: MainActivity, place: Place = gareDeLyon) {
        nav(activity).navigate(HomeFragmentDirections.actionEstimateFragment(place))
        App.reach(activity, "estimateFragment")
    }

    /**
     * The tests wait for this button to be shown as the sign that the estimate has loaded.
     */
    private fun bookButton(activity: MainActivity) = activity.findViewById<View>(R.id.estimatePositive)

    @Test
    fun theEstimateShowsTheTripAndItsPrice() {
        val activity = home()
        estimate(activity)
        App.until(what = "estimate") { bookButton(activity)?.isShown == true }
        // Both !! fail the test if the view model holds no estimate.
        val estimate = activity.viewModel.currentEstimate.value!!.estimate!!
        // The arrival must match gareDeLyon's latitude within 1e-6.
        assertEquals(48.8443, estimate.arrival.location.latitude(), 1e-6)
        // Any visible text with a euro sign counts as the price.
        App.until(what = "the price") { App.screen(activity.window.decorView).any { "€" in it } }
    }

    @Test
    fun theEstimatesScanOpensTheBikeScan() {
        val activity = home()
        estimate(activity)
        App.until(what = "estimate") { bookButton(activity)?.isShown == true }
        App.tap(activity.findViewById(R.id.estimateNegative))
        App.reach(activity, "directScanFragment")
    }

    @Test
    fun anArrivalOutsideTheServiceAreaOpensTheEstimateErrorScreen() {
        val activity = home()
        // This place has no id and lies at 48.8049, 2.1301, which the test expects to be outside
        // the service area.
        estimate(activity, Place(null, "Versailles", "78000 Versailles", "Versailles, 78000 Versailles", location = Point.fromLngLat(2.1301, 48.8049)))
        App.reach(activity, "estimateErrorFragment")
    }

    @Test
    fun aBookedBikeCountsDownUntilTheRiderCancels() {
        // With a saved card, the book tap goes through instead of asking for a payment method as
        // in bookingWithoutAPaymentMethodAsksForOne.
        val activity = home(card = true)
        estimate(activity)
        App.until(what = "estimate") { bookButton(activity)?.isShown == true }
        App.tap(bookButton(activity))
        App.reach(activity, "bookedFragment")
        // Read afresh on each call; a missing view or missing text gives an empty string.
        val countdown = { activity.findViewById<TextView>(R.id.map_card_textViewFooterSimpleTimeout)?.text?.toString().orEmpty() }
        App.until(what = "countdown") { countdown().isNotEmpty() }
        val first = countdown()
        // Accepts 14:00 to 15:59, and shows the text it read if it fails.
        assertTrue(first, first.matches(Regex("1[45]:[0-5][0-9]")))
        // A changed text shows that the timer runs, not only that a first value was set.
        App.until(what = "the countdown moving") { countdown() != first }
        activity.findViewById<View>(R.id.booked_fabClose).performClick()
        // Closing asks for confirmation in a dialog, and its green button confirms the cancel.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.modal_error_buttonGreen).performClick()
        App.reach(activity, "homeFragment")
        // After the cancel, the back end's recovery data must hold a null booking.
        assertTrue(api("GET", "trips/recovery").getJSONObject("data").isNull("booking"))
    }

    @Test
    fun bookingWithoutAPaymentMethodAsksForOne() {
        val activity = home()
        estimate(activity)
        App.until(what = "estimate") { bookButton(activity)?.isShown == true }
        App.tap(bookButton(activity))
        App.reach(activity, "noActivePlanDialog")
    }

    @Test
    fun aRefusedBookingIsNotSentAgainWhenTheEstimateShowsAgain() {
        val activity = home(card = true)
        estimate(activity)
        App.until(what = "estimate") { bookButton(activity)?.isShown == true }
        // booked meanwhile from the rider's other phone: the back end refuses this one, the app says so
        val booking = api("POST", "trips/${activity.viewModel.currentEstimate.value!!.estimate!!.id}/book", "{}").getJSONObject("data").getJSONObject("booking").getString("id")
        App.tap(bookButton(activity))
        // Lines from App.screen start with a view's id name and ': ', so a button1 line marks a
        // dialog with a positive button. The last such dialog still showing is the refusal.
        val refusal = { ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && App.screen(d.window!!.decorView).any { it.startsWith("button1: ") } } }
        App.until(what = "the refusal") { refusal() != null }
        // android.R.id.button1 is the dialog's positive button.
        refusal()!!.findViewById<View>(android.R.id.button1).performClick()
        // Counted after the refusal, so any dialog that shows from here on is a new one.
        val dialogs = ShadowDialog.getShownDialogs().size
        // the destination looked at again, and back on the estimate: no booking is sent on its own
        App.tap(activity.findViewById(R.id.map_card_includeEnd))
        App.reach(activity, "searchFragment")
        nav(activity).popBackStack()
        App.reach(activity, "estimateFragment")
        // Leaves two seconds for any request and dialog that the return might set off.
        App.settle(2.0)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        api("POST", "trips/$booking/cancel", "{}") // the next riders' starts find no booking
    }

    @Test
    fun theHomeTileSavesTheRidersHomeAsAFavourite() {
        val activity = home()
        activity.findViewById<View>(R.id.home_layoutFavoriteHome).performClick()
        App.reach(activity, "searchAddressFavoriteFragment")
        // The favourite search screen reuses the editTextDestination id.
        App.until(what = "favourite search") { activity.findViewById<EditText>(R.id.editTextDestination) != null }
        activity.findViewById<EditText>(R.id.editTextDestination).setText("Gare du Nord")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Results arrive asynchronously, and any row that mentions Dunkerque ends the wait.
        App.until(what = "search results") { App.screen(list).any { "Dunkerque" in it } }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        App.reach(activity, "createFavoriteFragment")
        App.until(what = "label") { activity.findViewById<View>(R.id.buttonJustSet) != null }
        activity.findViewById<View>(R.id.buttonJustSet).performClick()
        App.reach(activity, "homeFragment")
        // The session's user must already hold the saved home.
        assertEquals("Gare du Nord", Session.user!!.home!!.addressPrimary)
        val saved = api("GET", "users/${Session.user!!.id}").getJSONObject("user").getJSONArray("favorite_places").getJSONObject(0)
        // The home tile saves the favourite at the back end with icon 1.
        assertEquals(1, saved.getInt("icon"))
    }

    @Test
    fun theAccountListsAFavouriteAndRemovesIt() {
        val main = home()
        // The favourite is added at the back end with label Train and icon 3, not through the
        // screens, so the account screen starts with it in place.
        api("POST", "users/${Session.user!!.id}/add_favorite_place", """{"type":"Point","coordinates":[2.3553,48.8809],
            "address_primary":"Gare du Nord","address_secondary":"Paris","address_full":"Gare du Nord, Paris","label":"Train","icon":3}""")
        io.quabevan.zoov.api.user.UserService.getUser(Session.user!!.id).subscribe() // as the app refreshes its user
        // The session's user must hold the favourite before the account screen lists it.
        App.until(what = "user") { Session.user!!.favoritePlaces.orEmpty().isNotEmpty() }
        AccountActivity.startIt(main)
        // Robolectric records started activities instead of launching them, so the account
        // activity is built from the recorded intent and set up by hand.
        val account = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        App.settle()
        account.findViewById<View>(R.id.manageFavoriteAddressesContainer).performClick()
        App.settle()
        val list = account.findViewById<RecyclerView>(R.id.favoritePlacesRecyclerView)
        assertTrue(App.screen(list).any { "Train" in it })
        // Row 0 is the only favourite.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        App.settle()
        account.findViewById<View>(R.id.deleteFavoritePlaceButton).performClick()
        App.until(what = "back to the account") {
            account.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.fragmentAccount }
        // The back end must hold no favourite place.
        assertEquals(0, api("GET", "users/${Session.user!!.id}").getJSONObject("user").getJSONArray("favorite_places").length())
    }

    @Test
    fun aGeoIntentOpensTheEstimateToItsPlace() {
        val activity = home()
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:48.8443,2.3744"))).resume() // the link opened in another app
        App.reach(activity, "estimateFragment")
        // The first number in the geo URI, 48.8443, is the latitude that the estimate's
        // destination must carry.
        assertEquals(48.8443, estimateArgs(activity).selectedDestination!!.location.latitude(), 1e-6)
    }

    @Test
    fun aGeoIntentWithoutCoordinatesSearchesItsQuery() {
        val activity = home()
        // With coordinates 0,0 and a q parameter, the query rather than the point is what the
        // search uses.
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Gare+de+Lyon"))).resume()
        App.reach(activity, "searchFragment")
        // The plus signs in the query come back as spaces.
        App.until(what = "search text") { activity.findViewById<EditText>(R.id.editTextDestination)?.text?.toString() == "Gare de Lyon" }
    }
}
