package io.quabevan.zoov

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.util.SparseArray
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.EditText
import android.widget.Filter
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.core.view.ScrollingView
import androidx.navigation.findNavController
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.libraries.places.api.PlaceIndex
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.Resolution
import backend.BackendStandIn
import backend.DirectionsStandIn
import bike.BikeStandIn
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.app.Session
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.DefaultTestLifecycle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.lang.reflect.Method
import java.time.Duration
import java.util.Locale
import kotlin.math.cos
import kotlin.math.pow

/** Runs the app as Android would, against the back-end stand-in: shared by the tests and the start command. */
object App {

    /** Starts the back-end stand-in and its bikes, and points the app's endpoint setting at it. */
    fun pointAtBackend(): String = BackendStandIn.start().also {
        // Set before any launch, so every API call of the app reaches this back end.
        AppSettings.BaseUrl.setEndpoint(RuntimeEnvironment.getApplication(), it)
        BikeStandIn.install()
        DirectionsStandIn.install()
    }

    private var users = 0

    /** A user registered at the back end (which keeps its users for the whole run: a new number by default), signed in on
     *  this device as the code screen leaves it; permissions granted. */
    fun signedIn(phone: String = "+3361234%04d".format(++users), firstName: String = "Alice"): String {
        val base = pointAtBackend()
        // The call is synchronous, so the user exists before the app starts.
        fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("$base/$path")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        post("auth/register", """{"phone":"$phone","email":"a@example.org"}""")
        // The code is the one last sent by SMS. Tokens are read under "data" when the answer has
        // it, else at the top level.
        val tokens = JSONObject(post("auth/verify_register", """{"phone":"$phone","code":"${BackendStandIn.lastSmsCode(phone)}",
            "firstname":"$firstName","birthdate":"1990-01-01","newsletter_opt_in":false}""")).let { it.optJSONObject("data") ?: it }
        // Only the refresh token is stored here, as the code screen does.
        Session.saveCredentials(phone, tokens.getString("refresh_token"))
        grantPermissions()
        return phone
    }

    /** Location, Bluetooth and camera granted, Bluetooth on. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.CAMERA)
        @Suppress("DEPRECATION") shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /**
     * Answers the permission request [request] (the intent [activity] started to ask) all granted or all denied, as the
     * system's dialog does, through the activity's own result.
     */
    fun answerPermissions(activity: Activity, request: Intent, granted: Boolean) {
        // These are the extras Activity.requestPermissions puts in its request intent. Its result
        // must carry the same names, with one result per name in the same order.
        val permissions = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        if (granted) shadowOf(activity.application).grantPermissions(*permissions) else shadowOf(activity.application).denyPermissions(*permissions)
        // Delivered as the activity's result, so onRequestPermissionsResult runs as after the
        // system dialog.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(permissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
    }

    /** The phone's own part: Bluetooth on, and the GPS on with a fix at [lat], [lng] (by default in the stand-in's service area, Paris). */
    fun standAt(lat: Double = 48.8534, lng: Double = 2.3487) {
        @Suppress("DEPRECATION") shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fix(lat, lng)
    }

    private fun locationManager() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun fix(lat: Double, lng: Double) = shadowOf(locationManager()).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        // The fix time comes from the wall clock. Its age is measured on elapsedRealtimeNanos,
        // which follows the looper clock.
        latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    /** The root views of the app's windows, in the order they were added. */
    fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull(wm::getRootView) }

    /**
     * The window manager's part: the app's windows are visible once added, as on a phone (Robolectric leaves them gone, so a
     * Chronometer never ticks), and drawn at each frame of the clock (not the clock moved on at each frame, which a running
     * animation would do for ever).
     */
    private fun showWindows() {
        // With the choreographer paused, frames only run as the looper clock moves, which keeps
        // running animations finite.
        ShadowChoreographer.setPaused(true)
        // viewRootImpl is null for a view not attached to a window; such roots are skipped.
        roots().filter { it.windowVisibility != View.VISIBLE }.forEach { it.viewRootImpl?.dispatchAppVisibility(true) }
    }

    /** The phone's GPS, once it has a fix: the same fix again each second of the clock, as while the phone stands still. */
    private fun gps() {
        // Before standAt there is no fix, so nothing is sent.
        val last = locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return
        // 1_000_000_000 ns is one second of the looper clock.
        if (SystemClock.elapsedRealtimeNanos() - last.elapsedRealtimeNanos >= 1_000_000_000) fix(last.latitude, last.longitude)
    }

    /** Play services' location settings check, which can't be reached here: the settings are satisfied, as on a phone with location on. */
    @Implements(SettingsClient::class)
    class LocationSettings {
        @Implementation
        fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> = Tasks.forResult(LocationSettingsResponse().apply {
            setResult(LocationSettingsResult(Status.RESULT_SUCCESS, LocationSettingsStates(true, true, false, true, true, false)))
        })
    }

    /** Robolectric's Filter shadow filters on the main thread, where the Places task may not be awaited: filter as Android does. */
    @Implements(Filter::class)
    class ThreadedFilter {
        @RealObject lateinit var real: Filter

        @Implementation
        fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) =
            reflector(Real::class.java, real).filter(constraint, listener)

        @ForType(Filter::class)
        interface Real {
            @Direct fun filter(constraint: CharSequence?, listener: Filter.FilterListener?)
        }
    }

    /**
     * The phone's geocoder, which has no server to ask here: the address of the known place (the Places stand-in's) nearest to
     * a position, in Android's fields.
     */
    @Implements(android.location.Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = PlaceIndex.entries
            .sortedBy { (it.latLng.latitude - latitude).pow(2) + ((it.latLng.longitude - longitude) * cos(Math.toRadians(latitude))).pow(2) }
            .take(maxResults).map { place ->
                val (street, city, country) = place.address.split(", ")
                // A street starting with digits, such as "12 X", gives number "12" and
                // thoroughfare "X". An empty street throws on first().
                val number = street.substringBefore(' ').takeIf { it.first().isDigit() }
                Address(Locale.getDefault()).apply {
                    thoroughfare = number?.let { street.substringAfter(' ') } ?: street
                    featureName = number ?: thoroughfare // the house number, as Android gives it, or the street
                    // The city part must be the postal code, a space, then the town.
                    postalCode = city.substringBefore(' ')
                    locality = city.substringAfter(' ')
                    countryName = country
                    countryCode = place.country
                    setLatitude(place.latLng.latitude)
                    setLongitude(place.latLng.longitude)
                    setAddressLine(0, place.address)
                }
            }
    }

    /**
     * Play services' barcode detector, which isn't on this phone: reads the QR code in a camera frame (its grayscale image)
     * as the detector does, with ZXing.
     */
    @Implements(BarcodeDetector::class)
    class QrCodes {
        /**
         * Reports itself ready, so the app uses this detector instead of waiting for one.
         */
        @Implementation
        fun isOperational() = true

        @Implementation
        fun detect(frame: Frame): SparseArray<Barcode> {
            val size = frame.metadata
            // A duplicate, rewound, reads width × height bytes (the luminance plane) without
            // moving the frame's own buffer.
            val image = ByteArray(size.width * size.height).also { frame.grayscaleImageData.duplicate().apply { rewind() }.get(it) }
            val found = SparseArray<Barcode>()
            // A frame without a readable code gives an empty result, as the detector finds
            // nothing.
            val result = runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(
                PlanarYUVLuminanceSource(image, size.width, size.height, 0, 0, size.width, size.height, false)))) }.getOrNull() ?: return found
            found.put(0, Barcode().apply {
                format = Barcode.QR_CODE
                valueFormat = Barcode.TEXT
                rawValue = result.text
                displayValue = result.text
                cornerPoints = result.resultPoints.map { android.graphics.Point(it.x.toInt(), it.y.toInt()) }.toTypedArray()
            })
            return found
        }
    }

    /** What the phone's camera sees: a QR code holding [text] before the lens, in a preview frame (NV21) to the cameras on. */
    fun showQrCode(text: String): Boolean {
        // The 480 × 480 code sits in the middle of a 640 × 480 frame: (640 − 480) / 2 = 80 columns
        // of margin on each side.
        val width = 640
        val height = 480
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height)
        // NV21 holds width × height × 3 / 2 = 460800 bytes. The colour bytes after the luminance
        // plane stay at 128.
        val image = ByteArray(width * height * 3 / 2) { 128.toByte() } // grey colour planes
        for (y in 0 until height) for (x in 0 until width) {
            val dark = x - (width - height) / 2 in 0 until height && code.get(x - (width - height) / 2, y)
            // 235 does not fit a signed byte and is stored as −21, which reads back as 235
            // unsigned.
            image[y * width + x] = if (dark) 16 else 235.toByte()
        }
        return Fotoapparat.see(io.fotoapparat.preview.Frame(Resolution(width, height), image, 0))
    }

    /** Launches the launcher activity with [intent] (MAIN/LAUNCHER by default) and lets its main looper run. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            .setup().also { settle() }

    /** Runs the main looper while the app's background work answers, for up to [seconds]; its clock moves with the real time (from [since]). */
    fun settle(seconds: Double = 1.0, since: Long = System.currentTimeMillis()) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        var last = since
        // A do-while, so at least one tick runs even for 0 seconds.
        do last = tick(last) while (last < end)
    }

    /** Runs the main looper until [done] holds, or fails after [seconds]. */
    fun until(seconds: Double = 15.0, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        var last = System.currentTimeMillis()
        // done is checked before each tick, so a condition already true runs no tick at all.
        while (!done()) {
            check(last < end) { "timed out waiting for $what" }
            last = tick(last)
        }
    }

    /** Runs the main looper until [activity] shows the destination [name], or fails naming the one it shows. */
    fun reach(activity: MainActivity, name: String, seconds: Double = 15.0) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        var last = System.currentTimeMillis()
        // The timeout is only checked after a mismatch, so a destination already shown returns at
        // once.
        while (destination(activity) != name) {
            check(last < end) { "still on ${destination(activity)}, waiting for $name" }
            last = tick(last)
        }
    }

    /**
     * Runs what the main looper has due, waits a moment, and moves its clock on by the real time since [last], a second
     * at most (the rest at the next ticks): where timers stop the clock often, a slow tick (a cold class, a pause) could
     * otherwise run all of a message's time on screen between two looks at it. Returns the real time the clock has reached.
     */
    private fun tick(last: Long): Long {
        // Called every tick, because windows such as dialogs may have been added since the last
        // one.
        showWindows()
        shadowOf(Looper.getMainLooper()).idle()
        // The real pause lets background threads answer before the clock moves on.
        Thread.sleep(20)
        // Capped at a second. If 2500 ms passed since last, the clock moves 1000 ms now and the
        // other 1500 ms over the next ticks.
        val step = minOf(System.currentTimeMillis() - last, 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        // Runs after the clock has moved, so a fix a second old is repeated.
        gps()
        return last + step
    }

    /** Robolectric as the phone of the tests: at a test's end its process ends, see [ProcessEnd]. */
    class Runner(test: Class<*>) : RobolectricTestRunner(test) {
        override fun getTestLifecycleClass() = ProcessEnd::class.java
    }

    /**
     * The end of a test's process: the system removes its windows, as a phone does for a process that died, and lets
     * what their removal posts run. Robolectric keeps them, shown by [showWindows]: a view of one test that a late
     * answer touched was drawn in the next test, whose reset had dropped the canvases they draw on.
     */
    class ProcessEnd : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            // Immediate removal, so nothing of this test's windows waits for a later frame.
            roots().forEach { WindowManagerGlobal.getInstance().removeView(it, true) }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The destination's resource entry name, such as "authLandingFragment", or null when no
     * destination is set.
     */
    fun destination(activity: MainActivity): String? = activity.findNavController(R.id.nav_host_fragment)
        .currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    /** Whether a person can see [v]: shown, not 0 px wide or high, and within its window unless a scrolling view holds it. */
    fun seen(v: View): Boolean {
        if (!v.isShown || v.width == 0 || v.height == 0) return false
        // The outermost scrolling ancestor stands for the view, since scrolling can bring its
        // content into the window.
        val box = generateSequence(v.parent) { it.parent }.lastOrNull { it is ScrollView || it is HorizontalScrollView || it is AbsListView || it is ScrollingView } as View? ?: v
        val at = IntArray(2).also(box::getLocationInWindow)
        // The box must overlap the root view's bounds on both axes.
        return at[0] < v.rootView.width && at[0] + box.width > 0 && at[1] < v.rootView.height && at[1] + box.height > 0
    }

    /** A finger's tap on [view]: a touch down and up at its centre, on the window holding it (scrolled into sight first, as a person scrolls). */
    fun tap(view: View) {
        val visible = Rect()
        // getLocalVisibleRect is false when the view is fully hidden. A partly clipped view is
        // scrolled too.
        if (!view.getLocalVisibleRect(visible) || visible.height() < view.height) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            settle(0.5)
        }
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Both events share one down time, and the up comes 50 ms later, well under the long-press
        // timeout.
        val time = SystemClock.uptimeMillis()
        // Dispatched from the root, so the touch reaches whatever view lies on top at that point.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The visible texts of the screen with their view ids, one "id: text" a line, and the fields and clickable views without text ("id: [type]", "id: [tap]"). */
    fun screen(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!seen(v)) return
            // Views without a resource entry name, such as generated ids, are listed under "-".
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            // Newlines are replaced, so each view stays on one line.
            if (v is TextView && v.text.isNotBlank()) out += "${id ?: "-"}: ${v.text.toString().replace('\n', ' ')}"
            else if ((v is EditText || v.isClickable) && id != null) out += "$id: [${if (v is EditText) "type" else "tap"}]"
            // Children are only walked when their parent is seen.
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
